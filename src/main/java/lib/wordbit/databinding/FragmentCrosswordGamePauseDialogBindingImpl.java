/*
 * Keeps the crossword pause dialog's views in step with a CrosswordGamePauseViewModel and sends
 * the dialog's taps back to it. Changes reach the views through a bit set, mDirtyFlags: setting
 * the view model, a new value from the view model's StateFlow, or invalidateAll each set a bit and
 * request a rebind. executeBindings then clears the bits and uses the snapshot to decide which
 * groups of view updates to run. Each clickable view gets a ClickCallback that carries a fixed
 * source id. That id comes back through _internalCallbackOnClick, which turns it into one call on
 * the view model.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

/**
 * Acts as the ClickHandler for its own thirteen ClickCallback listeners, so every tap in the
 * dialog is dispatched through _internalCallbackOnClick on this object.
 */
public class FragmentCrosswordGamePauseDialogBindingImpl extends FragmentCrosswordGamePauseDialogBinding implements lib.page.core.ClickCallback.ClickHandler {

    /**
     * Stays null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that have no binding expression to slots 28 to 48 of the bindings
        // array that mapBindings fills; slots 0 to 27 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 28);
        sViewsWithIds.put(R.id.textView46, 29);
        sViewsWithIds.put(R.id.bgm_icon, 30);
        sViewsWithIds.put(R.id.bgm_text, 31);
        sViewsWithIds.put(R.id.effect_sound_icon, 32);
        sViewsWithIds.put(R.id.effect_sound_text, 33);
        sViewsWithIds.put(R.id.pronunciation_icon, 34);
        sViewsWithIds.put(R.id.pronunciation_text, 35);
        sViewsWithIds.put(R.id.vibration_icon, 36);
        sViewsWithIds.put(R.id.vibration_text, 37);
        sViewsWithIds.put(R.id.features, 38);
        sViewsWithIds.put(R.id.textView6, 39);
        sViewsWithIds.put(R.id.textView21, 40);
        sViewsWithIds.put(R.id.info, 41);
        sViewsWithIds.put(R.id.constraintLayout6, 42);
        sViewsWithIds.put(R.id.go_to_leader_board, 43);
        sViewsWithIds.put(R.id.replay_tutorial, 44);
        sViewsWithIds.put(R.id.constraintLayout2, 45);
        sViewsWithIds.put(R.id.go_to_home, 46);
        sViewsWithIds.put(R.id.retry, 47);
        sViewsWithIds.put(R.id.close, 48);
    }
    /**
     * Bit 0x1 means the StateFlow emitted, 0x2 means the view model was replaced and 0x4 means a
     * full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold bound views that the base class exposes no field for; the number
     * in each name is the slot the view was read from.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView20;
    @NonNull
    private final android.widget.CheckBox mboundView22;
    @NonNull
    private final android.widget.CheckBox mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Each mCallbackN listener carries source id N minus 80; mCallback87, for example, reports id
     * 7 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the inflated tree into a 49-slot array, indices 0 to 48, which the private
     * constructor then takes apart by index.
     */
    public FragmentCrosswordGamePauseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves slot 0 for observing the view model's StateFlow. The
     * view arguments must follow the base constructor's parameter order exactly, because each one
     * is picked out of the array by its slot number.
     */
    private FragmentCrosswordGamePauseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (lib.wordbit.games.SolidButton) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (lib.wordbit.games.SolidButton) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // mistaken for application data later.
        this.bgmSwitch.setTag(null);
        this.category.setTag(null);
        this.categoryGroup.setTag(null);
        this.difficulty.setTag(null);
        this.difficultyEasy.setTag(null);
        this.difficultyGroup.setTag(null);
        this.difficultyHard.setTag(null);
        this.difficultyNormal.setTag(null);
        this.effectSoundSwitch.setTag(null);
        this.featureBgm.setTag(null);
        this.featureSound.setTag(null);
        this.featureVibration.setTag(null);
        this.imageView14.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.CheckBox) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.CheckBox) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pronunciationSwitch.setTag(null);
        this.scroll.setTag(null);
        this.textView20.setTag(null);
        this.textView5.setTag(null);
        this.vibrationSwitch.setTag(null);
        // Marks the root view as owned by this binding, so a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback87 = new lib.page.core.ClickCallback(this, 7);
        mCallback86 = new lib.page.core.ClickCallback(this, 6);
        mCallback82 = new lib.page.core.ClickCallback(this, 2);
        mCallback90 = new lib.page.core.ClickCallback(this, 10);
        mCallback88 = new lib.page.core.ClickCallback(this, 8);
        mCallback83 = new lib.page.core.ClickCallback(this, 3);
        mCallback91 = new lib.page.core.ClickCallback(this, 11);
        mCallback89 = new lib.page.core.ClickCallback(this, 9);
        mCallback84 = new lib.page.core.ClickCallback(this, 4);
        mCallback92 = new lib.page.core.ClickCallback(this, 12);
        mCallback85 = new lib.page.core.ClickCallback(this, 5);
        mCallback81 = new lib.page.core.ClickCallback(this, 1);
        mCallback93 = new lib.page.core.ClickCallback(this, 13);
        // Runs last so that the first executeBindings finds every view field and listener already
        // assigned.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: views, listeners and the adapter are all refreshed on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask that
                // executeBindings tests (0x7, 0x6 and 0x4) includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings, and false once a pass has
     * cleared them.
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
     * Only the viewModel variable id is accepted; any other id leaves the binding unchanged and
     * returns false, so callers can tell the variable did not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.CrosswordGamePauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is raised, so the rebind that follows reads the new
     * view model. Passing null is allowed and leaves the views in their default state on the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable lib.wordbit.games.CrosswordGamePauseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // are merged into one pass.
        super.requestRebind();
    }

    /**
     * Local field 0 is the view model's StateFlow; a change on any other slot is ignored and
     * returns false, which means no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BindingIds._all marks the state dirty. Returning true tells the
     * base class that a rebind is required.
     */
    private boolean onChangeViewModelStateFlow(kotlinx.coroutines.flow.StateFlow ViewModelStateFlow, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model and its current UiState, derives view values from them and applies
     * those values to the views in groups chosen by the dirty bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.GameCategoryAdapter viewModelGetAdapter = null;
        boolean viewModelStateFlowValueIsSoundAndVibrationOn = false;
        boolean viewModelStateFlowValueIsVibrationOn = false;
        boolean viewModelStateFlowValueIsEffectSoundOn = false;
        boolean viewModelStateFlowValueIsDifficultyVisible = false;
        boolean viewModelStateFlowValueIsCategoryVisible = false;
        lib.wordbit.games.AlphaCrossActivity.Difficulty viewModelStateFlowValueGetDifficulty = null;
        java.util.List viewModelStateFlowValueGetCategories = null;
        boolean viewModelStateFlowValueIsPronunciationOn = false;
        boolean viewModelStateFlowValueIsBgmOn = false;
        lib.wordbit.games.CrosswordGamePauseViewModel.UiState viewModelStateFlowValue = null;
        lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelStateFlow = null;
        int viewModelStateFlowValueSoundGroupVISIBLEViewGONE = 0;
        int viewModelStateFlowValueDifficultyGroupVISIBLEViewGONE = 0;
        int viewModelStateFlowValueCategoryGroupVISIBLEViewGONE = 0;
        boolean viewModelStateFlowValueGetDifficultyEASY = false;
        boolean viewModelStateFlowValueGetDifficultyNORMAL = false;
        boolean viewModelStateFlowValueGetDifficultyHARD = false;

        // Any of the three triggers leads to reading the state again. With no view model, or with
        // a null state, every flag stays false, each group resolves to GONE and the difficulty and
        // category list stay null.
        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is fetched only when the view model was replaced or everything was
                // invalidated (mask 0x6). A plain StateFlow emission, bit 0x1 alone, keeps the
                // adapter the list already has.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelGetAdapter = viewModel.getAdapter();
                }

                if (viewModel != null) {
                    // read viewModel.stateFlow
                    viewModelStateFlow = viewModel.getStateFlow();
                }
            // Points local field 0 at the current flow, or at null, so that emissions from this
            // flow, and from no earlier one, reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);

                if (viewModelStateFlow != null) {
                    // read viewModel.stateFlow.value
                    viewModelStateFlowValue = (lib.wordbit.games.CrosswordGamePauseViewModel.UiState) viewModelStateFlow.getValue();
                }

                // All ten values are read from one UiState, so the views in a single pass always
                // reflect one consistent state.
                if (viewModelStateFlowValue != null) {
                    // read viewModel.stateFlow.value.soundAndVibrationOn
                    viewModelStateFlowValueIsSoundAndVibrationOn = viewModelStateFlowValue.isSoundAndVibrationOn();
                    // read viewModel.stateFlow.value.vibrationOn
                    viewModelStateFlowValueIsVibrationOn = viewModelStateFlowValue.isVibrationOn();
                    // read viewModel.stateFlow.value.effectSoundOn
                    viewModelStateFlowValueIsEffectSoundOn = viewModelStateFlowValue.isEffectSoundOn();
                    // read viewModel.stateFlow.value.difficultyVisible
                    viewModelStateFlowValueIsDifficultyVisible = viewModelStateFlowValue.isDifficultyVisible();
                    // read viewModel.stateFlow.value.categoryVisible
                    viewModelStateFlowValueIsCategoryVisible = viewModelStateFlowValue.isCategoryVisible();
                    // read viewModel.stateFlow.value.getDifficulty()
                    viewModelStateFlowValueGetDifficulty = viewModelStateFlowValue.getDifficulty();
                    // read viewModel.stateFlow.value.getCategories()
                    viewModelStateFlowValueGetCategories = viewModelStateFlowValue.getCategories();
                    // read viewModel.stateFlow.value.pronunciationOn
                    viewModelStateFlowValueIsPronunciationOn = viewModelStateFlowValue.isPronunciationOn();
                    // read viewModel.stateFlow.value.bgmOn
                    viewModelStateFlowValueIsBgmOn = viewModelStateFlowValue.isBgmOn();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateFlowValueIsSoundAndVibrationOn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateFlowValueIsDifficultyVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateFlowValueIsCategoryVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.stateFlow.value.isSoundAndVibrationOn() ? View.VISIBLE : View.GONE
                viewModelStateFlowValueSoundGroupVISIBLEViewGONE = ((viewModelStateFlowValueIsSoundAndVibrationOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.stateFlow.value.isDifficultyVisible() ? View.VISIBLE : View.GONE
                viewModelStateFlowValueDifficultyGroupVISIBLEViewGONE = ((viewModelStateFlowValueIsDifficultyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.stateFlow.value.isCategoryVisible() ? View.VISIBLE : View.GONE
                viewModelStateFlowValueCategoryGroupVISIBLEViewGONE = ((viewModelStateFlowValueIsCategoryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.stateFlow.value.getDifficulty() == lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL
                viewModelStateFlowValueGetDifficultyNORMAL = viewModelStateFlowValueGetDifficulty == lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL;
                // read viewModel.stateFlow.value.getDifficulty() == lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD
                viewModelStateFlowValueGetDifficultyHARD = viewModelStateFlowValueGetDifficulty == lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD;
                // read viewModel.stateFlow.value.getDifficulty() == lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY
                viewModelStateFlowValueGetDifficultyEASY = viewModelStateFlowValueGetDifficulty == lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY;
        }
        // The state-driven group runs on any trigger. For example, an emission where difficulty is
        // HARD and difficultyVisible is true shows difficultyGroup and marks difficultyHard
        // selected while clearing EASY and NORMAL.
        if ((dirtyFlags & 0x7L) != 0) {

            // The on/off flags of the four sound features go to ButtonStyler for the switch
            // backgrounds and to the featureBgm, featureSound and featureVibration check boxes for
            // their checked state.
            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.bgmSwitch, viewModelStateFlowValueIsBgmOn);
            this.categoryGroup.setVisibility(viewModelStateFlowValueCategoryGroupVISIBLEViewGONE);
            // Each difficulty option gets the same boolean twice: as its selected state here and
            // as the checked state of its own check box (mboundView20, 22 or 24).
            this.difficultyEasy.setSelected(viewModelStateFlowValueGetDifficultyEASY);
            this.difficultyGroup.setVisibility(viewModelStateFlowValueDifficultyGroupVISIBLEViewGONE);
            this.difficultyHard.setSelected(viewModelStateFlowValueGetDifficultyHARD);
            this.difficultyNormal.setSelected(viewModelStateFlowValueGetDifficultyNORMAL);
            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.effectSoundSwitch, viewModelStateFlowValueIsEffectSoundOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureBgm, viewModelStateFlowValueIsBgmOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureSound, viewModelStateFlowValueIsEffectSoundOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.featureVibration, viewModelStateFlowValueIsVibrationOn);
            // The dropdown icon follows the same flag that sets mboundView4 to VISIBLE or GONE, so
            // the icon and the expanded sound section change together.
            lib.wordbit.games.ButtonStyler.setDropdownIcon(this.imageView14, viewModelStateFlowValueIsSoundAndVibrationOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, viewModelStateFlowValueGetDifficultyEASY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView22, viewModelStateFlowValueGetDifficultyNORMAL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView24, viewModelStateFlowValueGetDifficultyHARD);
            this.mboundView4.setVisibility(viewModelStateFlowValueSoundGroupVISIBLEViewGONE);
            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.pronunciationSwitch, viewModelStateFlowValueIsPronunciationOn);
            // Receives the category list from the state; that list is null when no state is
            // available.
            lib.wordbit.games.ButtonStyler.setJoinedLabels(this.textView20, viewModelStateFlowValueGetCategories);
            // textView20 is shown by the category flag, since it displays the category list.
            this.textView20.setVisibility(viewModelStateFlowValueIsCategoryVisible ? View.VISIBLE : View.GONE);
            // The difficulty label follows the same flag as difficultyGroup, and its text is then
            // set from the current difficulty, which may be null.
            this.textView5.setVisibility(viewModelStateFlowValueIsDifficultyVisible ? View.VISIBLE : View.GONE);
            lib.wordbit.games.ButtonStyler.setDifficultyText(this.textView5, viewModelStateFlowValueGetDifficulty);
            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.vibrationSwitch, viewModelStateFlowValueIsVibrationOn);
        }
        // Listeners and the scroll outline are set only on a full invalidation, because they do
        // not depend on the state.
        if ((dirtyFlags & 0x4L) != 0) {

            this.category.setOnClickListener(mCallback93);
            this.difficulty.setOnClickListener(mCallback89);
            this.difficultyEasy.setOnClickListener(mCallback90);
            this.difficultyHard.setOnClickListener(mCallback92);
            this.difficultyNormal.setOnClickListener(mCallback91);
            this.featureBgm.setOnClickListener(mCallback86);
            this.featureSound.setOnClickListener(mCallback87);
            this.featureVibration.setOnClickListener(mCallback88);
            // The container views map to ids 1 to 5 and the feature check boxes to ids 6 to 8;
            // difficulty, its three options and category take ids 9 to 13.
            this.mboundView11.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback81);
            this.mboundView5.setOnClickListener(mCallback82);
            this.mboundView7.setOnClickListener(mCallback83);
            this.mboundView9.setOnClickListener(mCallback84);
            // The scroll area's corners are rounded by 30dp.
            lib.wordbit.games.ButtonStyler.setRoundedOutline(this.scroll, 30f);
        }
        // Passes null to the list when no view model is set, which detaches whatever adapter it
        // had before.
        if ((dirtyFlags & 0x6L) != 0) {

            this.categoryGroup.setAdapter(viewModelGetAdapter);
        }
    }

    /**
     * Turns a listener's source id into one view model call; every branch first checks for a view
     * model, so a tap made before setViewModel does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        lib.wordbit.games.CrosswordGamePauseViewModel viewModel = mViewModel;
        // viewModel.stateFlow.value.isSoundAndVibrationOn
        boolean viewModelStateFlowValueIsSoundAndVibrationOn = false;
        // viewModel.stateFlow
        kotlinx.coroutines.flow.StateFlow viewModelStateFlow = null;
        // viewModel.stateFlow.value
        lib.wordbit.games.CrosswordGamePauseViewModel.UiState viewModelStateFlowValue = null;
        // viewModel.stateFlow != null
        boolean viewModelStateFlowJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_6 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_7 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_8 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_9 = false;
        // viewModel.stateFlow.value != null
        boolean viewModelStateFlowValueJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_10 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_11 = false;


        // An id outside 1 to 13 matches no case and is ignored.
        switch(sourceId) {
            // Id 7 comes from the featureSound check box and toggles the effect-sound feature.
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.EffectSound);
                }
                break;
            }
            // Id 6 comes from the featureBgm check box and toggles background music.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    // viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.BGM)
                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.BGM);
                }
                break;
            }
            // Id 1 comes from the sound-and-vibration header (mboundView2). The handler reads the
            // current flag and passes that value to onToggleSoundAndVibration; if the flow or its
            // value is null, nothing is called.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelStateFlow = viewModel.getStateFlow();
                    // viewModel.stateFlow != null
                    viewModelStateFlowJavaLangObjectNull = (viewModelStateFlow) != (null);
                    if (viewModelStateFlowJavaLangObjectNull) {


                        viewModelStateFlowValue = (lib.wordbit.games.CrosswordGamePauseViewModel.UiState) viewModelStateFlow.getValue();
                        // viewModel.stateFlow.value != null
                        viewModelStateFlowValueJavaLangObjectNull = (viewModelStateFlowValue) != (null);
                        if (viewModelStateFlowValueJavaLangObjectNull) {



                            viewModelStateFlowValueIsSoundAndVibrationOn = viewModelStateFlowValue.isSoundAndVibrationOn();

                            viewModel.onToggleSoundAndVibration(viewModelStateFlowValueIsSoundAndVibrationOn);
                        }
                    }
                }
                break;
            }
            // Id 2 comes from the container mboundView5 and toggles the BGM feature, as id 6 does.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.BGM)
                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.BGM);
                }
                break;
            }
            // Ids 10, 11 and 12 come from the three difficulty options and pass EASY, NORMAL and
            // HARD respectively.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    // viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY)
                    viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.EASY);
                }
                break;
            }
            // Id 8 comes from the featureVibration check box and toggles vibration.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull_5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_5) {


                    // viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.Vibration)
                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.Vibration);
                }
                break;
            }
            // Id 3 comes from the container mboundView7 and toggles effect sound, as id 7 does.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_6) {


                    // viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.EffectSound)
                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.EffectSound);
                }
                break;
            }
            // Id 11 comes from difficultyNormal and selects NORMAL.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull_7 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_7) {


                    // viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL)
                    viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.NORMAL);
                }
                break;
            }
            // Id 9 comes from the difficulty header, which toggles the difficulty section instead
            // of choosing a level.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull_8 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_8) {


                    // viewModel.onToggleDifficulty()
                    viewModel.onToggleDifficulty();
                }
                break;
            }
            // Id 4 comes from the container mboundView9 and toggles the TTS feature.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_9 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_9) {


                    // viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.TTS)
                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.TTS);
                }
                break;
            }
            // Id 12 comes from difficultyHard and selects HARD.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull_10 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_10) {


                    // viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD)
                    viewModel.onClickChangeDifficulty(lib.wordbit.games.AlphaCrossActivity.Difficulty.HARD);
                }
                break;
            }
            // Id 5 comes from the container mboundView11 and toggles vibration, as id 8 does.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull_11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_11) {


                    // viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.Vibration)
                    viewModel.onToggleFeature(lib.wordbit.games.CrosswordGamePauseViewModel.Feature.Vibration);
                }
                break;
            }
            // Id 13 comes from the category header and toggles the category section.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull_11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_11) {


                    // viewModel.onToggleCategory()
                    viewModel.onToggleCategory();
                }
                break;
            }
        }
    }
}
