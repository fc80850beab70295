/*
 * Concrete binding for the reward info popup. It maps the layout's views into a 7-slot array,
 * wires the close image and the Button in slot 2 to ClickCallback instances, and styles that
 * Button. Clicks return through _internalCallbackOnClick with source id 1 or 2, which forwards
 * them to onClickClose or onClickShowAd on the view model current at that moment. Flag 0x1 is set
 * when the view model changes, and flag 0x2 is set by invalidateAll. executeBindings writes
 * listeners and styling only when 0x2 is set.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class DialogInfoPopupReward1BindingImpl extends DialogInfoPopupReward1Binding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 (root, close image and Button) are not listed because mapBindings finds
        // them by their binding tags.
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.tooltip, 5);
        sViewsWithIds.put(R.id.textView45, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * mCallback21 carries source id 2 (the ad Button) and mCallback20 carries source id 1 (close),
     * matching the switch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;

    public DialogInfoPopupReward1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogInfoPopupReward1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so that they exist when the first pass
        // attaches them.
        mCallback21 = new lib.page.core.ClickCallback(this, 2);
        mCallback20 = new lib.page.core.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the only bit executeBindings checks, so this call reapplies the
     * listeners and styling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.WordSearchAddInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of the viewModel property and requests a rebind. Since only
     * 0x2 drives executeBindings, the listeners are not reapplied; clicks still reach the new
     * model because the handler reads mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable lib.wordbit.games.WordSearchAddInfoViewModel ViewModel) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // this pass schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2 and the listeners and style are
        // set. After only setViewModel the flags are 0x1, and nothing is written.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
            // Passes a drawable, a localized label and fixed colour, size and font values to
            // ButtonStyler. What each value means is defined by that method.
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_crossword_continue_ad), null, 0xFF0C728C, 0xFF00BFF5, 0xCC67DFFF, 8.0F, this.mboundView2.getResources().getString(R.string.game_infinity_reward_popup_watch_ad), "roboto_medium", 1, -0.01, 22.0F, 0xFFFFFFFF);
        }
    }
    /**
     * mViewModel is read once into a local so that the null check and the call use the same
     * reference. With a null model the click is ignored, and so is any source id other than 1 or
     * 2.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        lib.wordbit.games.WordSearchAddInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.onClickClose();
                    break;
                }
                case 2: {
                    viewModel.onClickShowAd();
                    break;
                }
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
