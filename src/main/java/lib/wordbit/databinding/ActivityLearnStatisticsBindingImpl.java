/*
 * Fills the learn-statistics screen from a LearnStatisticsData object. mapBindings walks the
 * inflated view tree using the sIncludes and sViewsWithIds tables and returns an 88-slot array,
 * and the private constructor casts each slot into the matching field of the base binding class.
 * setStaticdata stores the data, raises dirty bit 0x4 and asks for a rebind. executeBindings then
 * copies eleven strings from the data into eleven TextViews and runs the two included layouts' own
 * bindings. mDirtyFlags is shared across these calls, and every read or write of it happens inside
 * synchronized(this).
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;

public class ActivityLearnStatisticsBindingImpl extends ActivityLearnStatisticsBinding {

    /**
     * Tells mapBindings which slots hold included layouts rather than plain views, so those slots
     * come back as child binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 88 is the total slot count (indexes 0 through 87). It must equal the count passed to
        // mapBindings in the public constructor and the highest index used in sViewsWithIds plus
        // one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(88);
        // Both layouts are included under slot 0, the root. They land in slots 15 and 16, which
        // the constructor casts to LayoutDeliveryBottomActionBinding and BubbleTodayCountBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_delivery_bottom_action", "bubble_today_count"},
            new int[] {15, 16},
            new int[] {lib.wordbit.R.layout.layout_delivery_bottom_action, lib.wordbit.R.layout.bubble_today_count});
        // Maps view ids to slots 12 through 87, for views the base class exposes but no expression
        // writes to. Slots 1 to 11 are absent here: those are the eleven TextViews that
        // executeBindings fills, found by their view tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12, 13 and 14 are the only ones the constructor null-checks before wrapping them
        // in a binding, so each of these three views may be missing from the inflated tree.
        sViewsWithIds.put(lib.wordbit.R.id.ad_view, 12);
        sViewsWithIds.put(lib.wordbit.R.id.field_restrict_mode, 13);
        sViewsWithIds.put(lib.wordbit.R.id.game_time_attack_new_season_banner, 14);
        sViewsWithIds.put(lib.wordbit.R.id.img_delivery, 17);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_screen, 18);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_delivery, 19);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics_delivery, 20);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_delivery, 21);
        sViewsWithIds.put(lib.wordbit.R.id.txt_delivery_state, 22);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_scroll, 23);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_main, 24);
        sViewsWithIds.put(lib.wordbit.R.id.btn_learn_statistics_pre, 25);
        sViewsWithIds.put(lib.wordbit.R.id.btn_learn_statistics_next, 26);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_title, 27);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_today, 28);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_today_title, 29);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statics_diamond, 30);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_today_count, 31);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_today_subtext, 32);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_mode, 33);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_study_mode_main, 34);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_study_mode, 35);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_quiz, 36);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_quiz_title, 37);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_quiz_subtitle, 38);
        sViewsWithIds.put(lib.wordbit.R.id.inlayout_learn_statistics_quiz, 39);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_quiz_count, 40);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review, 41);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_title, 42);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_count, 43);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_listchange, 44);
        sViewsWithIds.put(lib.wordbit.R.id.learn_statistics_listchange_title, 45);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_unknown, 46);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics, 47);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_uncertain, 48);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics2, 49);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_known, 50);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics3, 51);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_bookmark, 52);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics4, 53);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_wrong, 54);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics5, 55);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_reviewmode, 56);
        sViewsWithIds.put(lib.wordbit.R.id.line_learn_statistics3, 57);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_today, 58);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_today, 59);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_today, 60);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_yesterday, 61);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_yesterday, 62);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_yesterday, 63);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_weekago, 64);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_weekago, 65);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_weekago, 66);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_monthago, 67);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_monthago, 68);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_monthago, 69);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_mylist, 70);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_mylist, 71);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_mylist, 72);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_searchwords, 73);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_title2, 74);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_search_count2, 75);
        sViewsWithIds.put(lib.wordbit.R.id.learn_statistics_recycler, 76);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_search, 77);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_launch, 78);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_all_total, 79);
        sViewsWithIds.put(lib.wordbit.R.id.line_learn_statistics_ist3, 80);
        sViewsWithIds.put(lib.wordbit.R.id.guide_learn_statistics, 81);
        sViewsWithIds.put(lib.wordbit.R.id.guide_learn_statistics2, 82);
        sViewsWithIds.put(lib.wordbit.R.id.button_learn_statistics_download, 83);
        sViewsWithIds.put(lib.wordbit.R.id.button_learn_statistics_share, 84);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics_logo, 85);
        sViewsWithIds.put(lib.wordbit.R.id.img_app_icon, 86);
        sViewsWithIds.put(lib.wordbit.R.id.message_layout, 87);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is held here only so its mapping tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs the view-tree walk once, then hands the resulting slot array to the private
     * constructor.
     */
    public ActivityLearnStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 2 is the number of observed local fields. Index 0 is containerBottom and index
     * 1 is layoutBubbleToday, matching the two cases in onFieldChange. The casts must follow the
     * base constructor's parameter order exactly, because a slot passed in the wrong position
     * fails with a ClassCastException or lands in the wrong field.
     */
    private ActivityLearnStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (bindings[12] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[12]) : null
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[83]
            , (android.widget.ImageButton) bindings[84]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[69]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[72]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[60]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[66]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[63]
            , (lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) bindings[15]
            , (bindings[13] != null) ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[13]) : null
            , (bindings[14] != null) ? lib.wordbit.databinding.LayoutGameTimeAttackNewSeasonBannerBinding.bind((View) bindings[14]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (androidx.constraintlayout.widget.Guideline) bindings[82]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            );
        // Registers the two included bindings as children, so their change notifications come back
        // through onFieldChange with local ids 0 and 1.
        setContainedBinding(this.containerBottom);
        setContainedBinding(this.layoutBubbleToday);
        // Slot 0 is the root view itself, which sIncludes names as the parent of both included
        // layouts.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the eleven bound TextViews,
        // once the references are held in fields.
        this.mboundView0.setTag(null);
        this.textLearnStatisticsBookmarkChange.setTag(null);
        this.textLearnStatisticsBookmarkTotal.setTag(null);
        this.textLearnStatisticsConfuseChange.setTag(null);
        this.textLearnStatisticsConfuseTotal.setTag(null);
        this.textLearnStatisticsCuriousChange.setTag(null);
        this.textLearnStatisticsCuriousTotal.setTag(null);
        this.textLearnStatisticsKnowTotal.setTag(null);
        this.textLearnStatisticsKnownChange.setTag(null);
        this.textLearnStatisticsSubtitle.setTag(null);
        this.textLearnStatisticsWronglistChange.setTag(null);
        this.textLearnStatisticsWronglistTotal.setTag(null);
        // Attaches this binding to the root view, so code that holds only the view can get the
        // binding back from it.
        setRootTag(root);
        // Forces a first full pass: the dirty word becomes 0x8, which passes the 0xc test in
        // executeBindings even if setStaticdata is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This plain assignment replaces the whole word with bit 0x8 (flag 3, not tied to any
        // variable). Example: with no data set, executeBindings sees 0x8, and 0x8 & 0xc is
        // nonzero, so all eleven TextViews receive null text.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty state, so they are invalidated separately before this
        // binding schedules its rebind.
        containerBottom.invalidateAll();
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of the local dirty word is set or if either included binding
     * still has work. Bits 0x1 and 0x2 count here even though executeBindings has no branch that
     * tests them.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only BindingIds.staticdata and returns false for every other id, so the caller can
     * tell the variable was not handled. An object of another type under that id fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.staticdata == variableId) {
            setStaticdata((lib.page.core.LearnStatisticsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next executeBindings then skips every getter and writes null into all
     * eleven TextViews.
     */
    @Override
    public void setStaticdata(@Nullable lib.page.core.LearnStatisticsData Staticdata) {
        this.mStaticdata = Staticdata;
        synchronized(this) {
            // Bit 0x4 is one half of the 0xc mask, so any call here guarantees the text-update
            // branch runs on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.staticdata);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to both included bindings, which do not receive it any other way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerBottom.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 and 1 follow the order set by the field count passed to the base constructor.
     * Any other id returns false, meaning the change is ignored and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerBottom((lib.wordbit.databinding.LayoutDeliveryBottomActionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerBottom(lib.wordbit.databinding.LayoutDeliveryBottomActionBinding ContainerBottom, int fieldId) {
        // Only a whole-object change (_all) on the included binding marks this one dirty. Any
        // specific field id returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings report true and schedules a rebind.
                    // executeBindings does no work specific to it beyond always executing the
                    // children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x2 works like 0x1 for the bubble layout and is likewise not part of the
                    // 0xc mask.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits, refreshes the eleven TextViews when the data or a full invalidation is
     * pending, and finally runs both included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during the pass therefore sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String staticdataBookmarkTotal = null;
        java.lang.String staticdataWronglistTotal = null;
        java.lang.String staticdataBookmarkChange = null;
        java.lang.String staticdataCuriousChange = null;
        java.lang.String staticdataCuriousTotal = null;
        java.lang.String staticdataConfuseTotal = null;
        java.lang.String staticdataWronglistChange = null;
        java.lang.String staticdataKnownChange = null;
        java.lang.String staticdataConfuseChange = null;
        java.lang.String staticdataSubtitle = null;
        java.lang.String staticdataKnowTotal = null;
        // mStaticdata is read once into a local, so all eleven getters query the same object even
        // if setStaticdata runs during the pass.
        lib.page.core.LearnStatisticsData staticdata = mStaticdata;

        // 0xc combines bit 0x4 (staticdata) and bit 0x8 (full invalidation). Example: if only the
        // bottom layout changed, dirtyFlags is 0x1, 0x1 & 0xc is 0, and the texts are left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // When the data is null, all eleven locals stay null, so the TextViews below are
                // cleared rather than left showing old numbers.
                if (staticdata != null) {
                    // read staticdata.bookmarkTotal
                    staticdataBookmarkTotal = staticdata.getBookmarkTotal();
                    // read staticdata.wronglistTotal
                    staticdataWronglistTotal = staticdata.getWronglistTotal();
                    // read staticdata.bookmarkChange
                    staticdataBookmarkChange = staticdata.getBookmarkChange();
                    // read staticdata.curiousChange
                    staticdataCuriousChange = staticdata.getCuriousChange();
                    // read staticdata.curiousTotal
                    staticdataCuriousTotal = staticdata.getCuriousTotal();
                    // read staticdata.confuseTotal
                    staticdataConfuseTotal = staticdata.getConfuseTotal();
                    // read staticdata.wronglistChange
                    staticdataWronglistChange = staticdata.getWronglistChange();
                    // read staticdata.knownChange
                    staticdataKnownChange = staticdata.getKnownChange();
                    // read staticdata.confuseChange
                    staticdataConfuseChange = staticdata.getConfuseChange();
                    // read staticdata.subtitle
                    staticdataSubtitle = staticdata.getSubtitle();
                    // read staticdata.knowTotal
                    staticdataKnowTotal = staticdata.getKnowTotal();
                }
        }
        // Uses the same mask as the read block, so texts are written exactly when the values were
        // just read. TextViewBindingAdapter.setText skips a view whose current text already equals
        // the new value.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkChange, staticdataBookmarkChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkTotal, staticdataBookmarkTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseChange, staticdataConfuseChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseTotal, staticdataConfuseTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousChange, staticdataCuriousChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousTotal, staticdataCuriousTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnowTotal, staticdataKnowTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnownChange, staticdataKnownChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsSubtitle, staticdataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistChange, staticdataWronglistChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistTotal, staticdataWronglistTotal);
        }
        // Both children are executed on every pass, whatever the local bits say; each one checks
        // its own dirty state and does nothing if it has none.
        executeBindingsOn(containerBottom);
        executeBindingsOn(layoutBubbleToday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerBottom
        flag 1 (0x2L): layoutBubbleToday
        flag 2 (0x4L): staticdata
        flag 3 (0x8L): null
    flag mapping end*/
}
