/*
 * Wires the review screen's layout into typed view fields and keeps two included sub-layouts, the
 * bottom action bar and the today-count bubble, in step with it. The public constructor walks the
 * inflated view tree once through mapBindings, which fills a 51-slot array indexed by the numbers
 * assigned in the static block. The private constructor casts those slots into the base class
 * fields and registers the two sub-bindings as children. Their change reports arrive through
 * onFieldChange and set bits in mDirtyFlags, and invalidateAll with requestRebind schedules
 * executeBindings, which clears the bits and rebinds both children. The layout has no expressions
 * of its own, so every rebind only forwards to the children.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    /**
     * Slot 0, the root, holds two included layouts whose bindings land in slots 4 and 5. The name,
     * slot and layout arrays are matched by position, so they must keep the same length and order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, 
            new String[] {"layout_delivery_bottom_action", "bubble_today_count"},
            new int[] {4, 5},
            new int[] {R.layout.layout_delivery_bottom_action, R.layout.bubble_today_count});
        // Maps each view id to its slot in the bindings array; slots must be unique and below 51.
        // Slots 0, 4 and 5 are not listed here: 0 is the root, and 4 and 5 are filled from
        // sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.field_restrict_mode, 2);
        sViewsWithIds.put(R.id.game_time_attack_new_season_banner, 3);
        sViewsWithIds.put(R.id.btn_setting, 6);
        sViewsWithIds.put(R.id.img_delivery, 7);
        sViewsWithIds.put(R.id.title_delivery, 8);
        sViewsWithIds.put(R.id.btn_response_sound, 9);
        sViewsWithIds.put(R.id.layout_setting, 10);
        sViewsWithIds.put(R.id.icon_pray_delivery, 11);
        sViewsWithIds.put(R.id.txt_delivery_time, 12);
        sViewsWithIds.put(R.id.txt_type, 13);
        sViewsWithIds.put(R.id.txt_date, 14);
        sViewsWithIds.put(R.id.btn_hint, 15);
        sViewsWithIds.put(R.id.hide_view, 16);
        sViewsWithIds.put(R.id.container_middle, 17);
        sViewsWithIds.put(R.id.btn_switch, 18);
        sViewsWithIds.put(R.id.img_switch, 19);
        sViewsWithIds.put(R.id.txt_switch, 20);
        sViewsWithIds.put(R.id.container_review_count, 21);
        sViewsWithIds.put(R.id.txt_screen_review_count, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
        sViewsWithIds.put(R.id.container_empty, 24);
        sViewsWithIds.put(R.id.empty_title, 25);
        sViewsWithIds.put(R.id.empty_uncertain, 26);
        sViewsWithIds.put(R.id.empty_unknown, 27);
        sViewsWithIds.put(R.id.empty_favorite, 28);
        sViewsWithIds.put(R.id.empty_wrong, 29);
        sViewsWithIds.put(R.id.container_complete, 30);
        sViewsWithIds.put(R.id.lottie_congrat_01, 31);
        sViewsWithIds.put(R.id.lottie_congrat_02, 32);
        sViewsWithIds.put(R.id.label_congrats, 33);
        sViewsWithIds.put(R.id.text_complete, 34);
        sViewsWithIds.put(R.id.container_progress, 35);
        sViewsWithIds.put(R.id.loop_progressbar, 36);
        sViewsWithIds.put(R.id.txt_review_count, 37);
        sViewsWithIds.put(R.id.txt_session_count, 38);
        sViewsWithIds.put(R.id.container_continue, 39);
        sViewsWithIds.put(R.id.container_next, 40);
        sViewsWithIds.put(R.id.btn_others, 41);
        sViewsWithIds.put(R.id.txt_others, 42);
        sViewsWithIds.put(R.id.img_others, 43);
        sViewsWithIds.put(R.id.btn_more_interval, 44);
        sViewsWithIds.put(R.id.txt_more_interval, 45);
        sViewsWithIds.put(R.id.img_more_interval, 46);
        sViewsWithIds.put(R.id.container_dim, 47);
        sViewsWithIds.put(R.id.loading_progress_bar, 48);
        sViewsWithIds.put(R.id.message_layout, 49);
        sViewsWithIds.put(R.id.lottie_catch, 50);
    }

    /**
     * Finds every mapped view under root in one pass; the 51 passed here must exceed the largest
     * slot number used above, which is 50.
     */
    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed fields, matching localFieldId 0 and 1 in
     * onFieldChange. Slots 1, 2 and 3 are wrapped into their own binding classes only when the
     * view is present, so those banner fields are null when the inflated layout lacks them; every
     * other slot is a plain cast.
     */
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (bindings[1] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (bindings[2] != null) ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? lib.wordbit.databinding.LayoutGameTimeAttackNewSeasonBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[36]
            , (lib.wordbit.utils.LottieAnimationContainer) bindings[50]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the bottom bar as a child, so its change reports come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.containerBottom);
        // Clears the binding tag on the root layout now that mapBindings has located it.
        this.containerRoot.setTag(null);
        setContainedBinding(this.layoutBubbleToday);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full rebind pending; this overwrites the all-ones initial value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits 0x1 and 0x2 are dropped; the children are
        // invalidated directly just below instead.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        containerBottom.invalidateAll();
        layoutBubbleToday.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit, or if either child has pending work; checks run
        // in that order and stop at the first hit.
        synchronized(this) {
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
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both children observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containerBottom.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed fields: 0 is the bottom bar and 1 the
        // bubble. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottom((lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottom(lib.wordbit.databinding.LayoutDeliveryBottomActionBinding ContainerBottom, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the child dirty and asks for a
        // rebind; a single-field change returns false and is left to the child. For example, _all
        // from the bottom bar turns mDirtyFlags 0x0 into 0x1.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        // Same rule as the bottom bar handler, but it sets bit 0x2.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags before the children run, so a change reported during their rebind sets
        // fresh bits for the next pass. The flags are not read, because no view here depends on
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerBottom);
        executeBindingsOn(layoutBubbleToday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottom
        flag 1 (0x2L): layoutBubbleToday
        flag 2 (0x4L): null
    flag mapping end*/
}
