/*
 * Keeps the Waddle pause screen in step with a WaddlePauseViewModel. One StateFlow of PauseState
 * drives the switch backgrounds, the dropdown icon, which background-type text is selected and
 * whether the image options show, while thirteen click listeners send taps back to the view model.
 * Changes arrive three ways: setViewModel, a new flow value reported through onFieldChange, or
 * invalidateAll. Each of them only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and does just the work they call for, so every
 * view write happens there, while click handling reads mViewModel afresh on each tap.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.EditBackgroundViewModel;
import lib.wordbit.games.waddle.WaddlePauseViewModel;

/**
 * Implements ClickCallback.ClickHandler so the ClickCallback objects built with this as their
 * handler route taps into _internalCallbackOnClick, which tells them apart by the number each was
 * given.
 */
public class FragmentWaddlePauseBindingImpl extends FragmentWaddlePauseBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 21–30 of the bindings array for views found only by id; slots 0–20
     * hold the views this class binds, whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        //noinspection ObjectAllocation
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 21);
        sViewsWithIds.put(R.id.hint_text, 22);
        sViewsWithIds.put(R.id.textView46, 23);
        sViewsWithIds.put(R.id.bgm_icon, 24);
        sViewsWithIds.put(R.id.bgm_text, 25);
        sViewsWithIds.put(R.id.effect_sound_icon, 26);
        sViewsWithIds.put(R.id.effect_sound_text, 27);
        sViewsWithIds.put(R.id.vibration_icon, 28);
        sViewsWithIds.put(R.id.vibration_text, 29);
        sViewsWithIds.put(R.id.constraintLayout2, 30);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Views kept privately here are ones only this class touches (listeners, selection,
     * visibility); the views passed to the super constructor are reached through inherited fields
     * such as bgmSwitch.
     */
    @NonNull
    private final ConstraintLayout vibrationLayout;
    @NonNull
    private final TextView customBackgroundText;
    @NonNull
    private final TextView defaultBackgroundText;
    @NonNull
    private final ConstraintLayout hintLayout;
    @NonNull
    private final ImageView closeIcon;
    @NonNull
    private final ConstraintLayout soundLayout;
    @NonNull
    private final LinearLayout imageOptionsLayout;
    @NonNull
    private final ConstraintLayout bgmLayout;
    @NonNull
    private final ConstraintLayout effectSoundLayout;
    // click listeners
    @Nullable
    private final View.OnClickListener vibrationClickListener;
    /**
     * Each listener is built once in the constructor and attached only during a pass where bit 0x4
     * is set, so it never depends on which view model is bound.
     */
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener hintClickListener;
    @Nullable
    private final View.OnClickListener defaultBackgroundClickListener;
    @Nullable
    private final View.OnClickListener customBackgroundClickListener;
    @Nullable
    private final View.OnClickListener soundClickListener;
    @Nullable
    private final View.OnClickListener selectImagesClickListener;
    @Nullable
    private final View.OnClickListener bgmClickListener;
    @Nullable
    private final View.OnClickListener replayTutorialClickListener;
    @Nullable
    private final View.OnClickListener changeLevelClickListener;
    @Nullable
    private final View.OnClickListener effectSoundClickListener;
    @Nullable
    private final View.OnClickListener goToHomeClickListener;
    @Nullable
    private final View.OnClickListener resetLevelClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Collects the views under root into 31 slots (indices 0–30), using sViewsWithIds for the
     * id-only ones, then hands the array to the private constructor.
     */
    public FragmentWaddlePauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the parent constructor expects, in its argument order; the
     * 1 is the count of observed local fields, used for the PauseState flow at local id 0.
     */
    private FragmentWaddlePauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[27]
                , (lib.wordbit.games.SolidButton) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[29]
        );
        // Clearing the tags removes the binding markers from the bound views once they have been
        // mapped into slots.
        this.bgmSwitch.setTag(null);
        this.effectSoundSwitch.setTag(null);
        this.goToHome.setTag(null);
        this.hintSwitch.setTag(null);
        this.imageView14.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vibrationLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.vibrationLayout.setTag(null);
        this.customBackgroundText = (android.widget.TextView) bindings[15];
        this.customBackgroundText.setTag(null);
        this.defaultBackgroundText = (android.widget.TextView) bindings[16];
        this.defaultBackgroundText.setTag(null);
        this.hintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.hintLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[20];
        this.closeIcon.setTag(null);
        this.soundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.soundLayout.setTag(null);
        this.imageOptionsLayout = (android.widget.LinearLayout) bindings[6];
        this.imageOptionsLayout.setTag(null);
        this.bgmLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.bgmLayout.setTag(null);
        this.effectSoundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.effectSoundLayout.setTag(null);
        this.replayTutorial.setTag(null);
        this.resetLevel.setTag(null);
        this.scroll.setTag(null);
        this.selectImages.setTag(null);
        this.selectLevel.setTag(null);
        this.vibrationSwitch.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // listeners
        this.vibrationClickListener = new ClickCallback(this, 5);
        this.closeClickListener = new ClickCallback(this, 13);
        this.hintClickListener = new ClickCallback(this, 1);
        this.defaultBackgroundClickListener = new ClickCallback(this, 9);
        this.customBackgroundClickListener = new ClickCallback(this, 8);
        this.soundClickListener = new ClickCallback(this, 2);
        this.selectImagesClickListener = new ClickCallback(this, 10);
        this.bgmClickListener = new ClickCallback(this, 3);
        this.replayTutorialClickListener = new ClickCallback(this, 11);
        this.changeLevelClickListener = new ClickCallback(this, 6);
        this.effectSoundClickListener = new ClickCallback(this, 4);
        this.goToHomeClickListener = new ClickCallback(this, 12);
        this.resetLevelClickListener = new ClickCallback(this, 7);
        // Replaces the starting value of -1 with 0x4 and schedules the first full pass, which both
        // attaches the listeners and reads the state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, that is, until executeBindings has taken and
        // cleared them.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than ORing it is enough, because 0x4 alone passes every 0x7
            // check in executeBindings as well as the 0x4 listener check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the PauseState flow registered in executeBindings, is observed; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // Only a whole-object change (_all) of the flow sets bit 0x1; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BindingIds.viewModel; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((WaddlePauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.waddle.WaddlePauseViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings call getState() on the new model and register its
        // flow; with a null model every state-driven view falls back to the defaults below
        // (switches off, no text selected, options gone).
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, then requests a
        // rebind so executeBindings runs.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.wordbit.games.waddle.WaddlePauseViewModel viewModel = mViewModel;
        // field declaration
        boolean isSoundAndVibrationOpened = false;
        boolean uIViewControllerSettingsStateIsBGMOpened = false;
        boolean uIViewControllerSettingsStateIsVibrationOpened = false;
        boolean textViewCustomBackgroundTextSelectedViewModelBackgroundImageTypeCustom = false;
        boolean textViewDefaultBackgroundTextSelectedViewModelBackgroundImageTypeDefault = false;
        EditBackgroundViewModel.BackgroundImageType viewModelBackgroundImageType = null;
        int viewOptionsLayoutIsOpenedViewVISIBLEViewGONE = 0;
        boolean uIViewControllerSettingsStateIsEffectSoundOpened = false;
        boolean uIViewControllerSettingsStateIsHintOpened = false;
        StateFlow viewModelState = null;
        WaddlePauseViewModel.PauseState viewModelStateValue = null;
        // The 0x7 mask covers all three sources of change (0x1 flow value, 0x2 new model, 0x4 full
        // invalidation), so any of them refreshes the state-driven views.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Registering under local id 0 routes later emissions of this flow to
                // onFieldChange; it runs on every such pass so the flow of a newly set view model
                // is the one observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
                if (viewModelState != null) {
                    // The value is read at bind time; later emissions only set bit 0x1 and lead
                    // back here to read it again.
                    viewModelStateValue = (WaddlePauseViewModel.PauseState) viewModelState.getValue();
                }

                if (viewModelStateValue != null) {
                    // Each flag is copied out of the current PauseState once, so all the views
                    // below are written from the same snapshot.
                    uIViewControllerSettingsStateIsBGMOpened = (viewModelStateValue.isBGMOpened());
                    uIViewControllerSettingsStateIsVibrationOpened = (viewModelStateValue.isVibrationOpened());
                    viewModelBackgroundImageType = viewModelStateValue.getBackgroundImageType();
                    uIViewControllerSettingsStateIsEffectSoundOpened = (viewModelStateValue.isEffectSoundOpened());
                    uIViewControllerSettingsStateIsHintOpened = (viewModelStateValue.isHintOpened());
                    isSoundAndVibrationOpened = (viewModelStateValue.isSoundAndVibrationOpened());
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isSoundAndVibrationOpened) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // When the type is Custom only the custom text is selected, when it is Default
                // only the default text, and when it is null neither is.
                textViewCustomBackgroundTextSelectedViewModelBackgroundImageTypeCustom = ((viewModelBackgroundImageType) == (EditBackgroundViewModel.BackgroundImageType.Custom));
                textViewDefaultBackgroundTextSelectedViewModelBackgroundImageTypeDefault = ((viewModelBackgroundImageType) == (EditBackgroundViewModel.BackgroundImageType.Default));
                // 0 is View.VISIBLE and 8 is View.GONE: with sound and vibration opened the image
                // options show, otherwise they are hidden and take no space.
                viewOptionsLayoutIsOpenedViewVISIBLEViewGONE = ((isSoundAndVibrationOpened) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every state-driven view is written on any 0x7 pass, whether or not its own value
            // changed.
            ButtonStyler.setSwitchBackground(this.bgmSwitch, uIViewControllerSettingsStateIsBGMOpened);
            ButtonStyler.setSwitchBackground(this.effectSoundSwitch, uIViewControllerSettingsStateIsEffectSoundOpened);
            ButtonStyler.setSwitchBackground(this.hintSwitch, uIViewControllerSettingsStateIsHintOpened);
            ButtonStyler.setDropdownIcon(this.imageView14, isSoundAndVibrationOpened);
            this.customBackgroundText.setSelected(textViewCustomBackgroundTextSelectedViewModelBackgroundImageTypeCustom);
            this.defaultBackgroundText.setSelected(textViewDefaultBackgroundTextSelectedViewModelBackgroundImageTypeDefault);
            this.imageOptionsLayout.setVisibility(viewOptionsLayoutIsOpenedViewVISIBLEViewGONE);
            ButtonStyler.setSwitchBackground(this.vibrationSwitch, uIViewControllerSettingsStateIsVibrationOpened);
        }
        // Listeners and the rounded outline do not depend on the view model, so only a full
        // invalidation (bit 0x4) sets them; passes caused by setViewModel or a flow change skip
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.goToHome.setOnClickListener(this.goToHomeClickListener);
            this.vibrationLayout.setOnClickListener(this.vibrationClickListener);
            this.customBackgroundText.setOnClickListener(this.customBackgroundClickListener);
            this.defaultBackgroundText.setOnClickListener(this.defaultBackgroundClickListener);
            this.hintLayout.setOnClickListener(this.hintClickListener);
            this.closeIcon.setOnClickListener(this.closeClickListener);
            this.soundLayout.setOnClickListener(this.soundClickListener);
            this.bgmLayout.setOnClickListener(this.bgmClickListener);
            this.effectSoundLayout.setOnClickListener(this.effectSoundClickListener);
            this.replayTutorial.setOnClickListener(this.replayTutorialClickListener);
            this.resetLevel.setOnClickListener(this.resetLevelClickListener);
            ButtonStyler.setRoundedOutline(this.scroll, 30.0F);
            this.selectImages.setOnClickListener(this.selectImagesClickListener);
            this.selectLevel.setOnClickListener(this.changeLevelClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        lib.wordbit.games.waddle.WaddlePauseViewModel viewModel = mViewModel;

        // Each case makes a single view model call; a null model makes the tap a no-op.
        switch(sourceId) {
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickGoToHome();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickReplayTutorial();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSelectImages();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Both background texts share onClickBackgroundImageType and differ only in
                    // the enum value passed, Default here and Custom in case 8.
                    viewModel.onClickBackgroundImageType(EditBackgroundViewModel.BackgroundImageType.Default);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBackgroundImageType(EditBackgroundViewModel.BackgroundImageType.Custom);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickResetLevel();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickChangeLevel();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 1, 3, 4 and 5 all go through onToggleFeature, differing only in the
                    // PauseFeature passed: Hint, BGM, EffectSound or Vibration.
                    viewModel.onToggleFeature(lib.wordbit.games.waddle.WaddlePauseViewModel.PauseFeature.Vibration);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(WaddlePauseViewModel.PauseFeature.EffectSound);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(lib.wordbit.games.waddle.WaddlePauseViewModel.PauseFeature.BGM);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The sound row passes isSoundAndVibrationOpened read from the flow at tap
                    // time rather than the value last bound; if the flow or its value is null the
                    // tap is ignored.
                    StateFlow viewModelState = viewModel.getState();
                    if (viewModelState != null) {
                        WaddlePauseViewModel.PauseState viewModelStateValue = (WaddlePauseViewModel.PauseState) viewModelState.getValue();
                        if (viewModelStateValue != null) {
                            viewModel.onToggleSoundAndVibration(viewModelStateValue.isSoundAndVibrationOpened());
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleFeature(lib.wordbit.games.waddle.WaddlePauseViewModel.PauseFeature.Hint);
                }
                break;
            }
        }
    }
}
