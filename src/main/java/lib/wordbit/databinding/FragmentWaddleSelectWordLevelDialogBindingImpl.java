/*
 * Implements the word-level dialog binding in three parts: it locates the views once, sends taps
 * on ok to the view model's onClickClose, and puts the view model's adapter on the wordLevels
 * list. Both setters and invalidateAll record work in mDirtyFlags under the object's lock and then
 * ask for a rebind. executeBindings later takes and clears those flags and redoes only the steps
 * that their bits select.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.infinity.InfinityWordLevelAdapter;
import lib.wordbit.games.waddle.WaddleSelectWordLevelViewModel;

public class FragmentWaddleSelectWordLevelDialogBindingImpl extends FragmentWaddleSelectWordLevelDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content is looked up by resource id, into slot 3; slots 0 to 2 are found through
        // layout tags, which the constructor clears after lookup.
        sViewsWithIds.put(R.id.content, 3);
    }
    @NonNull
    private final RelativeLayout boundView0;
    @Nullable
    private final View.OnClickListener mCallback;

    public FragmentWaddleSelectWordLevelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the slots 0 through 3 that are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWaddleSelectWordLevelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (SolidButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.ok.setTag(null);
        this.wordLevels.setTag(null);
        setRootTag(root);
        // Source id 1 is ignored by _internalCallbackOnClick, because this is the only click
        // callback.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 passes both the 0x3 and 0x2 masks in
                // executeBindings, so a full rebind resets the click listener and the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first binding pass, because mDirtyFlags starts with every bit
            // set.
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
            // A value that is not a WaddleSelectWordLevelViewModel makes the cast throw
            // ClassCastException; any other id returns false, so the caller knows the variable was
            // not taken.
            setViewModel((WaddleSelectWordLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaddleSelectWordLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not 0x2, so a new model refreshes the adapter
            // without reinstalling the click listener.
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
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        WaddleSelectWordLevelViewModel viewModel = mViewModel;
        // The model is read at tap time, so a tap that comes after setViewModel(null) does
        // nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.onClickClose();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a change that arrives while
            // bindings run sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        WaddleSelectWordLevelViewModel viewModel = mViewModel;
        InfinityWordLevelAdapter viewModelGetAdapter = null;
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    viewModelGetAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ok.setOnClickListener(mCallback);
        }
        // When the model is null the adapter is still null here, which leaves the list with no
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.wordLevels.setAdapter(viewModelGetAdapter);
        }
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
