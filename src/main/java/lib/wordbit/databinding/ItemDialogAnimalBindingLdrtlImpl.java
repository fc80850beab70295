/*
 * A second concrete binding for item_dialog_animal whose mapping and life cycle match
 * ItemDialogAnimalBindingImpl: seven id-bearing views go to slots 1 to 7, and the LinearLayout
 * root goes to slot 0. Construction maps the views, tags the root with this binding and
 * invalidates, which queues a first pass. With no variables and no observed fields, a pass only
 * resets the dirty flag. That flag starts with every bit set until invalidateAll narrows it to
 * 0x1.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ItemDialogAnimalBindingLdrtlImpl extends ItemDialogAnimalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-to-slot pairs have to stay in step with the casts in the private constructor,
        // where slot 3 must hold an ImageView and slot 5 a LottieAnimationView.
        sViewsWithIds.put(R.id.bg_dialog, 1);
        sViewsWithIds.put(R.id.img_remove, 2);
        sViewsWithIds.put(R.id.img_tts, 3);
        sViewsWithIds.put(R.id.layout_dialog, 4);
        sViewsWithIds.put(R.id.lottie_dialog, 5);
        sViewsWithIds.put(R.id.txt_main, 6);
        sViewsWithIds.put(R.id.txt_mean, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDialogAnimalBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots: one for the root and one for each of the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogAnimalBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local field count is 0, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's tag and then stores this binding on the root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and requests a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids belong to this layout, so the method returns false for every id and
        // stores nothing.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass, because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
