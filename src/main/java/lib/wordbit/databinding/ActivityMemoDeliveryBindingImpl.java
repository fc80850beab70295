/*
 * Connects the memo-delivery screen's view tree to the fields of ActivityMemoDeliveryBinding and
 * keeps its two included layouts in step with it. The public constructor has the library fill a
 * 36-slot array from the root view using the static include and id tables. The private constructor
 * casts the slots into the parent's fields, wraps three banner views in their own bindings and
 * keeps the two container views that have no field. containerBottom and fieldEmptyItem are the
 * tracked children, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each visit fieldEmptyItem first and then containerBottom. mDirtyFlags is touched only under the
 * instance lock and has one bit per child plus one for the whole binding.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMemoDeliveryBindingImpl extends ActivityMemoDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 36 slots. Slot 0 is the root, 1 is the RelativeLayout, 5 and 6 are the
        // included bindings, and the rest are views found by id. This is why 0, 1, 5 and 6 have no
        // id entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The bottom-action layout is included directly in the root (slot 0), and its binding goes
        // to slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_delivery_bottom_action"},
            new int[] {6},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action});
        // The user-delivery layout sits inside the slot-1 container rather than the root, and its
        // binding goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_delivery"},
            new int[] {5},
            new int[] {lib.wordbit.R.layout.layout_user_delivery});
        // Ids to slots: for example, R.id.rc_view maps to 23, so bindings[23] becomes the
        // RecyclerView passed as rcView, while 27 becomes rcDoneView just before it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.ad_layout, 2);
        sViewsWithIds.put(lib.wordbit.R.id.field_restrict_mode, 3);
        sViewsWithIds.put(lib.wordbit.R.id.game_time_attack_new_season_banner, 4);
        sViewsWithIds.put(lib.wordbit.R.id.img_user_delivery, 7);
        sViewsWithIds.put(lib.wordbit.R.id.btn_delivery_setting, 8);
        sViewsWithIds.put(lib.wordbit.R.id.text_user_delivery, 9);
        sViewsWithIds.put(lib.wordbit.R.id.icon_pray_delivery, 10);
        sViewsWithIds.put(lib.wordbit.R.id.text_title, 11);
        sViewsWithIds.put(lib.wordbit.R.id.btn_back, 12);
        sViewsWithIds.put(lib.wordbit.R.id.field_edit, 13);
        sViewsWithIds.put(lib.wordbit.R.id.nest_scrollview, 14);
        sViewsWithIds.put(lib.wordbit.R.id.text_empty_comment, 15);
        sViewsWithIds.put(lib.wordbit.R.id.field_extra_buttons, 16);
        sViewsWithIds.put(lib.wordbit.R.id.img_shuffle, 17);
        sViewsWithIds.put(lib.wordbit.R.id.btn_show_list, 18);
        sViewsWithIds.put(lib.wordbit.R.id.btn_add, 19);
        sViewsWithIds.put(lib.wordbit.R.id.field_expand_continue, 20);
        sViewsWithIds.put(lib.wordbit.R.id.text_continue, 21);
        sViewsWithIds.put(lib.wordbit.R.id.img_continue, 22);
        sViewsWithIds.put(lib.wordbit.R.id.rc_view, 23);
        sViewsWithIds.put(lib.wordbit.R.id.field_expand_done, 24);
        sViewsWithIds.put(lib.wordbit.R.id.text_done, 25);
        sViewsWithIds.put(lib.wordbit.R.id.img_done, 26);
        sViewsWithIds.put(lib.wordbit.R.id.rc_done_view, 27);
        sViewsWithIds.put(lib.wordbit.R.id.field_add_emoji_guide, 28);
        sViewsWithIds.put(lib.wordbit.R.id.text_emoji_comment, 29);
        sViewsWithIds.put(lib.wordbit.R.id.text_emoji_guide, 30);
        sViewsWithIds.put(lib.wordbit.R.id.field_click_emoji_guide, 31);
        sViewsWithIds.put(lib.wordbit.R.id.text_click_emoji_guide, 32);
        sViewsWithIds.put(lib.wordbit.R.id.text_click_emoji_comment, 33);
        sViewsWithIds.put(lib.wordbit.R.id.field_delivery_setting_guide, 34);
        sViewsWithIds.put(lib.wordbit.R.id.text_finger_up, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMemoDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMemoDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one local field per included binding. Slots 2, 3 and 4 hold plain banner views,
        // each turned into a binding with bind, or into null when the slot is empty. Slots 5 and 6
        // already hold bindings and are only cast.
        super(bindingComponent, root, 2
            , bindings[2] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (lib.wordbit.databinding.LayoutUserDeliveryBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , bindings[3] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? lib.wordbit.databinding.LayoutGameTimeAttackNewSeasonBannerBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Both included bindings are linked to this one as their container before invalidateAll
        // reaches into them.
        setContainedBinding(this.containerBottom);
        setContainedBinding(this.fieldEmptyItem);
        // The root and the slot-1 container have no field in the parent, so they are kept here and
        // their tags are cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup for that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the whole-binding bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-binding bit. Plain assignment drops child bits 0x1 and
                // 0x2, which the full rebind covers anyway.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well so both included layouts rebind on the next pass.
        fieldEmptyItem.invalidateAll();
        containerBottom.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then fieldEmptyItem, then containerBottom; the first
        // pending one answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldEmptyItem.hasPendingBindings()) {
            return true;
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
        // Both children get the same owner as this binding.
        fieldEmptyItem.setLifecycleOwner(lifecycleOwner);
        containerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is containerBottom and 1 is fieldEmptyItem, matching bits 0x1 and 0x2; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottom((lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) object, fieldId);
            case 1 :
                return onChangeFieldEmptyItem((lib.wordbit.databinding.LayoutUserDeliveryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottom(lib.wordbit.databinding.LayoutDeliveryBottomActionBinding ContainerBottom, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets bit 0x1; for example, flags 0x4 become
        // 0x5. A single-field change returns false and leaves the flags alone.
        if (fieldId == lib.page.core.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldEmptyItem(lib.wordbit.databinding.LayoutUserDeliveryBinding FieldEmptyItem, int fieldId) {
        // Same rule for fieldEmptyItem with bit 0x2: flags 0x5 would become 0x7.
        if (fieldId == lib.page.core.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change raised during their run is kept as new
            // work.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here. The work is the two children's, fieldEmptyItem first, the
        // same order used by invalidateAll.
        executeBindingsOn(fieldEmptyItem);
        executeBindingsOn(containerBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottom
        flag 1 (0x2L): fieldEmptyItem
        flag 2 (0x4L): null
    flag mapping end*/
}
