/*
 * Binds the common-mistakes pause dialog layout to a CommonMistakesPauseViewModel. It finds the
 * layout's views and keeps the four switches, the dropdown icon, the two background labels and the
 * options panel in step with the view model's StateFlow. It also sends taps back to the view
 * model. Changes come from setViewModel, from StateFlow emissions reported to onFieldChange, or
 * from invalidateAll; each only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits in one locked step before it touches any view. Twelve
 * ClickCallback listeners, each tagged with a source id, all report to _internalCallbackOnClick,
 * which reads mViewModel at tap time.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

/**
 * Implements ClickHandler so that each ClickCallback built in the constructor can send its source
 * id back into _internalCallbackOnClick on this instance.
 */
public class FragmentCommonMistakesPauseDialogBindingImpl extends FragmentCommonMistakesPauseDialogBinding implements lib.page.core.ClickCallback.ClickHandler {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here by id fill slots 20 to 30 of the array from mapBindings; slots 0 to 19
        // are the views cast and tag-cleared in the private constructor. The highest slot is 30,
        // so the array length passed to mapBindings is 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 20);
        sViewsWithIds.put(R.id.textView46, 21);
        sViewsWithIds.put(R.id.bgm_icon, 22);
        sViewsWithIds.put(R.id.bgm_text, 23);
        sViewsWithIds.put(R.id.effect_sound_icon, 24);
        sViewsWithIds.put(R.id.effect_sound_text, 25);
        sViewsWithIds.put(R.id.pronunciation_icon, 26);
        sViewsWithIds.put(R.id.pronunciation_text, 27);
        sViewsWithIds.put(R.id.vibration_icon, 28);
        sViewsWithIds.put(R.id.vibration_text, 29);
        sViewsWithIds.put(R.id.constraintLayout2, 30);
    }
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 means the state StateFlow
     * emitted, 0x2 means a new view model was set, and 0x4 means a full invalidate that also
     * installs listeners. The starting value -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Like the other private view fields, holds a view the base class has no public field for,
     * taken from a fixed bindings slot (11 here). executeBindings gives these views listeners and,
     * for some, selection or visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout vibrationLayout;
    @NonNull
    private final android.widget.TextView customBackgroundLabel;
    @NonNull
    private final android.widget.TextView defaultBackgroundLabel;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout soundAndVibrationLayout;
    @NonNull
    private final android.widget.LinearLayout optionsLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bgmLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout effectSoundLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout ttsLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Built once in the constructor and never replaced; none holds a view model, so switching view
     * models needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener defaultBackgroundClickListener;
    @Nullable
    private final android.view.View.OnClickListener bgmClickListener;
    @Nullable
    private final android.view.View.OnClickListener selectImagesClickListener;
    @Nullable
    private final android.view.View.OnClickListener effectSoundClickListener;
    @Nullable
    private final android.view.View.OnClickListener soundAndVibrationClickListener;
    @Nullable
    private final android.view.View.OnClickListener selectLevelClickListener;
    @Nullable
    private final android.view.View.OnClickListener ttsClickListener;
    @Nullable
    private final android.view.View.OnClickListener goToHomeClickListener;
    @Nullable
    private final android.view.View.OnClickListener replayTutorialClickListener;
    @Nullable
    private final android.view.View.OnClickListener customBackgroundClickListener;
    @Nullable
    private final android.view.View.OnClickListener vibrationClickListener;

    /**
     * Collects the layout's views under root into a 31-slot array, then passes it to the private
     * constructor.
     */
    public FragmentCommonMistakesPauseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentCommonMistakesPauseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the state StateFlow, watched in slot
        // 0. The casts follow the base constructor's parameter order, so a slot holding a view of
        // another type would fail here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (lib.wordbit.games.SolidButton) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tag each mapped view carried from the layout, leaving View.setTag free for
        // other code.
        this.bgmSwitch.setTag(null);
        this.effectSoundSwitch.setTag(null);
        this.goToHome.setTag(null);
        this.imageView14.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vibrationLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.vibrationLayout.setTag(null);
        this.customBackgroundLabel = (android.widget.TextView) bindings[13];
        this.customBackgroundLabel.setTag(null);
        this.defaultBackgroundLabel = (android.widget.TextView) bindings[14];
        this.defaultBackgroundLabel.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[18];
        this.closeButton.setTag(null);
        this.soundAndVibrationLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.soundAndVibrationLayout.setTag(null);
        this.optionsLayout = (android.widget.LinearLayout) bindings[4];
        this.optionsLayout.setTag(null);
        this.bgmLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.bgmLayout.setTag(null);
        this.effectSoundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.effectSoundLayout.setTag(null);
        this.ttsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.ttsLayout.setTag(null);
        this.pronunciationSwitch.setTag(null);
        this.replayTutorial.setTag(null);
        this.scroll.setTag(null);
        this.selectImages.setTag(null);
        this.selectLevel.setTag(null);
        this.vibrationSwitch.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        this.closeClickListener = new lib.page.core.ClickCallback(this, 11);
        this.defaultBackgroundClickListener = new lib.page.core.ClickCallback(this, 7);
        this.bgmClickListener = new lib.page.core.ClickCallback(this, 2);
        this.selectImagesClickListener = new lib.page.core.ClickCallback(this, 8);
        this.effectSoundClickListener = new lib.page.core.ClickCallback(this, 3);
        this.soundAndVibrationClickListener = new lib.page.core.ClickCallback(this, 1);
        this.selectLevelClickListener = new lib.page.core.ClickCallback(this, 9);
        this.ttsClickListener = new lib.page.core.ClickCallback(this, 4);
        this.goToHomeClickListener = new lib.page.core.ClickCallback(this, 12);
        this.replayTutorialClickListener = new lib.page.core.ClickCallback(this, 10);
        this.customBackgroundClickListener = new lib.page.core.ClickCallback(this, 6);
        this.vibrationClickListener = new lib.page.core.ClickCallback(this, 5);
        // The listeners must be assigned before this call, because the first executeBindings
        // installs them under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone is enough, because executeBindings lets it
                // through both the state block (mask 0x7) and the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including a 0x1 left by a state emission that has not
        // been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (lib.page.core.BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel ViewModel) {
        // The field is written before the flag so the rebind that follows reads the new view
        // model. Bit 0x2 falls inside mask 0x7, so executeBindings rereads state and re-registers
        // the StateFlow observer for the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the StateFlow registered in executeBindings;
        // any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow ViewModelState
