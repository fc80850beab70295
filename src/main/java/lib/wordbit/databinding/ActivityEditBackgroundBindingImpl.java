/*
 * Connects the edit-background screen to an EditBackgroundViewModel. The RecyclerView shows the
 * model's adapter, and three buttons forward clicks to model methods. Bit 0x1 marks a new model
 * and 0x2 a full refresh. executeBindings resets the adapter when either bit is set and attaches
 * the listeners only on a full refresh. Clicks arrive as ClickCallback ids 1 to 3 in
 * _internalCallbackOnClick, which reads mViewModel at click time, so a model set after the
 * listeners were attached still receives clicks.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class ActivityEditBackgroundBindingImpl extends ActivityEditBackgroundBinding implements lib.page.core.ClickCallback.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 5 to 7 are views with ids but no binding expressions. Slots 1 to 4 carry
        // expressions and are found by tag, and slot 6 (the album button) gets no listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.button_pick_album, 6);
        sViewsWithIds.put(R.id.text_total_count, 7);
    }
    /**
     * Starts fully dirty until invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ActivityEditBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.buttonClose.setTag(null);
        this.buttonDeleteAll.setTag(null);
        this.buttonPickPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcPhoto.setTag(null);
        setRootTag(root);
        // click listeners; the id tells _internalCallbackOnClick which view was clicked
        mCallback16 = new lib.page.core.ClickCallback(this, 3);
        // Ids 1, 2 and 3 select delete-all, gallery and close in _internalCallbackOnClick. The
        // field numbers do not match the ids: mCallback16 carries 3.
        mCallback14 = new lib.page.core.ClickCallback(this, 1);
        mCallback15 = new lib.page.core.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask as well, so a full refresh also reapplies the
                // adapter.
                mDirtyFlags = 0x2L;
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
        // Only BindingIds.viewModel is accepted. Any other id returns false and changes nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.EditBackgroundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.EditBackgroundViewModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled executeBindings reads the
        // new value. notifyPropertyChanged tells this binding's own observers that the property
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.EditBackgroundViewModel viewModel = mViewModel;
        lib.wordbit.games.infinity.SelectedImageAdapter gameAdapter = null;

        // Either bit triggers a reread. A null model leaves gameAdapter null, so setAdapter(null)
        // below empties the list. For example, after setViewModel alone the flags are 0x1: the
        // adapter is reset but the listeners are not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    gameAdapter = viewModel.getAdapter();
                }
        }
        // The listeners do not depend on the model, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClose.setOnClickListener(mCallback16);
            this.buttonDeleteAll.setOnClickListener(mCallback14);
            this.buttonPickPhoto.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rcPhoto.setAdapter(gameAdapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once, at click time. If it is null, no case sets a flag and the click
        // does nothing.
        lib.wordbit.games.EditBackgroundViewModel viewModel = mViewModel;
        // viewModel.onClickDeleteAll()
        boolean viewModelOnClickDeleteAll = false;
        // viewModel.onClickShowGallery()
        boolean viewModelOnClickShowGallery = false;
        // viewModel.onClickClose()
        boolean viewModelOnClickClose = false;

        // An id outside 1 to 3 matches no case and leaves all three flags false.
        switch(sourceId) {
            case 1: {
                boolean callbackArg0 = viewModel != null;
                if (callbackArg0) {
                    viewModelOnClickDeleteAll = true;
                }
                break;
            }
            case 2: {
                boolean callbackArg1 = viewModel != null;
                if (callbackArg1) {
                    viewModelOnClickShowGallery = true;
                }
                break;
            }
            case 3: {
                boolean callbackArg2 = viewModel != null;
                if (callbackArg2) {
                    viewModelOnClickClose = true;
                }
                break;
            }
        }
        // The calls are made after the switch, and at most one flag can be true for a given
        // sourceId.
        if (viewModelOnClickDeleteAll) {
            viewModel.onClickDeleteAll();
        }
        if (viewModelOnClickShowGallery) {
            viewModel.onClickShowGallery();
        }
        if (viewModelOnClickClose) {
            viewModel.onClickClose();
        }
    }
}
