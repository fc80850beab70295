/*
 * Binds the choose-game screen's views to a ChooseGameViewModel: it finds the layout's views by
 * index, observes the view model's StateFlow, and on each rebind copies the current UiState into
 * texts, visibility and the leader board's selected flag. The shared state is mDirtyFlags, where
 * bit 0x1 marks a new flow value, 0x2 a new view model and 0x4 a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits and ask for a rebind, and executeBindings consumes
 * them. Clicks on eight views go through ClickCallback objects into _internalCallbackOnClick,
 * which forwards each source id to one view model method and does nothing while no view model is
 * set.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import lib.page.core.databinding.ContainerBannerBinding;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.ChooseGameViewModel;

/**
 * Implements ClickCallback.ClickHandler so every listener created in the constructor calls back
 * into this object with its own source id.
 */
public class ActivityChooseGameBindingImpl extends ActivityChooseGameBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Assigns the views that no expression or listener touches to fixed slots 21 to 41 of the
        // bindings array. Slots 0 to 20 are the views whose tags the constructor clears and whose
        // state executeBindings drives.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ad_layout, 21);
        viewsWithIds.put(R.id.linearLayout9, 22);
        viewsWithIds.put(R.id.game_list, 23);
        viewsWithIds.put(R.id.infinite_text, 24);
        viewsWithIds.put(R.id.container, 25);
        viewsWithIds.put(R.id.detail_container, 26);
        viewsWithIds.put(R.id.infinite_image, 27);
        viewsWithIds.put(R.id.textView7, 28);
        viewsWithIds.put(R.id.linearLayout10, 29);
        viewsWithIds.put(R.id.imageView7, 30);
        viewsWithIds.put(R.id.waddle_title, 31);
        viewsWithIds.put(R.id.waddle_inner_container, 32);
        viewsWithIds.put(R.id.waddle_detail_container, 33);
        viewsWithIds.put(R.id.grammer_title, 34);
        viewsWithIds.put(R.id.grammer_inner_container, 35);
        viewsWithIds.put(R.id.grammer_detail_container, 36);
        viewsWithIds.put(R.id.img_common_mistakes, 37);
        viewsWithIds.put(R.id.add_ment, 38);
        viewsWithIds.put(R.id.tooltip, 39);
        viewsWithIds.put(R.id.caret, 40);
        viewsWithIds.put(R.id.body, 41);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 42 slots (indices 0 to 41, the same indices
     * cast below) before the private constructor runs.
     */
    public ActivityChooseGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }
    /**
     * Private so the only way in is through the public constructor, which supplies the array
     * already filled by mapBindings.
     */
    private ActivityChooseGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the StateFlow, registered at local id
        // 0 in executeBindings. Slot 21 is an included banner layout, so it is wrapped with
        // ContainerBannerBinding.bind, and adLayout stays null when that view is absent.
        super(bindingComponent, root, 1
            , bindings[21] != null ? ContainerBannerBinding.bind((View) bindings[21]) : null
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            );
        // Resets the tag on each view this binding drives (slots 0 to 20); setRootTag afterwards
        // ties this binding to the root view.
        this.back.setTag(null);
        this.elapsedTime.setTag(null);
        this.gameLab.setTag(null);
        this.grammer.setTag(null);
        this.grammerCategory.setTag(null);
        this.grammerElapsedTime.setTag(null);
        this.grammerStage.setTag(null);
        this.infiniteCategory.setTag(null);
        this.infiniteContainer.setTag(null);
        this.leaderBoard.setTag(null);
        this.main.setTag(null);
        // These three views have no field in the parent class, so they are kept here, and only
        // their visibility is ever changed.
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.settings.setTag(null);
        this.stage.setTag(null);
        this.timeAttack.setTag(null);
        this.waddle.setTag(null);
        this.waddleCategory.setTag(null);
        this.waddleElapsedTime.setTag(null);
        this.waddleStage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 7);
        // Each ClickCallback carries the id that _internalCallbackOnClick switches on: 1 back, 2
        // leader board, 3 settings, 4 infinite, 5 time attack, 6 waddle, 7 grammer, 8 game lab.
        mCallback2 = new ClickCallback(this, 2);
        mCallback8 = new ClickCallback(this, 8);
        mCallback3 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 5);
        mCallback4 = new ClickCallback(this, 4);
        mCallback6 = new ClickCallback(this, 6);
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings, which therefore also installs the click listeners and button styling.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it, so pending 0x1 or 0x2 bits are dropped. This is harmless
     * because 0x4 alone falls inside the 0x7 mask and makes executeBindings re-read every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings has not yet consumed a change; the flags are read
     * under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingIds.viewModel is accepted. Any other id returns false and leaves state
     * untouched, and an object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.ChooseGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.ChooseGameViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the rebind requested below reads this
        // model. A null model is accepted and binds every view to its default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the StateFlow registered in executeBindings. Returning true tells the base
     * class a rebind is needed, and false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(StateFlow ViewModelStateFlow, int fieldId) {
        // Only the whole-object change id counts; any other field id returns false without
        // touching the flags.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every value in this pass and the flow registration come from
        // the same model.
        ChooseGameViewModel viewModel = mViewModel;
        ChooseGameViewModel.UiState.GrammerState viewModelGrammerState = null;
        boolean viewModelIsHighlighted = false;
        boolean viewModelIsNotLocked = false;
        long viewModelWaddleStateElapsed = 0;
        long viewModelInfiniteStateElapsed = 0;
        long viewModelGrammerStateElapsed = 0;
        java.lang.String viewModelWaddleStateCategory = null;
        java.lang.String viewModelInfiniteStateCategory = null;
        java.lang.String viewModelInfiniteStateStageString = null;
        java.lang.String viewModelWaddleStateCorrectTotalString = null;
        java.lang.String viewModelGrammerStateCorrectTotalString = null;
        int viewModelIsHighlightedViewGoneViewVisible = 0;
        int viewModelWaddleStateViewVisibleViewInvisible = 0;
        int viewModelGrammerStateViewVisibleViewInvisible = 0;
        int viewModelIsHighlightedGrammerStateVisibility = 0;

        // Any of the three base bits re-reads the whole UiState. With a null model, flow or state,
        // every local keeps its default: the texts become "Stage 0" and "0/0", the categories
        // become null, and the leader board is selected because not-locked comes out true.
        if ((dirtyFlags & 0x7L) != 0) {
                StateFlow viewModelStateFlow = null;
                ChooseGameViewModel.UiState uiState = null;
                ChooseGameViewModel.UiState.WaddleState viewModelWaddleState = null;
                ChooseGameViewModel.UiState.InfiniteState viewModelInfiniteState = null;
                boolean viewModelIsLocked = false;
                int viewModelWaddleStateCorrect = 0;
                int viewModelWaddleStateTotal = 0;
                int viewModelInfiniteStateStage = 0;
                int viewModelGrammerStateCorrect = 0;
                int viewModelGrammerStateTotal = 0;

                if (viewModel != null) {
                        // read viewModel.stateFlow
                        viewModelStateFlow = viewModel.getStateFlow();
                }
                // Registers the current flow (possibly null) as local field 0, so its new values
                // arrive through onFieldChange and set bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);

                if (viewModelStateFlow != null) {
                        // read viewModel.stateFlow.getValue()
                        uiState = (ChooseGameViewModel.UiState) viewModelStateFlow.getValue();
                }

                if (uiState != null) {
                        // read viewModel.stateFlow.getValue().getWaddleState()
                        viewModelWaddleState = uiState.getWaddleState();
                        // read viewModel.stateFlow.getValue().getInfiniteState()
                        viewModelInfiniteState = uiState.getInfiniteState();
                        // read viewModel.stateFlow.getValue().getGrammerState()
                        viewModelGrammerState = uiState.getGrammerState();
                        // read viewModel.stateFlow.getValue().isLocked()
                        viewModelIsLocked = uiState.isLocked();
                        // read viewModel.stateFlow.getValue().isHighlighted()
                        viewModelIsHighlighted = uiState.isHighlighted();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        // Bit 0x40 marks the highlighted case and gates the grammer visibility
                        // block below.
                        if (viewModelIsHighlighted) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        } else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                }
                // Without a waddle state the elapsed time stays 0 and the score text reads "0/0";
                // mboundView10 then becomes INVISIBLE (4) rather than VISIBLE (0).
                if (viewModelWaddleState != null) {
                        // read viewModel.stateFlow.getValue().getWaddleState().getElapsed()
                        viewModelWaddleStateElapsed = viewModelWaddleState.getElapsed();
                        // read viewModel.stateFlow.getValue().getWaddleState().getCorrect()
                        viewModelWaddleStateCorrect = viewModelWaddleState.getCorrect();
                        // read viewModel.stateFlow.getValue().getWaddleState().getCategory()
                        viewModelWaddleStateCategory = viewModelWaddleState.getCategory();
                        // read viewModel.stateFlow.getValue().getWaddleState().getTotal()
                        viewModelWaddleStateTotal = viewModelWaddleState.getTotal();
                }
                // read !viewModel.stateFlow.getValue().isLocked()
                viewModelIsNotLocked = !viewModelIsLocked;
                // read viewModel.stateFlow.getValue().isHighlighted() ? View.GONE : View.VISIBLE
                viewModelIsHighlightedViewGoneViewVisible = viewModelIsHighlighted ? 8 : 0;
                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelWaddleState != null) {
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // For stage 3 the stage text becomes "Stage 3"; without an infinite state it reads
                // "Stage 0" and the elapsed time passed on is 0.
                if (viewModelInfiniteState != null) {
                        // read viewModel.stateFlow.getValue().getInfiniteState().getElapsed()
                        viewModelInfiniteStateElapsed = viewModelInfiniteState.getElapsed();
                        // read viewModel.stateFlow.getValue().getInfiniteState().getStage()
                        viewModelInfiniteStateStage = viewModelInfiniteState.getStage();
                        // read viewModel.stateFlow.getValue().getInfiniteState().getCategory()
                        viewModelInfiniteStateCategory = viewModelInfiniteState.getCategory();
                }
                // With correct 7 and total 10 the grammer score text becomes "7/10"; a null
                // grammer state leaves it at "0/0".
                if (viewModelGrammerState != null) {
                        // read viewModel.stateFlow.getValue().getGrammerState().getCorrect()
                        viewModelGrammerStateCorrect = viewModelGrammerState.getCorrect();
                        // read viewModel.stateFlow.getValue().getGrammerState().getTotal()
                        viewModelGrammerStateTotal = viewModelGrammerState.getTotal();
                        // read viewModel.stateFlow.getValue().getGrammerState().getElapsed()
                        viewModelGrammerStateElapsed = viewModelGrammerState.getElapsed();
                }
                // read viewModel.stateFlow.getValue().getWaddleState() != null ? View.VISIBLE : View.INVISIBLE
                viewModelWaddleStateViewVisibleViewInvisible = viewModelWaddleState != null ? 0 : 4;
                // read "Stage " + viewModel.stateFlow.getValue().getInfiniteState().getStage()
                viewModelInfiniteStateStageString = ("Stage ") + (viewModelInfiniteStateStage);
                // read viewModel.stateFlow.getValue().getWaddleState().getCorrect() + ("/") + viewModel.stateFlow.getValue().getWaddleState().getTotal()
                viewModelWaddleStateCorrectTotalString = ((viewModelWaddleStateCorrect) + ("/")) + (viewModelWaddleStateTotal);
                // read viewModel.stateFlow.getValue().getGrammerState().getCorrect() + ("/") + viewModel.stateFlow.getValue().getGrammerState().getTotal()
                viewModelGrammerStateCorrectTotalString = ((viewModelGrammerStateCorrect) + ("/")) + (viewModelGrammerStateTotal);
        }
        // This is computed only when highlighted: a present grammer state gives VISIBLE (0) and a
        // null one gives INVISIBLE (4). When not highlighted the value stays 0, and the next step
        // picks GONE instead.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelGrammerState != null) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
                // read viewModel.stateFlow.getValue().getGrammerState() != null ? View.VISIBLE : View.INVISIBLE
                viewModelGrammerStateViewVisibleViewInvisible = viewModelGrammerState != null ? 0 : 4;
        }
        // Example: highlighted with no grammer state gives mboundView16 INVISIBLE, while not
        // highlighted gives GONE whatever the grammer state. mboundView15 takes the opposite
        // branch (GONE when highlighted), so at most one of the two is ever shown.
        if ((dirtyFlags & 0x7L) != 0) {
                // read !viewModel.stateFlow.getValue().isHighlighted() ? View.GONE : grammer state visibility
                viewModelIsHighlightedGrammerStateVisibility = !viewModelIsHighlighted ? 8 : viewModelGrammerStateViewVisibleViewInvisible;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and styling don't depend on UiState, so they are applied only when bit 0x4
            // is set, not on every flow update.
            this.back.setOnClickListener(mCallback1);
            this.gameLab.setOnClickListener(mCallback8);
            this.grammer.setOnClickListener(mCallback7);
            ButtonStyler.setPressScaleEffect(this.grammer, java.lang.Boolean.TRUE);
            ButtonStyler.setClipOutline(this.grammer, java.lang.Boolean.TRUE);
            this.infiniteContainer.setOnClickListener(mCallback4);
            ButtonStyler.setPressScaleEffect(this.infiniteContainer, java.lang.Boolean.TRUE);
            ButtonStyler.setClipOutline(this.infiniteContainer, java.lang.Boolean.TRUE);
            this.leaderBoard.setOnClickListener(mCallback2);
            this.settings.setOnClickListener(mCallback3);
            this.timeAttack.setOnClickListener(mCallback5);
            ButtonStyler.setPressScaleEffect(this.timeAttack, java.lang.Boolean.TRUE);
            ButtonStyler.setClipOutline(this.timeAttack, java.lang.Boolean.TRUE);
            this.waddle.setOnClickListener(mCallback6);
            ButtonStyler.setPressScaleEffect(this.waddle, java.lang.Boolean.TRUE);
            ButtonStyler.setClipOutline(this.waddle, java.lang.Boolean.TRUE);
        }
        // Pushes every UiState-derived value. The elapsed longs go to
        // ButtonStyler.setFormattedTime as they are, and leaderBoard is selected exactly when the
        // state is not locked.
        if ((dirtyFlags & 0x7L) != 0) {
            ButtonStyler.setFormattedTime(this.elapsedTime, viewModelInfiniteStateElapsed);
            TextViewBindingAdapter.setText(this.grammerCategory, viewModelWaddleStateCategory);
            ButtonStyler.setFormattedTime(this.grammerElapsedTime, viewModelGrammerStateElapsed);
            TextViewBindingAdapter.setText(this.grammerStage, viewModelGrammerStateCorrectTotalString);
            TextViewBindingAdapter.setText(this.infiniteCategory, viewModelInfiniteStateCategory);
            this.leaderBoard.setSelected(viewModelIsNotLocked);
            this.mboundView10.setVisibility(viewModelWaddleStateViewVisibleViewInvisible);
            this.mboundView15.setVisibility(viewModelIsHighlightedViewGoneViewVisible);
            this.mboundView16.setVisibility(viewModelIsHighlightedGrammerStateVisibility);
            TextViewBindingAdapter.setText(this.stage, viewModelInfiniteStateStageString);
            TextViewBindingAdapter.setText(this.waddleCategory, viewModelWaddleStateCategory);
            ButtonStyler.setFormattedTime(this.waddleElapsedTime, viewModelWaddleStateElapsed);
            TextViewBindingAdapter.setText(this.waddleStage, viewModelWaddleStateCorrectTotalString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and calls its handler only when that local is
        // non-null, so clicks before setViewModel, or after a null model is set, are ignored.
        switch(sourceId) {
            // Source 7 is the grammer view.
            case 7: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGrammer();
                }
                break;
            }
            // Source 2 is the leader board view.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGoToLeaderBoard();
                }
                break;
            }
            // Source 8 is the game lab view.
            case 8: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGoToGameLab();
                }
                break;
            }
            // Source 3 is the settings view.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGoToSettings();
                }
                break;
            }
            // Source 5 is the time attack view.
            case 5: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGoToTimeAttack();
                }
                break;
            }
            // Source 4 is the infinite container.
            case 4: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGoToInfinite();
                }
                break;
            }
            // Source 6 is the waddle view.
            case 6: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickWaddle();
                }
                break;
            }
            // Source 1 is the back button.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                lib.wordbit.games.ChooseGameViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBack();
                }
                break;
            }
        }
    }

}
