/*
 * Declares the typed binding for the infinity-game pause dialog layout. It holds one final
 * reference per view with an id, plus the bound InfinityGamePauseViewModel. The static inflate and
 * bind methods all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_infinity_game_pause_dialog, using the default component unless one is passed.
 * Storing the view model and applying bindings are left to a subclass, which also supplies the
 * view references to the constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.infinity.InfinityGamePauseViewModel;

/**
 * Abstract because setViewModel and the binding pass come from a subclass; callers get instances
 * through the static factories rather than building them directly.
 */
public abstract class FragmentInfinityGamePauseDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgmIcon;

    @NonNull
    public final ImageView bgmSwitch;

    @NonNull
    public final TextView bgmText;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView effectSoundIcon;

    @NonNull
    public final ImageView effectSoundSwitch;

    @NonNull
    public final TextView effectSoundText;

    @NonNull
    public final CheckBox featureBgm;

    @NonNull
    public final CheckBox featureSound;

    @NonNull
    public final CheckBox featureTts;

    @NonNull
    public final CheckBox featureVibration;

    @NonNull
    public final ConstraintLayout features;

    @NonNull
    public final SolidButton goToHome;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView pronunciationIcon;

    @NonNull
    public final ImageView pronunciationSwitch;

    @NonNull
    public final TextView pronunciationText;

    @NonNull
    public final TextView replayTutorial;

    @NonNull
    public final TextView resetLevel;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView selectImages;

    @NonNull
    public final TextView selectLevel;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final ImageView vibrationIcon;

    @NonNull
    public final ImageView vibrationSwitch;

    @NonNull
    public final TextView vibrationText;

    @Bindable
    protected InfinityGamePauseViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the matching public final field, so every field
     * keeps the view the subclass took from its mapped bindings.
     */
    public FragmentInfinityGamePauseDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView bgmIcon, ImageView bgmSwitch, TextView bgmText,
            ImageView close, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout5,
            ImageView effectSoundIcon, ImageView effectSoundSwitch, TextView effectSoundText,
            CheckBox featureBgm, CheckBox featureSound, CheckBox featureTts, CheckBox featureVibration,
            ConstraintLayout features, SolidButton goToHome, ImageView imageView14,
            ImageView pronunciationIcon, ImageView pronunciationSwitch, TextView pronunciationText,
            TextView replayTutorial, TextView resetLevel, NestedScrollView scroll, TextView selectImages,
            TextView selectLevel, TextView textView46, ImageView vibrationIcon, ImageView vibrationSwitch,
            TextView vibrationText) {
        // The local field count sizes the tracking of observable fields the subclass listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgmIcon = bgmIcon;
        this.bgmSwitch = bgmSwitch;
        this.bgmText = bgmText;
        this.close = close;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout5 = constraintLayout5;
        this.effectSoundIcon = effectSoundIcon;
        this.effectSoundSwitch = effectSoundSwitch;
        this.effectSoundText = effectSoundText;
        this.featureBgm = featureBgm;
        this.featureSound = featureSound;
        this.featureTts = featureTts;
        this.featureVibration = featureVibration;
        this.features = features;
        this.goToHome = goToHome;
        this.imageView14 = imageView14;
        this.pronunciationIcon = pronunciationIcon;
        this.pronunciationSwitch = pronunciationSwitch;
        this.pronunciationText = pronunciationText;
        this.replayTutorial = replayTutorial;
        this.resetLevel = resetLevel;
        this.scroll = scroll;
        this.selectImages = selectImages;
        this.selectLevel = selectLevel;
        this.textView46 = textView46;
        this.vibrationIcon = vibrationIcon;
        this.vibrationSwitch = vibrationSwitch;
        this.vibrationText = vibrationText;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable InfinityGamePauseViewModel viewModel);

    /**
     * Returns whatever was last stored, or null before any view model has been set.
     */
    @Nullable
    public InfinityGamePauseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot controls whether the inflated tree is added to root, and root may be null.
     */
    @NonNull
    public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from the pause dialog layout and returns the binding for it, using
     * the default component.
     */
    public static FragmentInfinityGamePauseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component replaces the default one; the non-deprecated overloads with a parent
     * argument delegate here.
     */
    @Deprecated
    @NonNull
    public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfinityGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_pause_dialog, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, which matches the single-argument inflate that delegates
     * here with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentInfinityGamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInfinityGamePauseDialogBinding>inflateInternal(inflater, R.layout.fragment_infinity_game_pause_dialog, null, false, component);
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so the view must come from this
     * dialog's layout.
     */
    @Deprecated
    public static FragmentInfinityGamePauseDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentInfinityGamePauseDialogBinding)bind(component, view, R.layout.fragment_infinity_game_pause_dialog);
    }
}
