/*
 * Declares the views of the item_infinity_word_level layout: a root ConstraintLayout container, a
 * status LinearLayout and five TextViews for the name, level state, duration and the most and
 * recently studied labels. It has no bindable variables, so it offers only typed view fields and
 * the static inflate and bind factories. Every factory goes through ViewDataBinding with this
 * layout's id, which lets the framework supply the concrete binding.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * The fields are final and set once; nothing in this type changes after construction.
 */
public abstract class ItemInfinityWordLevelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView levelState;

    @NonNull
    public final TextView mostStudied;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView recentlyStudied;

    @NonNull
    public final LinearLayout status;

    /**
     * Receives views that the subclass has already found; _localFieldCount is the number of
     * observable fields the binding watches.
     */
    public ItemInfinityWordLevelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, TextView duration, TextView levelState,
        TextView mostStudied, TextView name, TextView recentlyStudied, LinearLayout status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.duration = duration;
        this.levelState = levelState;
        this.mostStudied = mostStudied;
        this.name = name;
        this.recentlyStudied = recentlyStudied;
        this.status = status;
    }

    @NonNull
    public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for callers that have no custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated standalone with the given
        // component.
        return ViewDataBinding.<ItemInfinityWordLevelBinding>inflateInternal(inflater, R.layout.item_infinity_word_level, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemInfinityWordLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; the layout id decides which binding the framework
        // returns.
        return ViewDataBinding.<ItemInfinityWordLevelBinding>inflateInternal(inflater, R.layout.item_infinity_word_level, root, attachToRoot, component);
    }

    public static ItemInfinityWordLevelBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfinityWordLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_infinity_word_level.
        return (ItemInfinityWordLevelBinding)bind(component, view, R.layout.item_infinity_word_level);
    }
}
