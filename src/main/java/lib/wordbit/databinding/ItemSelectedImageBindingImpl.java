/*
 * Binds a selected-image tile: the URL is loaded into one image view, and three clickable views
 * forward clicks to the expand or delete callbacks. Clicks go through ClickCallback objects built
 * with this binding and a source id, and _internalCallbackOnClick switches on that id. The
 * callbacks and the URL are read from the fields at click time, so changing a callback needs no
 * rebind. Only the URL bit 0x1 and the full-refresh bit 0x8 change views in executeBindings.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlin.jvm.functions.Function1;
import lib.page.core.ImageBindings;

public class ItemSelectedImageBindingImpl extends ItemSelectedImageBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemSelectedImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the tile root, 1 the image, and 2 and 3 the other click targets.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        // Source ids tie each listener to a case in _internalCallbackOnClick: 1 is attached to the
        // root and 3 to mboundView3, and both expand, while 2 on mboundView2 deletes.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets the refresh bit so the first pass attaches the listeners and loads the URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings, so this one value covers the
                // listeners and the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.url == variableId) {
            setUrl((String) variable);
        }
        else if (BindingIds.onClickExpand == variableId) {
            setOnClickExpand((Function1) variable);
        }
        else if (BindingIds.onClickDelete == variableId) {
            setOnClickDelete((Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickDelete(@Nullable Function1 OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
        synchronized(this) {
            // Bit 0x4 is not tested by executeBindings; the new handler takes effect on the next
            // click because the click path reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.onClickDelete);
        super.requestRebind();
    }
    @Override
    public void setOnClickExpand(@Nullable Function1 OnClickExpand) {
        this.mOnClickExpand = OnClickExpand;
        synchronized(this) {
            // Likewise 0x2 causes no view update, since only the field read at click time matters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.onClickExpand);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // 0x1 is part of mask 0x9, so a new URL reloads the image on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.url);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a tap on mboundView3 arrives with sourceId 3 and calls onClickExpand with the URL
     * stored at that moment, which may be null; a null handler or an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Url
        String url = mUrl;
        // OnClickExpand != null
        boolean onClickExpandJavaLangObjectNull = false;
        // OnClickDelete != null
        boolean onClickDeleteJavaLangObjectNull = false;
        // OnClickExpand
        Function1 onClickExpand = mOnClickExpand;
        // OnClickDelete
        Function1 onClickDelete = mOnClickDelete;


        switch(sourceId) {
            case 1: {
                // OnClickExpand != null
                onClickExpandJavaLangObjectNull = (onClickExpand) != (null);
                if (onClickExpandJavaLangObjectNull) {



                        onClickExpand.invoke(url);
                }
                break;
            }
            case 2: {
                // OnClickDelete != null
                onClickDeleteJavaLangObjectNull = (onClickDelete) != (null);
                if (onClickDeleteJavaLangObjectNull) {



                        onClickDelete.invoke(url);
                }
                break;
            }
            case 3: {
                // OnClickExpand != null
                onClickExpandJavaLangObjectNull = (onClickExpand) != (null);
                if (onClickExpandJavaLangObjectNull) {



                        onClickExpand.invoke(url);
                }
                break;
            }
        } // switch
    } // callback
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;

        // 0x8 is set only by invalidateAll, so listeners are attached on those passes and not on
        // passes driven by the setters.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // loadImage receives the URL as stored, including null.
            ImageBindings.loadImage(this.mboundView1, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
