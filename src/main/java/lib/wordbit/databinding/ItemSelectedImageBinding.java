/*
 * Declares the typed handle for a selected-image tile with three bindable values: the image URL
 * and two Function1 callbacks, one for expanding and one for deleting. The setters are abstract,
 * so the concrete binding controls dirty tracking, while the getters return the stored fields as
 * they are. The static inflate and bind methods resolve to R.layout.item_selected_image and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import lib.wordbit.R;

public abstract class ItemSelectedImageBinding extends ViewDataBinding {
    /**
     * These are raw Function1 handlers; the concrete binding invokes them with the current URL as
     * the argument.
     */
    @Bindable
    protected Function1 mOnClickDelete;

    @Bindable
    protected Function1 mOnClickExpand;

    /**
     * Null until setUrl is called.
     */
    @Bindable
    protected String mUrl;

    /**
     * No view fields are exposed, so only the root and the field count reach ViewDataBinding.
     */
    public ItemSelectedImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOnClickDelete(@Nullable Function1 onClickDelete);

    public abstract void setOnClickExpand(@Nullable Function1 onClickExpand);

    public abstract void setUrl(@Nullable String url);

    @Nullable
    public Function1 getOnClickDelete() {
        return mOnClickDelete;
    }

    @Nullable
    public Function1 getOnClickExpand() {
        return mOnClickExpand;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to add the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_image, root, attachToRoot, component);
    }

    public static ItemSelectedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_selected_image.
        return (ItemSelectedImageBinding)ViewDataBinding.bind(component, view, R.layout.item_selected_image);
    }
}
