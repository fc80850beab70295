/*
 * Wires an inflated preview matching-game screen's views to typed references and keeps one
 * included bottom-action layout in step with it. Static tables give each view with an id a slot in
 * a 31-entry array. The public constructor has mapBindings fill that array from the view tree, and
 * the private one hands each slot, cast or wrapped in its own binding, to the parent class. The
 * only observed field is the included containerBottom: its changes set a dirty bit, and
 * invalidation, lifecycle owner, pending checks and execution are all passed on to it, since no
 * expressions of this layout's own are evaluated.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;

public class ActivityPreviewMatchingGameBindingImpl extends ActivityPreviewMatchingGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 31 covers the root at 0, the include at 4 and the 29 views with ids at
        // slots 1 to 3 and 5 to 30, and it must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Root slot 0 contains the layout_delivery_bottom_action include, whose binding lands in
        // slot 4, which is why 4 is absent from sViewsWithIds below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_delivery_bottom_action"},
            new int[] {4},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action});
        // Maps view ids to slots: mapBindings looks up each id it meets in the tree and stores
        // that view at the mapped index, so btn_hint ends up at bindings[24].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.ad_view, 1);
        sViewsWithIds.put(lib.wordbit.R.id.field_restrict_mode, 2);
        sViewsWithIds.put(lib.wordbit.R.id.game_time_attack_new_season_banner, 3);
        sViewsWithIds.put(lib.wordbit.R.id.img_delivery, 5);
        sViewsWithIds.put(lib.wordbit.R.id.text_delivery, 6);
        sViewsWithIds.put(lib.wordbit.R.id.btn_setting, 7);
        sViewsWithIds.put(lib.wordbit.R.id.icon_pray_delivery, 8);
        sViewsWithIds.put(lib.wordbit.R.id.txt_delivery_time, 9);
        sViewsWithIds.put(lib.wordbit.R.id.btn_switch, 10);
        sViewsWithIds.put(lib.wordbit.R.id.img_switch, 11);
        sViewsWithIds.put(lib.wordbit.R.id.txt_switch, 12);
        sViewsWithIds.put(lib.wordbit.R.id.layout_heart, 13);
        sViewsWithIds.put(lib.wordbit.R.id.heart_1, 14);
        sViewsWithIds.put(lib.wordbit.R.id.heart_2, 15);
        sViewsWithIds.put(lib.wordbit.R.id.heart_3, 16);
        sViewsWithIds.put(lib.wordbit.R.id.container_review_count, 17);
        sViewsWithIds.put(lib.wordbit.R.id.txt_screen_review_count, 18);
        sViewsWithIds.put(lib.wordbit.R.id.btn_response_sound, 19);
        sViewsWithIds.put(lib.wordbit.R.id.container_middle, 20);
        sViewsWithIds.put(lib.wordbit.R.id.layout_main_problem, 21);
        sViewsWithIds.put(lib.wordbit.R.id.layout_hint_mother, 22);
        sViewsWithIds.put(lib.wordbit.R.id.check_match_game, 23);
        sViewsWithIds.put(lib.wordbit.R.id.btn_hint, 24);
        sViewsWithIds.put(lib.wordbit.R.id.layout_hint_dialog, 25);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_catch, 26);
        sViewsWithIds.put(lib.wordbit.R.id.layout_deem, 27);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_wrong_start, 28);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_preview_match, 29);
        sViewsWithIds.put(lib.wordbit.R.id.text_item_count, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewMatchingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first, then delegates; a view missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewMatchingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is containerBottom (local field id 0). Arguments follow the parent
        // constructor's order, not slot order; slots 1, 2 and 3 are wrapped in their own binding's
        // bind only when present, so a missing view yields a null binding rather than a failed
        // bind.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[23]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (bindings[2] != null) ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? lib.wordbit.databinding.LayoutGameTimeAttackNewSeasonBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (lib.wordbit.utils.LottieAnimationContainer) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the included binding as a child of this one so its rebinds are driven from
        // here.
        setContainedBinding(this.containerBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view now that it is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup by view can return it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches containerBottom and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: only bit 1 is set, so the all-ones initial value
                // becomes 0x2 right after construction.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included layout rebinds too; requestRebind then schedules a pass.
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
        // The child is checked outside the lock, so pending work there alone also reports true.
        if (containerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled here, so any id is reported as set with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout's observers follow the same lifecycle.
        containerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, containerBottom, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottom((lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottom(lib.wordbit.databinding.LayoutDeliveryBottomActionBinding ContainerBottom, int fieldId) {
        // Only a whole-binding change counts: it sets bit 0 and returns true so a rebind is
        // requested, e.g. flags 0x2 become 0x3.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during execution sets fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        // The included layout's pending bindings are the only work done.
        executeBindingsOn(containerBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
