/*
 * Implements the level-clear binding. It locates the layout's views, records in a dirty-flag word
 * which of its two button labels changed, and applies the labels to the current-level and
 * next-level buttons through ButtonStyler. Each setter stores its label, sets its bit and requests
 * a rebind. executeBindings later takes the flags under the object lock and restyles only the
 * buttons whose bits are set. invalidateAll sets a bit that both buttons' masks include, so
 * construction and any full invalidation restyle both buttons.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;

public class LayoutInfinityGameLevelClearBindingImpl extends LayoutInfinityGameLevelClearBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slots 0, 1 and 2
        // (the root and the two buttons) are not listed here; mapBindings finds them by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.middle_container, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.level_clear_title, 7);
        sViewsWithIds.put(R.id.linearLayout14, 8);
        sViewsWithIds.put(R.id.textView22, 9);
        sViewsWithIds.put(R.id.level_clear_correct_count, 10);
        sViewsWithIds.put(R.id.play_time, 11);
        sViewsWithIds.put(R.id.level_clear_play_time, 12);
        sViewsWithIds.put(R.id.button_container, 13);
        sViewsWithIds.put(R.id.bottom_container, 14);
        sViewsWithIds.put(R.id.menu_btn, 15);
        sViewsWithIds.put(R.id.select_level, 16);
    }

    public LayoutInfinityGameLevelClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutInfinityGameLevelClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange returns false. The slot indices must follow the base constructor's
        // parameter order; a wrong index would cast the wrong view and fail at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (Button) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[5]
            , (Button) bindings[1]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // lookup tag.
        this.currentLevel.setTag(null);
        this.nextLevel.setTag(null);
        this.root.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings styles both buttons even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending bit, because 0x4 falls inside both
                // the 0x5 and 0x6 masks used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a setter or an invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generic variable ids to the typed setters. An unknown id returns false, so callers
        // can tell the variable does not belong to this layout. A non-String value for a known id
        // throws ClassCastException.
        if (BindingIds.currLevelButtonText == variableId) {
            setCurrLevelButtonText((String) variable);
        }
        else if (BindingIds.nextLevelButtonText == variableId) {
            setNextLevelButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrLevelButtonText(@Nullable String CurrLevelButtonText) {
        this.mCurrLevelButtonText = CurrLevelButtonText;
        synchronized(this) {
            // Bit 0x1 falls only inside the current-level mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled; the view itself changes
        // later, in executeBindings.
        notifyPropertyChanged(BindingIds.currLevelButtonText);
        super.requestRebind();
    }
    @Override
    public void setNextLevelButtonText(@Nullable String NextLevelButtonText) {
        this.mNextLevelButtonText = NextLevelButtonText;
        synchronized(this) {
            // Bit 0x2 falls only inside the next-level mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.nextLevelButtonText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no field change ever needs
        // handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running at the same moment
        // sets its bit in the cleared word and causes another pass; the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels are read after the flags are taken, so the values applied are at least as new
        // as the bits being handled.
        java.lang.String currLevelButtonText = mCurrLevelButtonText;
        java.lang.String nextLevelButtonText = mNextLevelButtonText;

        // Example: after only setCurrLevelButtonText the flags are 0x1. 0x1 & 0x5 = 1 restyles
        // currentLevel, and 0x1 & 0x6 = 0 skips nextLevel. After invalidateAll the flags are 0x4,
        // which matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
                    ButtonStyler.setBackgroundStyle(this.currentLevel,
                null,
                null,
                -15961460,
                -16728075,
                -865607681,
                6.0F,
                currLevelButtonText,
                "roboto_medium",
                1,
                -0.01d,
                20.0F,
                -1
);
        }
        // Uses the same styling arguments as the current-level button; only the target button and
        // its text differ.
        if ((dirtyFlags & 0x6L) != 0) {
                    ButtonStyler.setBackgroundStyle(this.nextLevel,
                null,
                null,
                -15961460,
                -16728075,
                -865607681,
                6.0F,
                nextLevelButtonText,
                "roboto_medium",
                1,
                -0.01d,
                20.0F,
                -1
);
        }
    }
    // bit 0x1: currLevelButtonText, bit 0x2: nextLevelButtonText, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
