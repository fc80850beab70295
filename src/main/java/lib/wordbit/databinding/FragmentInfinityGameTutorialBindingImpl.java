/*
 * Drives the three-page tutorial from the view model's state flow. executeBindings reads the
 * current TutorialState and registers the flow as local field 0, so each later emission reaches
 * onFieldChange, sets dirty bit 0x1 and causes another pass. On each pass the current index picks
 * the one visible page and sets the page counter, the animations, the next label and whether prev
 * shows. Three ClickCallback listeners read the state again at click time and pass its values to
 * onClickGoToNext or onClickGoToPrevious. Dirty bits are read and changed under the instance lock,
 * and setViewModel, invalidateAll and flow emissions all feed into them.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;

public class FragmentInfinityGameTutorialBindingImpl extends FragmentInfinityGameTutorialBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 13 to 20, after the tagged views
        // in slots 0 to 12.
        sViewsWithIds.put(R.id.main_container, 13);
        sViewsWithIds.put(R.id.content_1_container, 14);
        sViewsWithIds.put(R.id.content_1_info, 15);
        sViewsWithIds.put(R.id.content_2_container, 16);
        sViewsWithIds.put(R.id.content_2_info, 17);
        sViewsWithIds.put(R.id.content_3_container, 18);
        sViewsWithIds.put(R.id.content_3_info, 19);
        sViewsWithIds.put(R.id.bottom_container, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentInfinityGameTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots in total, covering indices 0 to 20 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInfinityGameTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the state flow registered during executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags the bound views carried after inflation, once each has been
        // pulled out of the bindings array.
        this.content1.setTag(null);
        this.content1Lottie.setTag(null);
        this.content2.setTag(null);
        this.content2Lottie.setTag(null);
        this.content3.setTag(null);
        this.content3Lottie.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.next.setTag(null);
        this.prev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ClickCallback(this, 3);
        mCallback17 = new ClickCallback(this, 1);
        mCallback18 = new ClickCallback(this, 2);
        // Runs after the field initializer, so the first pass sees only bit 0x4; that bit still
        // falls inside the 0x7 mask, so everything gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.infinity.InfinityGameTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.infinity.InfinityGameTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the state flow again from the new view model and
            // register it in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state flow, is observed, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // Only a change reported under _all marks bit 0x1; the true result tells the base class
        // that a rebind is needed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 (the mboundView1 layout) and 3 (next) both move forward with isFirst, pages and
        // currentIndex, and case 2 (prev) moves back with currentIndex alone. Each case reads the
        // flow's value at the moment of the tap, so it acts on the latest state rather than on the
        // last bound one. If the view model, the flow or its value is null, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelState
                StateFlow viewModelState = null;
                // viewModel
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel = mViewModel;
                // viewModelStateValue != null
                boolean viewModelStateValueJavaLangObjectNull = false;
                // viewModelStateValue
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState viewModelStateValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.getState();

                    viewModelStateValueJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {


                        // The flow is a raw StateFlow, so its value has to be cast back to
                        // TutorialState.
                        viewModelStateValue = ((lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState) (viewModelState.getValue()));

                        viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                        if (viewModelStateValueJavaLangObjectNull) {




                            viewModel.onClickGoToNext(viewModelStateValue.isFirst(), viewModelStateValue.getPages(), viewModelStateValue.getCurrentIndex());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelState
                StateFlow viewModelState = null;
                // viewModel
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel = mViewModel;
                // viewModelStateValue != null
                boolean viewModelStateValueJavaLangObjectNull = false;
                // viewModelStateValue
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState viewModelStateValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.getState();

                    viewModelStateValueJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {


                        viewModelStateValue = ((lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState) (viewModelState.getValue()));

                        viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                        if (viewModelStateValueJavaLangObjectNull) {




                            viewModel.onClickGoToPrevious(viewModelStateValue.getCurrentIndex());
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModelState
                StateFlow viewModelState = null;
                // viewModel
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel = mViewModel;
                // viewModelStateValue != null
                boolean viewModelStateValueJavaLangObjectNull = false;
                // viewModelStateValue
                lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState viewModelStateValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.getState();

                    viewModelStateValueJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {


                        viewModelStateValue = ((lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState) (viewModelState.getValue()));

                        viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                        if (viewModelStateValueJavaLangObjectNull) {




                            viewModel.onClickGoToNext(viewModelStateValue.isFirst(), viewModelStateValue.getPages(), viewModelStateValue.getCurrentIndex());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock keeps any emission or setViewModel
        // call that arrives during this pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelState
        StateFlow viewModelState = null;
        // viewModelState.getValue()
        lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState viewModelStateGetValue = null;
        // viewModelState.getValue().getPages()
        List viewModelStateGetValueItems = null;
        // viewModel
        lib.wordbit.games.infinity.InfinityGameTutorialViewModel viewModel = mViewModel;
        // viewModelState.getValue().getCurrentIndex()
        int viewModelStateGetValueStep = 0;
        // viewModelState.getValue().getPages().size()
        int viewModelStateGetValueItemsSize = 0;
        // viewModelState.getValue().getCurrentIndex() == 1
        boolean viewModelStateGetValueStepInt1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelState.getValue().getCurrentIndex() == 0
        boolean viewModelStateGetValueStepInt0 = false;
        // viewModelState.getValue().getCurrentIndex() == 2
        boolean viewModelStateGetValueStepInt2 = false;
        // (viewModelState.getValue().getCurrentIndex() + 1) + "/" + (viewModelState.getValue().getPages().size() - 1)
        java.lang.String viewModelStateGetValueStepIntConstant1FloatDivinceViewModelStateGetValueItemsSizeConstant1 = null;

        // True when the flow emitted (0x1), the view model was replaced (0x2) or everything was
        // invalidated (0x4); all state-dependent views are recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModelState
                viewModelState = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With a null view model the flow stays null, and passing null to the
                    // registration below stops observing any flow held before.
                    viewModelState = viewModel.getState();
                }

        // Observes the current flow in local slot 0, so its later values come back through
        // onFieldChange with id 0.
        androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModelState.getValue()
                    viewModelStateGetValue = ((lib.wordbit.games.infinity.InfinityGameTutorialViewModel.TutorialState) (viewModelState.getValue()));
                }


                // Without a value the index and page count keep their defaults of 0, so the pass
                // binds as if on the first page.
                if (viewModelStateGetValue != null) {
                    // read viewModelState.getValue().getPages()
                    viewModelStateGetValueItems = viewModelStateGetValue.getPages();
                    // read viewModelState.getValue().getCurrentIndex()
                    viewModelStateGetValueStep = viewModelStateGetValue.getCurrentIndex();
                }


                if (viewModelStateGetValueItems != null) {
                    // read viewModelState.getValue().getPages().size()
                    viewModelStateGetValueItemsSize = viewModelStateGetValueItems.size();
                }




                // read (viewModelState.getValue().getCurrentIndex() + 1) + "/" + (viewModelState.getValue().getPages().size() - 1)
                viewModelStateGetValueStepIntConstant1FloatDivinceViewModelStateGetValueItemsSizeConstant1 = ((viewModelStateGetValueStep + 1) + "/" + (viewModelStateGetValueItemsSize - 1));
                // read viewModelState.getValue().getCurrentIndex() == 1
                viewModelStateGetValueStepInt1 = (viewModelStateGetValueStep) == (1);
                // read viewModelState.getValue().getCurrentIndex() == 2
                viewModelStateGetValueStepInt2 = (viewModelStateGetValueStep) == (2);
                // read viewModelState.getValue().getCurrentIndex() == 0
                viewModelStateGetValueStepInt0 = (viewModelStateGetValueStep) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateGetValueStepInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateGetValueStepInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateGetValueStepInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished

    if ((dirtyFlags & 0x7L) != 0) {

            // At most one page is shown: index 0, 1 or 2 makes page one, two or three visible, and
            // any other index, such as 3, hides all three.
            if(viewModelStateGetValueStepInt0) {
                this.content1.setVisibility(android.view.View.VISIBLE);
            } else {
                this.content1.setVisibility(android.view.View.GONE);
            }
            // Each page's animation gets the current index together with that page's own position,
            // 0 for the first and 1 for the second.
            lib.wordbit.games.ButtonStyler.playInfinityTutorial(this.content1Lottie, viewModelStateGetValueStep, 0);
            if(viewModelStateGetValueStepInt1) {
                this.content2.setVisibility(android.view.View.VISIBLE);
            } else {
                this.content2.setVisibility(android.view.View.GONE);
            }
            lib.wordbit.games.ButtonStyler.playInfinityTutorial(this.content2Lottie, viewModelStateGetValueStep, 1);
            if(viewModelStateGetValueStepInt2) {
                this.content3.setVisibility(android.view.View.VISIBLE);
            } else {
                this.content3.setVisibility(android.view.View.GONE);
            }
            // The third page's animation depends only on whether the index is 2, not on the index
            // itself.
            lib.wordbit.games.ButtonStyler.playPulseAnimation(this.content3Lottie, viewModelStateGetValueStepInt2);
            // All three counter views receive the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStateGetValueStepIntConstant1FloatDivinceViewModelStateGetValueItemsSizeConstant1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStateGetValueStepIntConstant1FloatDivinceViewModelStateGetValueItemsSizeConstant1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelStateGetValueStepIntConstant1FloatDivinceViewModelStateGetValueItemsSizeConstant1);
            // The next label depends on the current index.
            lib.wordbit.games.ButtonStyler.setButtonLabelForPage(this.next, viewModelStateGetValueStep);
            // INVISIBLE rather than GONE keeps prev's space on the first page, so the bottom row
            // does not shift when it appears.
            if(viewModelStateGetValueStepInt0) {
                this.prev.setVisibility(android.view.View.INVISIBLE);
            } else {
                this.prev.setVisibility(android.view.View.VISIBLE);
            }
        }
        // Only a pass after invalidateAll installs the three click listeners and prev's icon, so
        // they are not reapplied on every state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            this.next.setOnClickListener(mCallback19);
            this.prev.setOnClickListener(mCallback18);
            lib.wordbit.games.ButtonStyler.setTutorialNextIcon(this.prev, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getState()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 9 (0x200L): step != 0
        flag 4 (0x10L), flag 10 (0x400L): step == 0
        flag 5 (0x20L): step != 1
        flag 6 (0x40L): step == 1
        flag 7 (0x80L): step != 2
        flag 8 (0x100L): step == 2
    flag mapping end*/
}
