/*
 * Connects the game settings screen's views to a GameSettingsViewModel. It copies the view model's
 * current UiState into checkboxes, texts, visibilities and a category list, and routes nine
 * clickable views back to view model methods. Three bits in mDirtyFlags record why a rebind is
 * needed: 0x1 when the observed StateFlow emitted, 0x2 when the view model was replaced, and 0x4
 * when everything was invalidated. executeBindings consumes these bits to decide which groups of
 * views to refresh. The StateFlow is watched as local field 0, so each emission arrives through
 * onFieldChange and sets bit 0x1. Clicks travel through ClickCallback objects numbered 1 to 9 into
 * _internalCallbackOnClick, which reads mViewModel at click time.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

/**
 * Holds direct references to the views the base binding class does not expose, plus one click
 * listener per clickable view. All of them are final and assigned once in the constructor.
 */
public class ActivityGameSettingsBindingImpl extends ActivityGameSettingsBinding implements lib.page.core.ClickCallback.ClickHandler {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs that carry no binding expression to slots 16 to 20 of the bindings array, so
     * mapBindings can place those views by ID. Slots 0 to 15 hold the views that have bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.textView40, 19);
        sViewsWithIds.put(R.id.textView29, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Space mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityGameSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 21 views under root in one pass and hands the array to the private constructor.
        // The count must stay one above the highest slot index used, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGameSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field in the base class, the StateFlow registered as
        // field 0 in executeBindings. Slot 16 holds the banner container, which may be absent, so
        // its binding is created only when that view exists and is null otherwise.
        super(bindingComponent, root, 1
            , (bindings[16] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[16]) : null
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.checkBox.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        this.list.setTag(null);
        this.main.setTag(null);
        // Views without a public field in the base class are cast from fixed slots. Moving a slot
        // means changing both the cast here and the matching use in executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Space) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textView2.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback118 = new lib.page.core.ClickCallback(this, 1);
        // Each listener carries the case number that _internalCallbackOnClick switches on. The
        // field's suffix minus 117 gives that number; for example, mCallback126 is 126 - 117 = 9,
        // the reset click.
        mCallback126 = new lib.page.core.ClickCallback(this, 9);
        mCallback124 = new lib.page.core.ClickCallback(this, 7);
        mCallback122 = new lib.page.core.ClickCallback(this, 5);
        mCallback120 = new lib.page.core.ClickCallback(this, 3);
        mCallback125 = new lib.page.core.ClickCallback(this, 8);
        mCallback123 = new lib.page.core.ClickCallback(this, 6);
        mCallback121 = new lib.page.core.ClickCallback(this, 4);
        mCallback119 = new lib.page.core.ClickCallback(this, 2);
        // Sets only bit 0x4 and schedules the first executeBindings, which binds the state, the
        // adapter and the click listeners together. This also replaces the all-ones starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in, because 0x4 alone already passes all three tests in
     * executeBindings (0x7, 0x4 and 0x6). Any earlier bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any of the bits 0x1, 0x2 or 0x4 has not yet been consumed by
     * executeBindings. The read uses the same lock that executeBindings takes to clear them.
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
     * Accepts only the viewModel variable id. A value of another type under that id fails the cast
     * with ClassCastException, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.GameSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting 0x2, so the rebind it requests reads the new value. A
     * null view model is accepted and makes the next pass show the default, signed-out values with
     * no list adapter.
     */
    @Override
    public void setViewModel(@Nullable lib.wordbit.games.GameSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the StateFlow registered in executeBindings. Changes reported under any
     * other local id are ignored and return false.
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
     * Only the whole-value change id marks the state dirty. Returning true tells the base class
     * that a rebind is needed.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A flag set while the views are being
        // updated is therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when there is no view model, no flow or no state value. Texts and
        // the category list stay null, all toggles stay false, and the screen shows the signed-out
        // layout.
        java.lang.String viewModelStateUiStateTitle = null;
        java.lang.String viewModelStateUiStateImageUrl = null;
        int viewModelStateUiStateButtonSignOutVisibleInt = 0;
        int viewModelStateUiStateButtonSignInVisibleInt = 0;
        java.util.List ViewModelAdapterItems = null;
        boolean viewModelStateUiStateBgmOn = false;
        boolean viewModelStateUiStateEffectOn = false;
        boolean viewModelStateUiStateCategoryExpanded = false;
        boolean viewModelStateUiStateSignedIn = false;
        boolean viewModelStateUiStateVibrationOn = false;
        lib.wordbit.games.GameCategoryAdapter ViewModelAdapter = null;
        lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;
        lib.wordbit.games.GameSettingsViewModel.UiState viewModelStateUiStateJavaLangObjectNull = null;

        // Any of the three bits triggers a fresh read of the state. An emission (0x1), a new view
        // model (0x2) and a full invalidation (0x4) therefore all refresh the same group of views.
        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is read only for 0x2 or 0x4, because it comes from the view model
                // rather than from the state. A state emission alone leaves the list's adapter in
                // place.
                if ((dirtyFlags & 0x6L) != 0 && ViewModel != null) {
                        // read viewModel.adapter
                        ViewModelAdapter = ViewModel.getAdapter();
                }


                // read viewModel.stateFlow
                kotlinx.coroutines.flow.StateFlow ViewModelStateFlow = null;
                if (ViewModel != null) {
                    ViewModelStateFlow = ViewModel.getStateFlow();
                }

                // Re-registers local field 0 on every state pass. After setViewModel, the binding
                // follows the new view model's flow instead of the old one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelStateFlow);

                if (ViewModelStateFlow != null) {
                    // read viewModel.stateFlow.value
                    viewModelStateUiStateJavaLangObjectNull = (lib.wordbit.games.GameSettingsViewModel.UiState) ViewModelStateFlow.getValue();
                }


                if (viewModelStateUiStateJavaLangObjectNull != null) {
                    // read viewModel.stateFlow.value.isBgmOn()
                    viewModelStateUiStateBgmOn = viewModelStateUiStateJavaLangObjectNull.isBgmOn();
                    // read viewModel.stateFlow.value.isSignedIn()
                    viewModelStateUiStateSignedIn = viewModelStateUiStateJavaLangObjectNull.isSignedIn();
                    // read viewModel.stateFlow.value.getImageUrl()
                    viewModelStateUiStateImageUrl = viewModelStateUiStateJavaLangObjectNull.getImageUrl();
                    // read viewModel.stateFlow.value.getCategories()
                    ViewModelAdapterItems = viewModelStateUiStateJavaLangObjectNull.getCategories();
                    // read viewModel.stateFlow.value.getTitle()
                    viewModelStateUiStateTitle = viewModelStateUiStateJavaLangObjectNull.getTitle();
                    // read viewModel.stateFlow.value.isEffectOn()
                    viewModelStateUiStateEffectOn = viewModelStateUiStateJavaLangObjectNull.isEffectOn();
                    // read viewModel.stateFlow.value.isVibrationOn()
                    viewModelStateUiStateVibrationOn = viewModelStateUiStateJavaLangObjectNull.isVibrationOn();
                    // read viewModel.stateFlow.value.isCategoryExpanded()
                    viewModelStateUiStateCategoryExpanded = viewModelStateUiStateJavaLangObjectNull.isCategoryExpanded();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateUiStateSignedIn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.stateFlow.value.isSignedIn() ? View.GONE : View.VISIBLE
                viewModelStateUiStateButtonSignInVisibleInt = ((viewModelStateUiStateSignedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.stateFlow.value.isSignedIn() ? View.VISIBLE : View.GONE
                viewModelStateUiStateButtonSignOutVisibleInt = ((viewModelStateUiStateSignedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two visibility values are opposites. When signed in, mboundView13 and the Space
        // mboundView14 are visible and mboundView5 is GONE; when signed out or with no state, it
        // is the reverse. One expanded flag both selects mboundView10 and picks the end icon of
        // textView2, which also shows the joined category labels.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelStateUiStateBgmOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, viewModelStateUiStateEffectOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox4, viewModelStateUiStateVibrationOn);
            this.mboundView10.setSelected(viewModelStateUiStateCategoryExpanded);
            this.mboundView13.setVisibility(viewModelStateUiStateButtonSignOutVisibleInt);
            this.mboundView14.setVisibility(viewModelStateUiStateButtonSignOutVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStateUiStateTitle);
            lib.wordbit.games.ButtonStyler.setProfileImageUrl(this.mboundView4, viewModelStateUiStateImageUrl);
            this.mboundView5.setVisibility(viewModelStateUiStateButtonSignInVisibleInt);
            lib.wordbit.games.ButtonStyler.setJoinedLabels(this.textView2, ViewModelAdapterItems);
            lib.wordbit.games.ButtonStyler.setDropdownEndIcon(this.textView2, viewModelStateUiStateCategoryExpanded);
        }
        // Click listeners are attached only on a full invalidation, such as the one at the end of
        // the constructor. They do not need rebinding when the view model changes, since each
        // handler reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x4L) != 0) {

            // checkBox, checkBox3 and checkBox4 use cases 4, 5 and 6 for BGM, effect sound and
            // vibration. mboundView1 goes back, mboundView2 and mboundView6 sign in with true and
            // false, mboundView10 toggles the category list, mboundView13 signs out and
            // mboundView15 resets.
            this.checkBox.setOnClickListener(mCallback121);
            this.checkBox3.setOnClickListener(mCallback122);
            this.checkBox4.setOnClickListener(mCallback123);
            this.mboundView1.setOnClickListener(mCallback118);
            this.mboundView10.setOnClickListener(mCallback124);
            this.mboundView13.setOnClickListener(mCallback125);
            this.mboundView15.setOnClickListener(mCallback126);
            this.mboundView2.setOnClickListener(mCallback119);
            this.mboundView6.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, the adapter passed is null, which detaches the previous
            // adapter from the list.
            this.list.setAdapter(ViewModelAdapter);
        }
    }

    @Override
    // Callback implementations
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Every case copies mViewModel into a local before testing it. A concurrent setViewModel
        // therefore cannot null the reference between the check and the call, and a click before
        // any view model is set is dropped.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Cases 2 and 3 call the same sign-in handler and differ only in the flag:
                    // true for mboundView2 and false for mboundView6.
                    ViewModel.onClickGoogleSignIn(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onClickGoogleSignIn(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The checkbox cases pass only which feature to flip and read nothing from the
                    // CheckBox itself. The box's checked state is set again from UiState on the
                    // next state pass.
                    ViewModel.onToggleFeature(lib.wordbit.games.GameSettingsViewModel.Feature.BGM);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onToggleFeature(lib.wordbit.games.GameSettingsViewModel.Feature.EffectSound);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onToggleFeature(lib.wordbit.games.GameSettingsViewModel.Feature.Vibration);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;
                // viewModel.stateFlow != null
                boolean viewModelStateFlowJavaLangObjectNull = false;
                // viewModel.stateFlow.value != null
                boolean viewModelStateFlowValueJavaLangObjectNull = false;
                // viewModel.stateFlow
                kotlinx.coroutines.flow.StateFlow ViewModelStateFlow = null;
                // viewModel.stateFlow.getValue()
                lib.wordbit.games.GameSettingsViewModel.UiState ViewModelStateFlowValue = null;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read ViewModel.getStateFlow()
                    ViewModelStateFlow = ViewModel.getStateFlow();

                    viewModelStateFlowJavaLangObjectNull = (ViewModelStateFlow) != (null);
                    if (viewModelStateFlowJavaLangObjectNull) {




                        // read ViewModel.getStateFlow().getValue()
                        ViewModelStateFlowValue = (lib.wordbit.games.GameSettingsViewModel.UiState) ViewModelStateFlow.getValue();

                        viewModelStateFlowValueJavaLangObjectNull = (ViewModelStateFlowValue) != (null);
                        if (viewModelStateFlowValueJavaLangObjectNull) {


                            // read ViewModel.getStateFlow().getValue().isCategoryExpanded()
                            boolean viewModelStateFlowValueIsCategoryExpanded = ViewModelStateFlowValue.isCategoryExpanded();


                            // Passes the current expanded value, not its inverse; for example,
                            // with the list open the handler receives true. If the view model, its
                            // flow or the flow's value is null, the click does nothing.
                            ViewModel.onToggleExpand(viewModelStateFlowValueIsCategoryExpanded);
                        }
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // This case is wired to mboundView13, which the visibility pass shows only
                    // while UiState reports signed in.
                    ViewModel.onClickGoogleSignOut();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.wordbit.games.GameSettingsViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The reset view mboundView15 has no bound visibility, so this case can be
                    // reached in either sign-in state.
                    ViewModel.onClickReset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
