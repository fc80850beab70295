/*
 * Declares the views and bindable variables of the item_hint_word layout: four ImageView buttons,
 * a detail image, two ConstraintLayout containers and the word and meanings TextViews, along with
 * a HintWord and three click callbacks. The setters are abstract, and the getters return the
 * protected fields that a subclass writes before it rebinds. The static inflate and bind factories
 * pass through ViewDataBinding with R.layout.item_hint_word, so the data binding framework
 * supplies the concrete binding for that layout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lib.wordbit.R;
import lib.wordbit.games.HintWord;

/**
 * The views are final and set once in the constructor; only the bindable fields below change after
 * construction.
 */
public abstract class ItemHintWordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnFavorite;

    @NonNull
    public final ImageView btnLearned;

    @NonNull
    public final ImageView btnUncertain;

    @NonNull
    public final ImageView btnUnknown;

    @NonNull
    public final ImageView detail;

    @NonNull
    public final ConstraintLayout learningLevelContainer;

    @NonNull
    public final TextView meanings;

    @NonNull
    public final TextView word;

    @NonNull
    public final ConstraintLayout wordContainer;

    /**
     * Written by setHintWord in the subclass and read when views are bound and when a click is
     * handled.
     */
    @Bindable
    protected HintWord mHintWord;

    @Bindable
    protected Function1 mOnFavoriteClick;

    @Bindable
    protected Function1 mOnItemClick;

    /**
     * Two-argument callback; the concrete binding passes a number first and the current HintWord
     * second.
     */
    @Bindable
    protected Function2 mOnLearnLevelClick;

    /**
     * Receives views that the subclass has already found. _localFieldCount is the number of
     * observable fields the binding watches.
     */
    public ItemHintWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnFavorite, ImageView btnLearned, ImageView btnUncertain, ImageView btnUnknown,
        ImageView detail, ConstraintLayout learningLevelContainer, TextView meanings, TextView word,
        ConstraintLayout wordContainer) {
        // The superclass keeps the root and the component; the views are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
        this.btnLearned = btnLearned;
        this.btnUncertain = btnUncertain;
        this.btnUnknown = btnUnknown;
        this.detail = detail;
        this.learningLevelContainer = learningLevelContainer;
        this.meanings = meanings;
        this.word = word;
        this.wordContainer = wordContainer;
    }

    public abstract void setHintWord(@Nullable HintWord hintWord);

    @Nullable
    public HintWord getHintWord() {
        return mHintWord;
    }

    public abstract void setOnFavoriteClick(@Nullable Function1 onFavoriteClick);

    @Nullable
    public Function1 getOnFavoriteClick() {
        return mOnFavoriteClick;
    }

    public abstract void setOnItemClick(@Nullable Function1 onItemClick);

    @Nullable
    public Function1 getOnItemClick() {
        return mOnItemClick;
    }

    public abstract void setOnLearnLevelClick(@Nullable Function2 onLearnLevelClick);

    @Nullable
    public Function2 getOnLearnLevelClick() {
        return mOnLearnLevelClick;
    }

    @NonNull
    public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers that have no custom component can
        // use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated standalone with the given
        // component.
        return ViewDataBinding.<ItemHintWordBinding>inflateInternal(inflater, R.layout.item_hint_word, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemHintWordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; the layout id fixes which binding class the framework
        // returns.
        return ViewDataBinding.<ItemHintWordBinding>inflateInternal(inflater, R.layout.item_hint_word, root, attachToRoot, component);
    }

    public static ItemHintWordBinding bind(@NonNull View view) {
        // Binds an already inflated item_hint_word view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHintWordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_hint_word.
        return (ItemHintWordBinding)bind(component, view, R.layout.item_hint_word);
    }
}
