/*
 * Builds the concrete binding for item_matching_game. A 35-slot array holds the LinearLayout root
 * in slot 0, the included layout_delivery_bottom_action binding in slot 12, and the 33 id-bearing
 * views in slots 1 to 11 and 13 to 34. The private constructor casts each slot into the parent's
 * fields and registers the included binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then forward to that child.
 * The dirty-flag field starts with every bit set and is narrowed to 0x2 by the invalidateAll call
 * at the end of construction.
 */
package lib.wordbit.databinding;

import lib.page.core.BindingIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ItemMatchingGameBindingImpl extends ItemMatchingGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the slot count; it must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Declares one include under the root at index 0, named layout_delivery_bottom_action,
        // stored in slot 12 and inflated from R.layout.layout_delivery_bottom_action.
        sIncludes.setIncludes(0,
            new String[] {"layout_delivery_bottom_action"},
            new int[] {12},
            new int[] {R.layout.layout_delivery_bottom_action});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 34 and skip 12, which the include above already holds; each
        // one must agree with the cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.btn_hint, 1);
        sViewsWithIds.put(R.id.btn_match_content, 2);
        sViewsWithIds.put(R.id.btn_match_content_bookmark, 3);
        sViewsWithIds.put(R.id.btn_match_content_known, 4);
        sViewsWithIds.put(R.id.btn_match_content_uncertain, 5);
        sViewsWithIds.put(R.id.btn_match_content_unknown, 6);
        sViewsWithIds.put(R.id.btn_match_mean, 7);
        sViewsWithIds.put(R.id.btn_response_sound, 8);
        sViewsWithIds.put(R.id.btn_setting, 9);
        sViewsWithIds.put(R.id.btn_switch, 10);
        sViewsWithIds.put(R.id.check_match_game, 11);
        sViewsWithIds.put(R.id.img_match_content_bookmark, 13);
        sViewsWithIds.put(R.id.img_match_content_known, 14);
        sViewsWithIds.put(R.id.img_match_content_uncertain, 15);
        sViewsWithIds.put(R.id.img_match_content_unknown, 16);
        sViewsWithIds.put(R.id.layout_hint_dialog, 17);
        sViewsWithIds.put(R.id.layout_mylist_btn_mother, 18);
        sViewsWithIds.put(R.id.lottie_content, 19);
        sViewsWithIds.put(R.id.lottie_content2, 20);
        sViewsWithIds.put(R.id.lottie_match_content, 21);
        sViewsWithIds.put(R.id.lottie_match_mean, 22);
        sViewsWithIds.put(R.id.lottie_mean, 23);
        sViewsWithIds.put(R.id.lottie_mean2, 24);
        sViewsWithIds.put(R.id.text_delivery, 25);
        sViewsWithIds.put(R.id.text_match_content, 26);
        sViewsWithIds.put(R.id.text_match_content_category, 27);
        sViewsWithIds.put(R.id.text_match_mean, 28);
        sViewsWithIds.put(R.id.txt_delivery_time, 29);
        sViewsWithIds.put(R.id.txt_screen_review_count, 30);
        sViewsWithIds.put(R.id.img_content_correct, 31);
        sViewsWithIds.put(R.id.img_match_content, 32);
        sViewsWithIds.put(R.id.img_match_mean, 33);
        sViewsWithIds.put(R.id.img_mean_correct, 34);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMatchingGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 35 slots from the root, the include table and the id map; the two
        // tables together give every index from 1 to 34 one entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemMatchingGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count, which gives onFieldChange its single case, local
        // field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.CompoundButton) bindings[11]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Registers the included binding as a child of this binding; the forwarding in the methods
        // below keeps the child in step with this one.
        setContainedBinding(this.containerBottom);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which only invalidateAll uses; bit 0x1 is reserved for changes
                // reported by onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind covers the included layout as well.
        containerBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding even when its own flag is
        // 0.
        if (containerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every variableId returns false and nothing is
        // stored.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        containerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the constructor passed 1 as the count; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                // A change reported with BindingIds._all marks bit 0x1 dirty and returns true; a
                // change to any other field id is ignored.
                if (fieldId == BindingIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits under the lock; no expressions depend on them, so no view is
            // updated here.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this one, keeping the two in step.
        executeBindingsOn(containerBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
