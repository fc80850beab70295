/*
 * Turns two Integer hint counts into badge text on the bulb and eraser views. Each setter stores
 * its value, sets a dirty bit (0x1 for the bulb, 0x2 for the eraser), notifies observers and
 * requests a rebind. executeBindings then reads and clears the bits under the object lock and
 * rewrites only the badges whose own bit, or the full-refresh bit 0x4, is set. The constructor
 * pulls the three views out of the inflated root and invalidates everything, so the first pass
 * writes both badges.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.games.waddle.WaddleHintView;

public class LayoutWaddleHintGroupBindingImpl extends LayoutWaddleHintGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table; mapBindings finds all three views from their binding tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutWaddleHintGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at index 0, the eraser at 1 and the bulb at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWaddleHintGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WaddleHintView) bindings[2]
            , (WaddleHintView) bindings[1]
            );
        this.hintBulb.setTag(null);
        this.hintEraser.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write both badges even while both counts are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so a full invalidation refreshes both badges.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false to show the variable is not part of this layout; a non-Integer
        // value for a known id throws ClassCastException.
        if (BindingIds.hintBulbCount == variableId) {
            setHintBulbCount((Integer) variable);
        }
        else if (BindingIds.hintEraserCount == variableId) {
            setHintEraserCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintBulbCount(@Nullable Integer HintBulbCount) {
        this.mHintBulbCount = HintBulbCount;
        synchronized(this) {
            // Bit 0x1 marks only the bulb badge as stale, so the eraser badge is not rewritten on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.hintBulbCount);
        super.requestRebind();
    }
    @Override
    public void setHintEraserCount(@Nullable Integer HintEraserCount) {
        this.mHintEraserCount = HintEraserCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.hintEraserCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the same lock the setters use means a setter that runs
            // during this pass sets its bit again for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer hintBulbCount = mHintBulbCount;
        java.lang.Integer hintEraserCount = mHintEraserCount;
        java.lang.String hintBulbCountJavaLangObjectNullHintBulbCount = null;
        java.lang.String hintEraserCountJavaLangObjectNullHintEraserCount = null;

        // 0x5 is the bulb bit 0x1 plus the invalidate bit 0x4. For example, after only
        // setHintEraserCount the flags are 0x2, so this block is skipped and the bulb badge keeps
        // its text.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null count is shown as 0
                hintBulbCountJavaLangObjectNullHintBulbCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(hintBulbCount));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // For example, a count of 12 becomes the badge text 12.
                hintEraserCountJavaLangObjectNullHintEraserCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(hintEraserCount));
        }
        // Uses the same mask as the formatting step, so a badge is written only when its string
        // was computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.hintBulb.setBadgeText(hintBulbCountJavaLangObjectNullHintBulbCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.hintEraser.setBadgeText(hintEraserCountJavaLangObjectNullHintEraserCount);
        }
    }
}
