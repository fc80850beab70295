/*
 * Implements the tutorial dialog binding: it finds every view once, then keeps a single live
 * binding, a click listener on close that calls the current view model's onClickClose. State lives
 * in mDirtyFlags, which setViewModel and invalidateAll write under the object's lock and
 * executeBindings reads and clears. Because executeBindings acts only on the 0x2 bit, swapping the
 * view model changes nothing on screen. The click handler reads the model afresh on each tap.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.waddle.WaddleTutorialViewModel;

public class FragmentWaddleTutorialDialogBindingImpl extends FragmentWaddleTutorialDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's view order, not name order: textView50 sits in slot 3 ahead of
        // textView49 in slot 4, and the constructor reads them back as bindings[4] for textView49
        // and bindings[3] for textView50.
        sViewsWithIds.put(R.id.constraintLayout5, 2);
        sViewsWithIds.put(R.id.textView50, 3);
        sViewsWithIds.put(R.id.textView49, 4);
        sViewsWithIds.put(R.id.textView51, 5);
        sViewsWithIds.put(R.id.textView52, 6);
        sViewsWithIds.put(R.id.textView53, 7);
        sViewsWithIds.put(R.id.textView55, 8);
        sViewsWithIds.put(R.id.textView54, 9);
        sViewsWithIds.put(R.id.textView56, 10);
        sViewsWithIds.put(R.id.textView57, 11);
        sViewsWithIds.put(R.id.textView58, 12);
        sViewsWithIds.put(R.id.textView60, 13);
        sViewsWithIds.put(R.id.textView59, 14);
        sViewsWithIds.put(R.id.textView61, 15);
        sViewsWithIds.put(R.id.textView62, 16);
        sViewsWithIds.put(R.id.textView63, 17);
    }
    @NonNull
    private final RelativeLayout boundView0;
    @Nullable
    private final View.OnClickListener mCallback;

    public FragmentWaddleTutorialDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers slots 0 through 17; slots 0 and 1, the root and close, are found
        // through layout tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWaddleTutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot in sViewsWithIds, or a field would hold the wrong
        // text view.
        super(bindingComponent, root, 0
            , (SolidButton) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        // These tags served only to find the views in mapBindings.
        this.close.setTag(null);
        setRootTag(root);
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings checks, so a full rebind always
                // reinstalls the close listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((WaddleTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaddleTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass, but executeBindings ignores that bit, so the pass
            // only clears the flags.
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
        WaddleTutorialViewModel viewModel = mViewModel;
        // Reading mViewModel at tap time means a model set after the listener was installed still
        // gets the tap; a null model drops it.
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
            mDirtyFlags = 0;
        }
        // setOnClickListener replaces any earlier listener, so repeated full rebinds do not stack
        // handlers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback);
        }
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
