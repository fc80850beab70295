/*
 * Binds the level-selection dialog layout to its view model. setViewModel and invalidateAll record
 * what changed in mDirtyFlags and request a rebind, and executeBindings later applies only the
 * matching updates. A change of view model swaps the RecyclerView's adapter for the one the view
 * model returns. The first pass also styles the ok button and wires it to a ClickCallback whose
 * clicks reach _internalCallbackOnClick and from there the view model's onClickOk. The flags are
 * read and written under the instance lock, so a change made during a binding pass is kept for the
 * next one.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import lib.wordbit.R;
import lib.wordbit.games.infinity.InfinityWordLevelAdapter;

public class FragmentInfinityGameSelectWordLevelDialogBindingImpl extends FragmentInfinityGameSelectWordLevelDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content container has an id without a binding expression; it is placed in slot
        // 3 of the bindings array.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public FragmentInfinityGameSelectWordLevelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout root, 1 the RecyclerView, 2 the ok button and 3 the
        // content container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInfinityGameSelectWordLevelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout observes a flow or observable field,
        // which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag each bound view carried after inflation, once the view has been
        // taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks the first pass: it makes the pass both set the adapter and
                // install the button's listener and style.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.infinity.InfinityGameSelectWordLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.infinity.InfinityGameSelectWordLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next pass read the adapter again without restyling the button.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGameSelectWordLevelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a tap before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickOk();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the flags and zeroing them under the lock means a setViewModel call
            // that arrives during this pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        lib.wordbit.games.infinity.InfinityGameSelectWordLevelViewModel viewModel = mViewModel;
        // viewModel.getAdapter()
        InfinityWordLevelAdapter viewModelGetAdapter = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model the adapter stays null, so the RecyclerView's adapter is cleared
        // rather than kept.
        if ((dirtyFlags & 0x3L) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetAdapter = viewModel.getAdapter();
            }
        }

    if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setAdapter(viewModelGetAdapter);
        }
        // True only on a pass that follows invalidateAll, so the listener and styling are not
        // reapplied each time the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ok.setOnClickListener(mCallback34);
            // The label comes from the game_infinity_level_close string resource, and every other
            // styling argument is a fixed value.
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.ok, null, null, -15961460, -16728075, -865607681, 6.0f, this.ok.getResources().getString(R.string.game_infinity_level_close), "roboto_medium", 1, -0.01, 20.0f, -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