, int fieldId) {
        // Only a whole-object change marks state dirty. Returning true asks the base class to
        // schedule a rebind, which then reads the flow's current value.
        if (fieldId == lib.page.core.BindingIds._all) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its state or the state value is null: every
        // switch off, the dropdown collapsed, neither background label selected and the options
        // panel GONE.
        boolean viewModelExpand = false;
        boolean viewModelIsCustomBackgroundExpand = false;
        boolean viewModelIsVibrationExpand = false;
        boolean viewModelIsBGMExpand = false;
        boolean viewModelIsEffectSoundExpand = false;
        int viewModelIsCustomBackgroundExpandViewVISIBLEViewGONE = 0;
        boolean viewModelIsPronunciationExpand = false;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
        boolean viewModelIsDefaultBackgroundExpand = false;
        lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType viewModelState_BackgroundType = null;
        kotlinx.coroutines.flow.StateFlow viewModelState = null;
        lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.State viewModelStateValue = null;

        // Bits 0x1, 0x2 and 0x4 all lead here, so any emission, new view model or full invalidate
        // rereads the whole state instead of single properties.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Runs even when viewModelState is null, which drops the observer left by a previous
            // view model. Otherwise it observes the new flow in slot 0 so that its emissions reach
            // onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateValue = (lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.State) viewModelState.getValue();
                }


                // All six properties come from one State value, so the views show a single
                // consistent snapshot.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.isBgmOn
                    viewModelIsBGMExpand = viewModelStateValue.isBgmOn();
                    // read viewModel.state.value.isVibrationOn
                    viewModelIsVibrationExpand = viewModelStateValue.isVibrationOn();
                    // read viewModel.state.value.backgroundImageType
                    viewModelState_BackgroundType = viewModelStateValue.getBackgroundImageType();
                    // read viewModel.state.value.isEffectSoundOn
                    viewModelIsEffectSoundExpand = viewModelStateValue.isEffectSoundOn();
                    // read viewModel.state.value.isPronunciationOn
                    viewModelIsPronunciationExpand = viewModelStateValue.isPronunciationOn();
                    // read viewModel.state.value.isSoundAndVibrationExpanded
                    viewModelExpand = viewModelStateValue.isSoundAndVibrationExpanded();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelExpand) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (viewModel.state.value.backgroundImageType) == (lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType.Custom)
                viewModelIsCustomBackgroundExpand = (viewModelState_BackgroundType) == (lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType.Custom);
                // read (viewModel.state.value.backgroundImageType) == (lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType.Default)
                viewModelIsDefaultBackgroundExpand = (viewModelState_BackgroundType) == (lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType.Default);
            // read viewModel.state.value.isSoundAndVibrationExpanded ? View.VISIBLE : View.GONE
            viewModelIsCustomBackgroundExpandViewVISIBLEViewGONE = ((viewModelExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the values worked out above. For example, a state with
        // isSoundAndVibrationExpanded true and backgroundImageType Custom makes optionsLayout
        // VISIBLE, passes true to the dropdown icon, selects customBackgroundLabel and deselects
        // defaultBackgroundLabel. A null background type makes both == comparisons false, so
        // neither label is selected; optionsLayout visibility follows only the expanded flag.
        if ((dirtyFlags & 0x7L) != 0) {

            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.bgmSwitch, viewModelIsBGMExpand);
            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.effectSoundSwitch, viewModelIsEffectSoundExpand);
            lib.wordbit.games.ButtonStyler.setDropdownIcon(this.imageView14, viewModelExpand);
            this.customBackgroundLabel.setSelected(viewModelIsCustomBackgroundExpand);
            this.defaultBackgroundLabel.setSelected(viewModelIsDefaultBackgroundExpand);
            this.optionsLayout.setVisibility(viewModelIsCustomBackgroundExpandViewVISIBLEViewGONE);
            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.pronunciationSwitch, viewModelIsPronunciationExpand);
            lib.wordbit.games.ButtonStyler.setSwitchBackground(this.vibrationSwitch, viewModelIsVibrationExpand);
        }
        // Only a full invalidate reaches this block. The listeners are fixed objects and the
        // scroll view's rounded outline (radius 30f) does not depend on state, so neither is
        // redone when only the view model or state changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(closeClickListener);
            this.customBackgroundLabel.setOnClickListener(customBackgroundClickListener);
            this.defaultBackgroundLabel.setOnClickListener(defaultBackgroundClickListener);
            this.effectSoundLayout.setOnClickListener(effectSoundClickListener);
            this.goToHome.setOnClickListener(goToHomeClickListener);
            this.replayTutorial.setOnClickListener(replayTutorialClickListener);
            this.bgmLayout.setOnClickListener(bgmClickListener);
            lib.wordbit.games.ButtonStyler.setRoundedOutline(this.scroll, 30f);
            this.selectImages.setOnClickListener(selectImagesClickListener);
            this.selectLevel.setOnClickListener(selectLevelClickListener);
            this.soundAndVibrationLayout.setOnClickListener(soundAndVibrationClickListener);
            this.ttsLayout.setOnClickListener(ttsClickListener);
            this.vibrationLayout.setOnClickListener(vibrationClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel once and does nothing when it is null, so taps before
        // setViewModel are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.state.value != null
                boolean viewModelStateValueJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;
                // viewModel.state
                kotlinx.coroutines.flow.StateFlow viewModelState = null;
                // viewModel.state.value
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.State viewModelStateValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.getState();
                    viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateJavaLangObjectNull) {


                        viewModelStateValue = (lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.State) viewModelState.getValue();
                        viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                        if (viewModelStateValueJavaLangObjectNull) {



                            // Sends the expanded flag as it stands at tap time; if the state or
                            // its value is null the tap is ignored.
                            viewModel.onToggleSoundAndVibration(viewModelStateValue.isSoundAndVibrationExpanded());
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType.Default);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickClose();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType.Custom);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickReplayTutorial();
                }
                break;
            }
            // Cases 2 to 5 all call onToggleFeature and differ only in the Feature passed:
            // EffectSound here, then BGM, Vibration and TTS.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.EffectSound);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.BGM);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.Vibration);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFeature(lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.Feature.TTS);
                }
                break;
            }
            // The select-level button calls onClickResetLevel.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickResetLevel();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickGoToHome();
                }
                break;
            }
            // The select-images button sends the same Custom background request as the custom
            // background label in case 6.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBackgroundImageType(lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType.Custom);
                }
                break;
            }
        }
    }
}
