/*
 * Concrete banner item binding: it maps the inflated views into the base class fields and, on each
 * rebind, gives the background image a rounded outline through ButtonStyler. One dirty bit,
 * guarded by synchronizing on this, links invalidateAll, hasPendingBindings and executeBindings.
 * Invalidation sets the bit and requests a rebind; execution clears it and applies the outline.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;

public class LayoutGameBannerItemBindingImpl extends LayoutGameBannerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the five-element bindings array. Slots 0 and 1, the root and
        // the background image, have no entry, so mapBindings finds those views by their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_description, 3);
        sViewsWithIds.put(R.id.img_game, 4);
    }

    public LayoutGameBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGameBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: img_game stored at slot 4 becomes imgGame,
        // text_description at 3 becomes textDescription, text_title at 2 becomes textTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used to find the two views that have no entry in the id table.
        this.fieldRoot.setTag(null);
        this.imgBg.setTag(null);
        setRootTag(root);
        // Marks the outline work dirty and requests a rebind, so it runs without any variable
        // being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; after a pass clears the flags,
            // this returns false until the next invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so an invalidation that arrives
            // during execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Runs only when bit 0x1 was set, which only invalidateAll does, so the outline
                // with argument 15f is applied once per invalidation.
                ButtonStyler.setRoundedOutline(this.imgBg, 15f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
