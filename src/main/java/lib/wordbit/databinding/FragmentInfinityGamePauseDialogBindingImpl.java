/*
 * Binds the infinity game's pause dialog layout to an InfinityGamePauseViewModel: feature
 * switches, their checkboxes, the expand arrow, the feature list's visibility and the two
 * background-image options all follow the view model's PauseUiState. The state flow is watched as
 * local field 0. A new state value, a new view model or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind, and executeBindings then reads the latest value and pushes it
 * onto the views. Click listeners are attached only on a full invalidate. Each ClickCallback sends
 * its source id to _internalCallbackOnClick, which calls the matching toggle or background-type
 * method on the view model.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.EditBackgroundViewModel;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.infinity.InfinityGamePauseViewModel;

/**
 * Implements ClickCallback.ClickHandler so that each ClickCallback built in the constructor calls
 * back into this object with its own source id.
 */
public class FragmentInfinityGamePauseDialogBindingImpl extends FragmentInfinityGamePauseDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to fixed slots 19 to 36 of the
        // bindings array. Slots 0 to 18 hold the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 19);
        sViewsWithIds.put(R.id.textView46, 20);
        sViewsWithIds.put(R.id.bgm_icon, 21);
        sViewsWithIds.put(R.id.bgm_text, 22);
        sViewsWithIds.put(R.id.effect_sound_icon, 23);
        sViewsWithIds.put(R.id.effect_sound_text, 24);
        sViewsWithIds.put(R.id.pronunciation_icon, 25);
        sViewsWithIds.put(R.id.pronunciation_text, 26);
        sViewsWithIds.put(R.id.vibration_icon, 27);
        sViewsWithIds.put(R.id.vibration_text, 28);
        sViewsWithIds.put(R.id.features, 29);
        sViewsWithIds.put(R.id.select_level, 30);
        sViewsWithIds.put(R.id.reset_level, 31);
        sViewsWithIds.put(R.id.select_images, 32);
        sViewsWithIds.put(R.id.replay_tutorial, 33);
        sViewsWithIds.put(R.id.close, 34);
        sViewsWithIds.put(R.id.constraintLayout2, 35);
        sViewsWithIds.put(R.id.go_to_home, 36);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView11;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback22;

    public FragmentInfinityGamePauseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 37 slots, which must stay one above the highest slot index
        // (36) used in sViewsWithIds, or the casts below would run past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentInfinityGamePauseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only field 0, the state flow, is ever
        // registered. Each cast takes a view from a fixed slot, so these indices must stay in step
        // with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (ImageView) bindings[21]
            , (ImageView) bindings[6]
            , (TextView) bindings[22]
            , (ImageView) bindings[34]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[23]
            , (ImageView) bindings[8]
            , (TextView) bindings[24]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[15]
            , (ConstraintLayout) bindings[29]
            , (SolidButton) bindings[36]
            , (ImageView) bindings[3]
            , (ImageView) bindings[25]
            , (ImageView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[33]
            , (TextView) bindings[31]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[20]
            , (ImageView) bindings[27]
            , (ImageView) bindings[12]
            , (TextView) bindings[28]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then ties root
        // to this binding.
        this.bgmSwitch.setTag(null);
        this.effectSoundSwitch.setTag(null);
        this.featureBgm.setTag(null);
        this.featureSound.setTag(null);
        this.featureTts.setTag(null);
        this.featureVibration.setTag(null);
        this.imageView14.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pronunciationSwitch.setTag(null);
        this.scroll.setTag(null);
        this.vibrationSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 6);
        mCallback23 = new ClickCallback(this, 2);
        mCallback30 = new ClickCallback(this, 9);
        mCallback28 = new ClickCallback(this, 7);
        mCallback24 = new ClickCallback(this, 3);
        mCallback32 = new ClickCallback(this, 11);
        mCallback31 = new ClickCallback(this, 10);
        mCallback25 = new ClickCallback(this, 4);
        mCallback29 = new ClickCallback(this, 8);
        mCallback26 = new ClickCallback(this, 5);
        mCallback22 = new ClickCallback(this, 1);
        // Runs the first rebind with only bit 0x4 set, which also falls inside the 0x7 mask, so
        // that first pass both reads the state and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 alone is enough
                // because every block in executeBindings tests either 0x7 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. The read takes the same lock
            // under which the flags are set and cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted and any other id returns false with nothing
        // changed. A non-null value of another type fails the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((InfinityGamePauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfinityGamePauseViewModel ViewModel) {
        // Null is accepted. The next pass then reads no state, leaves every flag false and passes
        // a null flow to updateStateFlowRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateFlow(StateFlow ViewModelStateFlow, int fieldId) {
        // Only BindingIds._all marks bit 0x1; returning true reports that this change made the
        // binding dirty.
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
        // Copies and clears the flags in one locked step, so a bit set by another thread after
        // this point survives into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSoundAndVibrationExpanded = false;
        int viewModelSoundAndVibrationExpandedViewVISIBLEViewGONE = 0;
        boolean viewModelEffectSoundOn = false;
        boolean viewModelVibrationOn = false;
        StateFlow viewModelStateFlow = null;
        boolean viewModelTtsOn = false;
        InfinityGamePauseViewModel viewModel = mViewModel;
        InfinityGamePauseViewModel.PauseUiState viewModelStateFlowGetValue = null;
        EditBackgroundViewModel.BackgroundImageType viewModelBackgroundImageType = null;
        boolean viewModelBackgroundImageTypeDefault = false;
        boolean viewModelBackgroundImageTypeCustom = false;
        boolean viewModelBgmOn = false;

        // Mask 0x7 covers a new state (0x1), a new view model (0x2) and a full invalidate (0x4).
        // Each of them re-reads the whole PauseUiState, because every view updated below derives
        // from that one value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateFlow
                    viewModelStateFlow = viewModel.getStateFlow();
                }
                // Registers on every pass so that local field 0 follows the flow of whichever view
                // model is current.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);

                if (viewModelStateFlow != null) {
                    // read viewModel.stateFlow.getValue()
                    viewModelStateFlowGetValue = ((InfinityGamePauseViewModel.PauseUiState) (viewModelStateFlow.getValue()));
                }

                // With no view model, no flow or a null value, every flag stays false and the type
                // stays null. All switches then show off, the list is hidden and neither
                // background option is selected.
                if (viewModelStateFlowGetValue != null) {
                    viewModelSoundAndVibrationExpanded = viewModelStateFlowGetValue.isSoundAndVibrationExpanded();
                    viewModelVibrationOn = viewModelStateFlowGetValue.isVibrationOn();
                    viewModelBackgroundImageType = viewModelStateFlowGetValue.getBackgroundImageType();
                    viewModelEffectSoundOn = viewModelStateFlowGetValue.isEffectSoundOn();
                    viewModelTtsOn = viewModelStateFlowGetValue.isTtsOn();
                    viewModelBgmOn = viewModelStateFlowGetValue.isBgmOn();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSoundAndVibrationExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the feature list is shown only while sound and vibration is expanded
                viewModelSoundAndVibrationExpandedViewVISIBLEViewGONE = ((viewModelSoundAndVibrationExpanded) ? (View.VISIBLE) : (View.GONE));

                // Uses == on the enum, so a null type makes both false. Custom selects only
                // mboundView17, and Default selects only mboundView18.
                viewModelBackgroundImageTypeDefault = (viewModelBackgroundImageType) == (EditBackgroundViewModel.BackgroundImageType.Default);
                viewModelBackgroundImageTypeCustom = (viewModelBackgroundImageType) == (EditBackgroundViewModel.BackgroundImageType.Custom);
        }
        // Each feature flag drives two views: bgmOn sets both the bgmSwitch background and the
        // featureBgm checkbox, and the effect sound, TTS and vibration flags are paired the same
        // way.
        if ((dirtyFlags & 0x7L) != 0) {

            ButtonStyler.setSwitchBackground(this.bgmSwitch, viewModelBgmOn);
            ButtonStyler.setSwitchBackground(this.effectSoundSwitch, viewModelEffectSoundOn);
            CompoundButtonBindingAdapter.setChecked(this.featureBgm, viewModelBgmOn);
            CompoundButtonBindingAdapter.setChecked(this.featureSound, viewModelEffectSoundOn);
            CompoundButtonBindingAdapter.setChecked(this.featureTts, viewModelTtsOn);
            CompoundButtonBindingAdapter.setChecked(this.featureVibration, viewModelVibrationOn);
            ButtonStyler.setDropdownIcon(this.imageView14, viewModelSoundAndVibrationExpanded);
            this.mboundView17.setSelected(viewModelBackgroundImageTypeCustom);
            this.mboundView18.setSelected(viewModelBackgroundImageTypeDefault);
            this.mboundView4.setVisibility(viewModelSoundAndVibrationExpandedViewVISIBLEViewGONE);
            ButtonStyler.setSwitchBackground(this.pronunciationSwitch, viewModelTtsOn);
            ButtonStyler.setSwitchBackground(this.vibrationSwitch, viewModelVibrationOn);
        }
        // The listeners and the outline depend on no variable, so they are applied only when bit
        // 0x4 is pending: in the constructor's first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Checkboxes featureBgm, featureSound, featureVibration and featureTts send ids 6, 7,
            // 8 and 9. Containers mboundView5, 7, 9 and 11 send ids 2 to 5 for BGM, EffectSound,
            // TTS and Vibration. mboundView17 and 18 send ids 10 and 11, and mboundView2 sends id
            // 1.
            this.featureBgm.setOnClickListener(mCallback27);
            this.featureSound.setOnClickListener(mCallback28);
            this.featureTts.setOnClickListener(mCallback30);
            this.featureVibration.setOnClickListener(mCallback29);
            this.mboundView11.setOnClickListener(mCallback26);
            this.mboundView17.setOnClickListener(mCallback31);
            this.mboundView18.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback23);
            this.mboundView7.setOnClickListener(mCallback24);
            this.mboundView9.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Passes the constant 30.0f to ButtonStyler.setRoundedOutline for scroll; it
                // depends on no state and is reapplied only on a full invalidate.
                ButtonStyler.setRoundedOutline(this.scroll, 30.0f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mViewModel into a local before its null check, so a concurrent
        // setViewModel(null) cannot clear it between the check and the call. A null view model
        // makes every click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                InfinityGamePauseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow viewModelStateFlow = viewModel.getStateFlow();
                    if (viewModelStateFlow != null) {
                        InfinityGamePauseViewModel.PauseUiState viewModelStateFlowGetValue = (InfinityGamePauseViewModel.PauseUiState) viewModelStateFlow.getValue();
                        if (viewModelStateFlowGetValue != null) {
                            // Passes the expanded flag as read at click time. If the flow or its
                            // value is null the click is dropped.
                            viewModel.onToggleSoundAndVibration(viewModelStateFlowGetValue.isSoundAndVibrationExpanded());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A container and its checkbox reach the same call: ids 2 and 6 both toggle
                    // BGM, ids 3 and 7 EffectSound, ids 4 and 9 TTS, and ids 5 and 8 Vibration.
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.BGM);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.EffectSound);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.TTS);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.Vibration);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                InfinityGamePauseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.BGM);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.EffectSound);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                InfinityGamePauseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.Vibration);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(InfinityGamePauseViewModel.FeatureType.TTS);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Nothing here marks a view selected. mboundView17 changes its selection only
                    // when a new state value reaches executeBindings.
                    viewModel.onClickBackgroundImageType(EditBackgroundViewModel.BackgroundImageType.Custom);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InfinityGamePauseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBackgroundImageType(EditBackgroundViewModel.BackgroundImageType.Default);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.stateFlow.getValue().isSoundAndVibrationExpanded() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.stateFlow.getValue().isSoundAndVibrationExpanded() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
