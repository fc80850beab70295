/*
 * Holds typed references to the views of the activity_learn_statistics layout, together with the
 * LearnStatisticsData value bound to that layout, so screen code can reach each view without
 * looking it up by id. The static inflate and bind methods are the entry points. inflate builds a
 * new view tree from the layout resource, and bind attaches to a tree that already exists. Both
 * hand the work to ViewDataBinding with R.layout.activity_learn_statistics. The constructor fills
 * every final view field once, and those references never change afterwards. The bound data is
 * read through getStaticdata and written through the abstract setStaticdata.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.page.core.LearnStatisticsData;
import lib.wordbit.R;
import lib.wordbit.delivery.review.PercentCircleView;

public abstract class ActivityLearnStatisticsBinding extends ViewDataBinding {
    /**
     * Included layouts appear as their own binding objects rather than as plain views, and adView
     * is one of them. Its child views are reached as adView's fields, and its root view through
     * getRoot().
     */
    @NonNull
    public final ContainerBannerBinding adView;
    @NonNull
    public final ImageButton btnLearnStatisticsNext;
    @NonNull
    public final ImageButton btnLearnStatisticsPre;
    @NonNull
    public final ImageButton buttonLearnStatisticsDownload;
    @NonNull
    public final ImageButton buttonLearnStatisticsShare;
    /**
     * These five PercentCircleView fields share their suffixes (Monthago, Mylist, Today, Weekago,
     * Yesterday) with the layoutLearnStatisticsReview and textLearnStatisticsReview fields below.
     * Each suffix therefore names one view in each of those groups.
     */
    @NonNull
    public final PercentCircleView circleViewMonthago;
    @NonNull
    public final PercentCircleView circleViewMylist;
    @NonNull
    public final PercentCircleView circleViewToday;
    @NonNull
    public final PercentCircleView circleViewWeekago;
    @NonNull
    public final PercentCircleView circleViewYesterday;
    /**
     * Like adView, containerBottom, fieldRestrictMode and gameTimeAttackNewSeasonBanner are
     * bindings of included layouts. fieldRestrictMode's type is imported from
     * lib.page.core.databinding, while the other two types come from this package without an
     * import.
     */
    @NonNull
    public final LayoutDeliveryBottomActionBinding containerBottom;
    @NonNull
    public final LayoutRestrictBannerBinding fieldRestrictMode;
    @NonNull
    public final LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner;
    /**
     * Guidelines are ConstraintLayout helper views that other views are constrained against. They
     * are exposed here like any other view that has an id.
     */
    @NonNull
    public final Guideline guideLearnStatistics;
    @NonNull
    public final Guideline guideLearnStatistics2;
    @NonNull
    public final ImageView imageLearnStaticsDiamond;
    @NonNull
    public final ImageView imageLearnStatistics;
    @NonNull
    public final ImageView imageLearnStatistics2;
    @NonNull
    public final ImageView imageLearnStatistics3;
    @NonNull
    public final ImageView imageLearnStatistics4;
    @NonNull
    public final ImageView imageLearnStatistics5;
    @NonNull
    public final ImageView imageLearnStatisticsDelivery;
    @NonNull
    public final ImageView imageLearnStatisticsLogo;
    @NonNull
    public final ImageView imgAppIcon;
    @NonNull
    public final ImageView imgDelivery;
    @NonNull
    public final LinearLayout inlayoutLearnStatisticsQuiz;
    /**
     * Another included-layout binding, so the views inside the bubble are fields of
     * layoutBubbleToday rather than of this class.
     */
    @NonNull
    public final BubbleTodayCountBinding layoutBubbleToday;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsBookmark;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsDelivery;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsKnown;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsListchange;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsMain;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsMode;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsQuiz;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsReview;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsReviewMonthago;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsReviewMylist;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsReviewToday;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsReviewWeekago;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsReviewYesterday;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsReviewmode;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsScreen;
    @NonNull
    public final ScrollView layoutLearnStatisticsScroll;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsSearchwords;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsToday;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsUncertain;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsUnknown;
    @NonNull
    public final ConstraintLayout layoutLearnStatisticsWrong;
    @NonNull
    public final TextView learnStatisticsListchangeTitle;
    /**
     * This class sets neither an adapter nor a layout manager on the RecyclerView, so both have to
     * be attached elsewhere before it shows any rows.
     */
    @NonNull
    public final RecyclerView learnStatisticsRecycler;
    /**
     * The two similar names hold different widget classes: lineLearnStatistics3 is a TextView,
     * while lineLearnStatisticsIst3 is an ImageView.
     */
    @NonNull
    public final TextView lineLearnStatistics3;
    @NonNull
    public final ImageView lineLearnStatisticsIst3;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final TextView textLearnStatisticsAllTotal;
    @NonNull
    public final TextView textLearnStatisticsBookmarkChange;
    @NonNull
    public final TextView textLearnStatisticsBookmarkTotal;
    @NonNull
    public final TextView textLearnStatisticsConfuseChange;
    @NonNull
    public final TextView textLearnStatisticsConfuseTotal;
    @NonNull
    public final TextView textLearnStatisticsCuriousChange;
    @NonNull
    public final TextView textLearnStatisticsCuriousTotal;
    @NonNull
    public final TextView textLearnStatisticsDelivery;
    @NonNull
    public final TextView textLearnStatisticsKnowTotal;
    @NonNull
    public final TextView textLearnStatisticsKnownChange;
    @NonNull
    public final TextView textLearnStatisticsLaunch;
    @NonNull
    public final TextView textLearnStatisticsQuizCount;
    @NonNull
    public final TextView textLearnStatisticsQuizSubtitle;
    @NonNull
    public final TextView textLearnStatisticsQuizTitle;
    @NonNull
    public final TextView textLearnStatisticsReviewCount;
    @NonNull
    public final TextView textLearnStatisticsReviewMonthago;
    @NonNull
    public final TextView textLearnStatisticsReviewMylist;
    @NonNull
    public final TextView textLearnStatisticsReviewTitle;
    @NonNull
    public final TextView textLearnStatisticsReviewToday;
    @NonNull
    public final TextView textLearnStatisticsReviewWeekago;
    @NonNull
    public final TextView textLearnStatisticsReviewYesterday;
    @NonNull
    public final TextView textLearnStatisticsSearch;
    @NonNull
    public final TextView textLearnStatisticsSearchCount2;
    @NonNull
    public final TextView textLearnStatisticsStudyMode;
    @NonNull
    public final TextView textLearnStatisticsStudyModeMain;
    @NonNull
    public final TextView textLearnStatisticsSubtitle;
    @NonNull
    public final TextView textLearnStatisticsTitle;
    @NonNull
    public final TextView textLearnStatisticsTitle2;
    @NonNull
    public final TextView textLearnStatisticsTodayCount;
    @NonNull
    public final TextView textLearnStatisticsTodaySubtext;
    @NonNull
    public final TextView textLearnStatisticsTodayTitle;
    @NonNull
    public final TextView textLearnStatisticsWronglistChange;
    @NonNull
    public final TextView textLearnStatisticsWronglistTotal;
    @NonNull
    public final TextView txtDeliveryState;
    @Bindable
    protected LearnStatisticsData mStaticdata;

    /**
     * Receives every view reference at once, and the parameters follow the same order as the field
     * declarations. A view added to or removed from this class therefore needs a matching change
     * in the fields, the parameters and the assignments.
     */
    public ActivityLearnStatisticsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ContainerBannerBinding adView, ImageButton btnLearnStatisticsNext,
        ImageButton btnLearnStatisticsPre, ImageButton buttonLearnStatisticsDownload,
        ImageButton buttonLearnStatisticsShare, PercentCircleView circleViewMonthago,
        PercentCircleView circleViewMylist, PercentCircleView circleViewToday,
        PercentCircleView circleViewWeekago, PercentCircleView circleViewYesterday,
        LayoutDeliveryBottomActionBinding containerBottom,
        LayoutRestrictBannerBinding fieldRestrictMode,
        LayoutGameTimeAttackNewSeasonBannerBinding gameTimeAttackNewSeasonBanner,
        Guideline guideLearnStatistics, Guideline guideLearnStatistics2,
        ImageView imageLearnStaticsDiamond, ImageView imageLearnStatistics,
        ImageView imageLearnStatistics2, ImageView imageLearnStatistics3,
        ImageView imageLearnStatistics4, ImageView imageLearnStatistics5,
        ImageView imageLearnStatisticsDelivery, ImageView imageLearnStatisticsLogo,
        ImageView imgAppIcon, ImageView imgDelivery, LinearLayout inlayoutLearnStatisticsQuiz,
        BubbleTodayCountBinding layoutBubbleToday,
        ConstraintLayout layoutLearnStatisticsBookmark,
        ConstraintLayout layoutLearnStatisticsDelivery,
        ConstraintLayout layoutLearnStatisticsKnown,
        ConstraintLayout layoutLearnStatisticsListchange,
        ConstraintLayout layoutLearnStatisticsMain, ConstraintLayout layoutLearnStatisticsMode,
        ConstraintLayout layoutLearnStatisticsQuiz, ConstraintLayout layoutLearnStatisticsReview,
        ConstraintLayout layoutLearnStatisticsReviewMonthago,
        ConstraintLayout layoutLearnStatisticsReviewMylist,
        ConstraintLayout layoutLearnStatisticsReviewToday,
        ConstraintLayout layoutLearnStatisticsReviewWeekago,
        ConstraintLayout layoutLearnStatisticsReviewYesterday,
        ConstraintLayout layoutLearnStatisticsReviewmode,
        ConstraintLayout layoutLearnStatisticsScreen, ScrollView layoutLearnStatisticsScroll,
        ConstraintLayout layoutLearnStatisticsSearchwords,
        ConstraintLayout layoutLearnStatisticsToday,
        ConstraintLayout layoutLearnStatisticsUncertain,
        ConstraintLayout layoutLearnStatisticsUnknown, ConstraintLayout layoutLearnStatisticsWrong,
        TextView learnStatisticsListchangeTitle, RecyclerView learnStatisticsRecycler,
        TextView lineLearnStatistics3, ImageView lineLearnStatisticsIst3,
        LinearLayout messageLayout, TextView textLearnStatisticsAllTotal,
        TextView textLearnStatisticsBookmarkChange, TextView textLearnStatisticsBookmarkTotal,
        TextView textLearnStatisticsConfuseChange, TextView textLearnStatisticsConfuseTotal,
        TextView textLearnStatisticsCuriousChange, TextView textLearnStatisticsCuriousTotal,
        TextView textLearnStatisticsDelivery, TextView textLearnStatisticsKnowTotal,
        TextView textLearnStatisticsKnownChange, TextView textLearnStatisticsLaunch,
        TextView textLearnStatisticsQuizCount, TextView textLearnStatisticsQuizSubtitle,
        TextView textLearnStatisticsQuizTitle, TextView textLearnStatisticsReviewCount,
        TextView textLearnStatisticsReviewMonthago, TextView textLearnStatisticsReviewMylist,
        TextView textLearnStatisticsReviewTitle, TextView textLearnStatisticsReviewToday,
        TextView textLearnStatisticsReviewWeekago, TextView textLearnStatisticsReviewYesterday,
        TextView textLearnStatisticsSearch, TextView textLearnStatisticsSearchCount2,
        TextView textLearnStatisticsStudyMode, TextView textLearnStatisticsStudyModeMain,
        TextView textLearnStatisticsSubtitle, TextView textLearnStatisticsTitle,
        TextView textLearnStatisticsTitle2, TextView textLearnStatisticsTodayCount,
        TextView textLearnStatisticsTodaySubtext, TextView textLearnStatisticsTodayTitle,
        TextView textLearnStatisticsWronglistChange, TextView textLearnStatisticsWronglistTotal,
        TextView txtDeliveryState) {
        // Java requires this call to come first. ViewDataBinding keeps the binding component and
        // the root view, and _localFieldCount is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its final field. Nothing here checks for null,
        // so the @NonNull promise on the fields depends on the caller passing real views.
        this.adView = adView;
        this.btnLearnStatisticsNext = btnLearnStatisticsNext;
        this.btnLearnStatisticsPre = btnLearnStatisticsPre;
        this.buttonLearnStatisticsDownload = buttonLearnStatisticsDownload;
        this.buttonLearnStatisticsShare = buttonLearnStatisticsShare;
        this.circleViewMonthago = circleViewMonthago;
        this.circleViewMylist = circleViewMylist;
        this.circleViewToday = circleViewToday;
        this.circleViewWeekago = circleViewWeekago;
        this.circleViewYesterday = circleViewYesterday;
        this.containerBottom = containerBottom;
        this.fieldRestrictMode = fieldRestrictMode;
        this.gameTimeAttackNewSeasonBanner = gameTimeAttackNewSeasonBanner;
        this.guideLearnStatistics = guideLearnStatistics;
        this.guideLearnStatistics2 = guideLearnStatistics2;
        this.imageLearnStaticsDiamond = imageLearnStaticsDiamond;
        this.imageLearnStatistics = imageLearnStatistics;
        this.imageLearnStatistics2 = imageLearnStatistics2;
        this.imageLearnStatistics3 = imageLearnStatistics3;
        this.imageLearnStatistics4 = imageLearnStatistics4;
        this.imageLearnStatistics5 = imageLearnStatistics5;
        this.imageLearnStatisticsDelivery = imageLearnStatisticsDelivery;
        this.imageLearnStatisticsLogo = imageLearnStatisticsLogo;
        this.imgAppIcon = imgAppIcon;
        this.imgDelivery = imgDelivery;
        this.inlayoutLearnStatisticsQuiz = inlayoutLearnStatisticsQuiz;
        this.layoutBubbleToday = layoutBubbleToday;
        this.layoutLearnStatisticsBookmark = layoutLearnStatisticsBookmark;
        this.layoutLearnStatisticsDelivery = layoutLearnStatisticsDelivery;
        this.layoutLearnStatisticsKnown = layoutLearnStatisticsKnown;
        this.layoutLearnStatisticsListchange = layoutLearnStatisticsListchange;
        this.layoutLearnStatisticsMain = layoutLearnStatisticsMain;
        this.layoutLearnStatisticsMode = layoutLearnStatisticsMode;
        this.layoutLearnStatisticsQuiz = layoutLearnStatisticsQuiz;
        this.layoutLearnStatisticsReview = layoutLearnStatisticsReview;
        this.layoutLearnStatisticsReviewMonthago = layoutLearnStatisticsReviewMonthago;
        this.layoutLearnStatisticsReviewMylist = layoutLearnStatisticsReviewMylist;
        this.layoutLearnStatisticsReviewToday = layoutLearnStatisticsReviewToday;
        this.layoutLearnStatisticsReviewWeekago = layoutLearnStatisticsReviewWeekago;
        this.layoutLearnStatisticsReviewYesterday = layoutLearnStatisticsReviewYesterday;
        this.layoutLearnStatisticsReviewmode = layoutLearnStatisticsReviewmode;
        this.layoutLearnStatisticsScreen = layoutLearnStatisticsScreen;
        this.layoutLearnStatisticsScroll = layoutLearnStatisticsScroll;
        this.layoutLearnStatisticsSearchwords = layoutLearnStatisticsSearchwords;
        this.layoutLearnStatisticsToday = layoutLearnStatisticsToday;
        this.layoutLearnStatisticsUncertain = layoutLearnStatisticsUncertain;
        this.layoutLearnStatisticsUnknown = layoutLearnStatisticsUnknown;
        this.layoutLearnStatisticsWrong = layoutLearnStatisticsWrong;
        this.learnStatisticsListchangeTitle = learnStatisticsListchangeTitle;
        this.learnStatisticsRecycler = learnStatisticsRecycler;
        this.lineLearnStatistics3 = lineLearnStatistics3;
        this.lineLearnStatisticsIst3 = lineLearnStatisticsIst3;
        this.messageLayout = messageLayout;
        this.textLearnStatisticsAllTotal = textLearnStatisticsAllTotal;
        this.textLearnStatisticsBookmarkChange = textLearnStatisticsBookmarkChange;
        this.textLearnStatisticsBookmarkTotal = textLearnStatisticsBookmarkTotal;
        this.textLearnStatisticsConfuseChange = textLearnStatisticsConfuseChange;
        this.textLearnStatisticsConfuseTotal = textLearnStatisticsConfuseTotal;
        this.textLearnStatisticsCuriousChange = textLearnStatisticsCuriousChange;
        this.textLearnStatisticsCuriousTotal = textLearnStatisticsCuriousTotal;
        this.textLearnStatisticsDelivery = textLearnStatisticsDelivery;
        this.textLearnStatisticsKnowTotal = textLearnStatisticsKnowTotal;
        this.textLearnStatisticsKnownChange = textLearnStatisticsKnownChange;
        this.textLearnStatisticsLaunch = textLearnStatisticsLaunch;
        this.textLearnStatisticsQuizCount = textLearnStatisticsQuizCount;
        this.textLearnStatisticsQuizSubtitle = textLearnStatisticsQuizSubtitle;
        this.textLearnStatisticsQuizTitle = textLearnStatisticsQuizTitle;
        this.textLearnStatisticsReviewCount = textLearnStatisticsReviewCount;
        this.textLearnStatisticsReviewMonthago = textLearnStatisticsReviewMonthago;
        this.textLearnStatisticsReviewMylist = textLearnStatisticsReviewMylist;
        this.textLearnStatisticsReviewTitle = textLearnStatisticsReviewTitle;
        this.textLearnStatisticsReviewToday = textLearnStatisticsReviewToday;
        this.textLearnStatisticsReviewWeekago = textLearnStatisticsReviewWeekago;
        this.textLearnStatisticsReviewYesterday = textLearnStatisticsReviewYesterday;
        this.textLearnStatisticsSearch = textLearnStatisticsSearch;
        this.textLearnStatisticsSearchCount2 = textLearnStatisticsSearchCount2;
        this.textLearnStatisticsStudyMode = textLearnStatisticsStudyMode;
        this.textLearnStatisticsStudyModeMain = textLearnStatisticsStudyModeMain;
        this.textLearnStatisticsSubtitle = textLearnStatisticsSubtitle;
        this.textLearnStatisticsTitle = textLearnStatisticsTitle;
        this.textLearnStatisticsTitle2 = textLearnStatisticsTitle2;
        this.textLearnStatisticsTodayCount = textLearnStatisticsTodayCount;
        this.textLearnStatisticsTodaySubtext = textLearnStatisticsTodaySubtext;
        this.textLearnStatisticsTodayTitle = textLearnStatisticsTodayTitle;
        this.textLearnStatisticsWronglistChange = textLearnStatisticsWronglistChange;
        this.textLearnStatisticsWronglistTotal = textLearnStatisticsWronglistTotal;
        this.txtDeliveryState = txtDeliveryState;
    }

    public abstract void setStaticdata(@Nullable LearnStatisticsData staticdata);

    /**
     * Returns whatever is currently stored in mStaticdata. That is null until a value has been
     * stored.
     */
    @Nullable
    public LearnStatisticsData getStaticdata() {
        return mStaticdata;
    }

    /**
     * Takes the default binding component from DataBindingUtil, which stays null unless the app
     * has set one. When attachToRoot is true the new tree is added to root; when it is false, root
     * only supplies layout parameters to the new root view.
     */
    @NonNull
    public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both paths end in the same inflateInternal
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Suits cases with no parent, for example passing getRoot() to an Activity's setContentView.
     * The result has no layout parameters derived from a parent.
     */
    @NonNull
    public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which fixes the root to null and attachToRoot to
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component. The newer overloads use the default
     * component instead.
     */
    @Deprecated
    @NonNull
    public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the inflated tree is returned on its own, and
        // the caller decides where to place it.
        return ViewDataBinding.<ActivityLearnStatisticsBinding>inflateInternal(inflater, R.layout.activity_learn_statistics, null, false, component);
    }

    /**
     * Every inflate overload ends either here or in the two-argument form. The only difference
     * between the two is whether root and attachToRoot come from the caller.
     */
    @Deprecated
    @NonNull
    public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding typed as this
        // class, so no cast is needed here.
        return ViewDataBinding.<ActivityLearnStatisticsBinding>inflateInternal(inflater, R.layout.activity_learn_statistics, root, attachToRoot, component);
    }

    /**
     * Use this instead of inflate when the view tree already exists. The view passed in should be
     * the root of an activity_learn_statistics tree.
     */
    public static ActivityLearnStatisticsBinding bind(@NonNull View view) {
        // Supplies the default binding component, just as the short inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLearnStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows the result to this
        // class. The layout id tells the library which binding to build for the given view.
        return (ActivityLearnStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.activity_learn_statistics);
    }
}
