/*
 * Holds typed references to the views of the activity_common_mistakes layout and creates bindings
 * for it, either by inflating the layout or by binding an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_common_mistakes. The bind
 * overloads cast what the base class's bind returns for the same layout. Overloads without a
 * component argument use DataBindingUtil's default component, and a subclass supplies the view
 * references through the constructor, which stores each one once.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * All fields are final and set only in the constructor. adLayout and clearContent hold nested
 * bindings of included layouts, not plain views.
 */
public abstract class ActivityCommonMistakesBinding extends ViewDataBinding {
    @NonNull
    public final lib.page.core.databinding.ContainerBannerBinding adLayout;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView backgroundLottie;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    @NonNull
    public final lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding clearContent;
    @NonNull
    public final android.widget.LinearLayout contentContainer;
    @NonNull
    public final lib.wordbit.games.commonmistakes.CommonMistakesHintView hint;
    @NonNull
    public final android.widget.ImageView menuBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleContainer;
    @NonNull
    public final lib.wordbit.games.commonmistakes.EmbossButtonTextView option1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout option1Container;
    @NonNull
    public final lib.wordbit.games.commonmistakes.EmbossButtonTextView option2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionsContainer;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView owl;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView penguin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout problemContent;
    @NonNull
    public final android.widget.TextView question;
    @NonNull
    public final android.widget.TextView subject;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    @NonNull
    public final android.widget.ImageView tutorialBulb;
    @NonNull
    public final android.widget.TextView tutorialText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView tutorialWhiteHand1;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView tutorialWhiteHand2;
    @NonNull
    public final android.widget.TextView versus;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes the set of observed fields; the
     * view arguments are stored in the same order they are declared.
     */
    public ActivityCommonMistakesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , lib.page.core.databinding.ContainerBannerBinding adLayout
        , android.widget.ImageView back
        , android.widget.ImageView background
        , com.airbnb.lottie.LottieAnimationView backgroundLottie
        , androidx.constraintlayout.widget.ConstraintLayout bottomContainer
        , lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding clearContent
        , android.widget.LinearLayout contentContainer
        , lib.wordbit.games.commonmistakes.CommonMistakesHintView hint
        , android.widget.ImageView menuBtn
        , androidx.constraintlayout.widget.ConstraintLayout middleContainer
        , lib.wordbit.games.commonmistakes.EmbossButtonTextView option1
        , androidx.constraintlayout.widget.ConstraintLayout option1Container
        , lib.wordbit.games.commonmistakes.EmbossButtonTextView option2
        , androidx.constraintlayout.widget.ConstraintLayout optionsContainer
        , com.airbnb.lottie.LottieAnimationView owl
        , com.airbnb.lottie.LottieAnimationView penguin
        , androidx.constraintlayout.widget.ConstraintLayout problemContent
        , android.widget.TextView question
        , android.widget.TextView subject
        , androidx.constraintlayout.widget.ConstraintLayout topContainer
        , android.widget.ImageView tutorialBulb
        , android.widget.TextView tutorialText
        , com.airbnb.lottie.LottieAnimationView tutorialWhiteHand1
        , com.airbnb.lottie.LottieAnimationView tutorialWhiteHand2
        , android.widget.TextView versus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.back = back;
        this.background = background;
        this.backgroundLottie = backgroundLottie;
        this.bottomContainer = bottomContainer;
        this.clearContent = clearContent;
        this.contentContainer = contentContainer;
        this.hint = hint;
        this.menuBtn = menuBtn;
        this.middleContainer = middleContainer;
        this.option1 = option1;
        this.option1Container = option1Container;
        this.option2 = option2;
        this.optionsContainer = optionsContainer;
        this.owl = owl;
        this.penguin = penguin;
        this.problemContent = problemContent;
        this.question = question;
        this.subject = subject;
        this.topContainer = topContainer;
        this.tutorialBulb = tutorialBulb;
        this.tutorialText = tutorialText;
        this.tutorialWhiteHand1 = tutorialWhiteHand1;
        this.tutorialWhiteHand2 = tutorialWhiteHand2;
        this.versus = versus;
    }

    /**
     * Inflates without a parent, using whatever default component DataBindingUtil currently holds,
     * which may be null.
     */
    @NonNull
    public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Per LayoutInflater's rules, attachToRoot true adds the inflated layout to root, so root must
     * be non-null in that case.
     */
    @NonNull
    public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and passed straight to inflateInternal together with this
     * class's layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCommonMistakesBinding>inflateInternal(inflater, R.layout.activity_common_mistakes, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCommonMistakesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCommonMistakesBinding>inflateInternal(inflater, R.layout.activity_common_mistakes, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_common_mistakes, using the default
     * component.
     */
    public static ActivityCommonMistakesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonMistakesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonMistakesBinding)bind(component, view, R.layout.activity_common_mistakes);
    }
}
