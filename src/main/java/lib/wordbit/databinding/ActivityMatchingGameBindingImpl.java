/*
 * Binds the matching-game screen's inflated view tree to typed fields. The static tables give a
 * slot number to each view id and to the one included layout. The public constructor has the
 * library fill a 25-slot array from the root view, and the private constructor casts those slots
 * into the parent class's fields. The included bottom-action binding is the only tracked child,
 * and invalidation, pending checks, lifecycle owner and binding execution are each forwarded to
 * it. mDirtyFlags is read and written only under the instance lock and records whether this
 * binding or that child needs a rebind.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;

public class ActivityMatchingGameBindingImpl extends ActivityMatchingGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots. The include is declared on the view in slot 0, the root, and its
        // binding lands in slot 4, which is why no view id below maps to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_delivery_bottom_action"},
            new int[] {4},
            new int[] {R.layout.layout_delivery_bottom_action});
        // Maps each view id to its slot. For example, R.id.btn_setting ends in bindings[7] and
        // becomes the ConstraintLayout passed as the fourth view argument to the parent
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.field_restrict_mode, 2);
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 3);
        sViewsWithIds.put(R.id.img_delivery, 5);
        sViewsWithIds.put(R.id.text_delivery, 6);
        sViewsWithIds.put(R.id.btn_setting, 7);
        sViewsWithIds.put(R.id.icon_pray_delivery, 8);
        sViewsWithIds.put(R.id.txt_delivery_time, 9);
        sViewsWithIds.put(R.id.btn_switch, 10);
        sViewsWithIds.put(R.id.img_switch, 11);
        sViewsWithIds.put(R.id.txt_switch, 12);
        sViewsWithIds.put(R.id.container_review_count, 13);
        sViewsWithIds.put(R.id.txt_screen_review_count, 14);
        sViewsWithIds.put(R.id.btn_response_sound, 15);
        sViewsWithIds.put(R.id.container_middle, 16);
        sViewsWithIds.put(R.id.layout_main_problem, 17);
        sViewsWithIds.put(R.id.layout_hint_mother, 18);
        sViewsWithIds.put(R.id.check_match_game, 19);
        sViewsWithIds.put(R.id.btn_hint, 20);
        sViewsWithIds.put(R.id.layout_hint_dialog, 21);
        sViewsWithIds.put(R.id.lottie_catch, 22);
        sViewsWithIds.put(R.id.layout_deem, 23);
        sViewsWithIds.put(R.id.lottie_wrong_start, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMatchingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the filled slot array. A slot whose view is
        // not found stays null, which the banner checks below depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMatchingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the single observed child containerBottom.
        // Slots 1 to 3 hold plain banner views, so each is wrapped with its binding class's bind,
        // or passed as null when empty. Slot 4 already holds the included binding and is only
        // cast.
        super(bindingComponent, root, 1
            , bindings[1] != null ? ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[19]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , bindings[2] != null ? LayoutRestrictBannerBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? LayoutGameTimeAttackNewSeasonBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (lib.wordbit.utils.LottieAnimationContainer) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Links the included binding to this one as its container; this must come before
        // invalidateAll, which calls into containerBottom.
        setContainedBinding(this.containerBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the whole-binding flag and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit in the mapping below. Plain assignment
                // drops any pending child bit, which a full rebind covers.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included layout is rebound on the same pass.
        containerBottom.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, and the child is asked only when they
            // are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here: any id is answered true and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this binding.
        containerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is containerBottom, matching bit 0x1; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottom((lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottom(lib.wordbit.databinding.LayoutDeliveryBottomActionBinding ContainerBottom, int fieldId) {
        // Only a change of the whole child object (BindingIds._all) sets bit 0x1; for example,
        // flags 0x2 become 0x3. A change to a single field returns false and leaves the flags
        // alone.
        if (fieldId == lib.page.core.BindingIds._all) {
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
            // Flags are cleared before the child runs, so a change raised during the run sets
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // The only work is the included binding's pending bindings.
        executeBindingsOn(containerBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
