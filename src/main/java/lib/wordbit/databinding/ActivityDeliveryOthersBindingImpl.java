/*
 * Binds the delivery screen's layout to typed view references and keeps two included sub-layouts,
 * a bottom action bar and a today-count bubble, in step with it. The static tables map layout ids
 * and includes to slots in an array that mapBindings fills. The private constructor casts each
 * slot and passes it up. The dirty-flag word uses bit 0x1 for the bubble, 0x2 for the bottom bar
 * and 0x4 for a full refresh. Invalidation, lifecycle owner and pending-work checks are passed
 * down to both included bindings, and this layout binds no variables of its own.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.page.core.BindingIds;
import lib.wordbit.R;

public class ActivityDeliveryOthersBindingImpl extends ActivityDeliveryOthersBinding  {

    /**
     * Describes the layouts included into the root, so mapBindings can create their bindings
     * instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 34 matches the slot count given to mapBindings: slots 0 through 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The root at slot 0 includes the bottom action layout into slot 4 and the today-count
        // bubble into slot 5. Those slots therefore hold binding objects, which is why the
        // constructor casts bindings[4] and bindings[5] to binding classes rather than to views.
        sIncludes.setIncludes(0, 
            new String[] {"layout_delivery_bottom_action", "bubble_today_count"},
            new int[] {4, 5},
            new int[] {R.layout.layout_delivery_bottom_action, R.layout.bubble_today_count});
        // Each put maps a view id to its slot. Slots 1 to 3 are views that the constructor wraps
        // with their own binding classes' bind methods, and a null slot gives a null binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.field_restrict_mode, 2);
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 3);
        sViewsWithIds.put(R.id.bg_delivery, 6);
        sViewsWithIds.put(R.id.img_delivery, 7);
        sViewsWithIds.put(R.id.btn_setting, 8);
        sViewsWithIds.put(R.id.icon_pray_delivery, 9);
        sViewsWithIds.put(R.id.txt_delivery_time, 10);
        sViewsWithIds.put(R.id.layout_category_title, 11);
        sViewsWithIds.put(R.id.txt_category_title, 12);
        sViewsWithIds.put(R.id.txt_unit_index, 13);
        sViewsWithIds.put(R.id.btn_prev, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
        sViewsWithIds.put(R.id.line_delivery, 16);
        sViewsWithIds.put(R.id.container_unit, 17);
        sViewsWithIds.put(R.id.container_unit2, 18);
        sViewsWithIds.put(R.id.txt_unit_title, 19);
        sViewsWithIds.put(R.id.txt_unit_count, 20);
        sViewsWithIds.put(R.id.btn_talk_type, 21);
        sViewsWithIds.put(R.id.img_talk_type, 22);
        sViewsWithIds.put(R.id.layout_button_difficulty, 23);
        sViewsWithIds.put(R.id.icon_difficulty_easy, 24);
        sViewsWithIds.put(R.id.icon_difficulty_normal, 25);
        sViewsWithIds.put(R.id.icon_difficulty_hard, 26);
        sViewsWithIds.put(R.id.container_fragment, 27);
        sViewsWithIds.put(R.id.lottie_view, 28);
        sViewsWithIds.put(R.id.message_layout, 29);
        sViewsWithIds.put(R.id.lottie_scroll, 30);
        sViewsWithIds.put(R.id.layout_lottie_talk, 31);
        sViewsWithIds.put(R.id.lottie_talk, 32);
        sViewsWithIds.put(R.id.lottie_bg, 33);
    }
    /**
     * -1L sets every bit, so the binding reads as dirty until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeliveryOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 34-slot array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observed-field ids 0 and 1, which onFieldChange maps to the bubble
        // and the bottom bar. The arguments follow the superclass constructor's parameter order,
        // not slot order, so the indices jump about: bindings[6] comes second. Changing the layout
        // means the tables and this order must still agree.
        super(bindingComponent, root, 2
            , bindings[1] != null ? ContainerBannerBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , bindings[2] != null ? LayoutRestrictBannerBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? lib.wordbit.databinding.LayoutGameTimeAttackNewSeasonBannerBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[22]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Marks both included bindings as owned by this one, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.containerBottom);
        setContainedBinding(this.layoutBubbleToday);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views are found through their tags, so the root's tag is cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so that both included binding fields are assigned before invalidateAll calls
        // into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bubble or bottom-bar bits are dropped.
                // Because executeBindings reads no bits, 0x4 only marks that a pass is due.
                mDirtyFlags = 0x4L;
        }
        // Cascades the refresh so both included layouts rebind in the same pass.
        containerBottom.invalidateAll();
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock. The included bindings are
            // checked after the lock is released, and any one of the three with work pending gives
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Every variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so observers inside the included layouts follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containerBottom.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bubble and 1 is the bottom bar. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
            case 1 :
                return onChangeContainerBottom((lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        // Only a whole-object change (BindingIds.all) marks the bubble dirty. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerBottom(lib.wordbit.databinding.LayoutDeliveryBottomActionBinding ContainerBottom, int fieldId) {
        // Same rule as the bubble, but it sets bit 0x2.
        if (fieldId == BindingIds.all) {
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
            // The flags are cleared without being read, so any dirty state leads to the same work:
            // running each included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerBottom);
        executeBindingsOn(layoutBubbleToday);
    }
}
