/*
 * Binds the common-mistakes tutorial dialog views to a CommonMistakesTutorialViewModel, and wires
 * only the close button's click. Construction maps the layout's views into an 18-slot array and
 * hands them to the base class. It then clears the tags of the root and close button, creates the
 * click callback and forces a first rebind through invalidateAll. Dirty bits guarded by this
 * object's lock record what changed, and executeBindings consumes them. Only the full-invalidate
 * bit leads to a view update, because the click path reads the current view model when the click
 * happens.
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
import lib.wordbit.games.commonmistakes.CommonMistakesTutorialViewModel;

/**
 * Implements ClickCallback.ClickHandler so clicks on the close button come back through
 * _internalCallbackOnClick.
 */
public class FragmentCommonMistakesTutorialDialogBindingImpl extends FragmentCommonMistakesTutorialDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 (the root layout and
        // close) are not listed here and are the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 2);
        sViewsWithIds.put(R.id.example_1_1, 3);
        sViewsWithIds.put(R.id.example_1_2, 4);
        sViewsWithIds.put(R.id.example_1_3, 5);
        sViewsWithIds.put(R.id.example_1_4, 6);
        sViewsWithIds.put(R.id.example_1_5, 7);
        sViewsWithIds.put(R.id.example_2_1, 8);
        sViewsWithIds.put(R.id.example_2_2, 9);
        sViewsWithIds.put(R.id.example_2_3, 10);
        sViewsWithIds.put(R.id.example_2_4, 11);
        sViewsWithIds.put(R.id.example_2_5, 12);
        sViewsWithIds.put(R.id.example_3_1, 13);
        sViewsWithIds.put(R.id.example_3_2, 14);
        sViewsWithIds.put(R.id.example_3_3, 15);
        sViewsWithIds.put(R.id.example_3_4, 16);
        sViewsWithIds.put(R.id.example_3_5, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback97;

    public FragmentCommonMistakesTutorialDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at 0, close at 1, and the sixteen ids from sViewsWithIds
        // at 2 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCommonMistakesTutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing on the view model is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (SolidButton) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.close.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new ClickCallback(this, 1);
        // Runs last, after the listener exists, so the first executeBindings finds bit 0x2 and
        // attaches mCallback97 to close.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view model bit is replaced;
                // executeBindings never acts on bit 0x1, so only 0x2 matters here.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((CommonMistakesTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind, but no binding depends on that bit; a new or null model
     * takes effect on the next click because _internalCallbackOnClick reads mViewModel at that
     * moment.
     */
    public void setViewModel(@Nullable CommonMistakesTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommonMistakesTutorialViewModel viewModel = mViewModel;



        // A null view model turns the click into a no-op rather than throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
