/*
 * Wires a GameIntroViewModel into the intro layout's views. The public constructor maps a 14-slot
 * view array, keeps the root, a Button and an ImageView that the superclass does not expose, and
 * builds two ClickCallback listeners with source ids 1 and 2. setViewModel sets dirty bit 0x1 and
 * requests a rebind; executeBindings then attaches a reused LottieEndAction to the Lottie view,
 * and on bit 0x2 from invalidateAll styles the button and installs the click listeners. Clicks
 * return through _internalCallbackOnClick, which forwards to the current view model when it is not
 * null.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class ActivityGameIntroBindingImpl extends ActivityGameIntroBinding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 13 are found by id; slots 0 to 3, the root, the Lottie view, the button and
        // the image, are found through binding tags instead.
        sViewsWithIds.put(lib.wordbit.R.id.constraintLayout, 4);
        sViewsWithIds.put(lib.wordbit.R.id.deco_1, 5);
        sViewsWithIds.put(lib.wordbit.R.id.deco_2, 6);
        sViewsWithIds.put(lib.wordbit.R.id.deco_3, 7);
        sViewsWithIds.put(lib.wordbit.R.id.constraintLayout4, 8);
        sViewsWithIds.put(lib.wordbit.R.id.textView18, 9);
        sViewsWithIds.put(lib.wordbit.R.id.textView19, 10);
        sViewsWithIds.put(lib.wordbit.R.id.button, 11);
        sViewsWithIds.put(lib.wordbit.R.id.tooltip, 12);
        sViewsWithIds.put(lib.wordbit.R.id.deco_4, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @NonNull
    private final android.widget.ImageView boundImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener showAdListener;
    /**
     * Created on the first executeBindings that sees a non-null view model and reused afterwards,
     * only repointed at each new view model.
     */
    private lib.wordbit.databinding.ActivityGameIntroBindingImpl.LottieEndAction lottieEndAction;
    @NonNull
    private final android.widget.Button boundButton;
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;
    /**
     * The constructor of the class takes in a DataBindingComponent and the root view of the layout
     * file to bind the view with. It maps the bindings to the corresponding objects.
     */
    public ActivityGameIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one above the highest slot, 13, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGameIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.imageView2.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundButton = (android.widget.Button) bindings[2];
        this.boundButton.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[3];
        this.boundImage.setTag(null);
        setRootTag(root);
        // listeners
        this.showAdListener = new lib.page.core.ClickCallback(this, 1);
        this.closeListener = new lib.page.core.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, but executeBindings tests the Lottie block with mask 0x3, so
                // a full invalidation reruns both blocks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.GameIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.GameIntroViewModel viewModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a change arriving while bindings
        // run sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lib.wordbit.games.GameIntroViewModel viewModel = this.mViewModel;
        // For example, after setViewModel the flags are 0x1 and only this block runs; after
        // invalidateAll they are 0x2 and this block and the next both run.
        if ((dirtyFlags & 0x3L) != 0) {
            @androidx.annotation.Nullable()
            lib.wordbit.databinding.ActivityGameIntroBindingImpl.LottieEndAction viewModelOnLottieAnimationEndViewModelCF = null;

            // A null view model leaves the action null, so the Lottie view gets a null end
            // listener instead of one pointing at an earlier model.
            if ((viewModel) != (null)) {
                // reuse the cached action and point it at the current view model
                viewModelOnLottieAnimationEndViewModelCF = ((lottieEndAction == null) ? (lottieEndAction = new lib.wordbit.databinding.ActivityGameIntroBindingImpl.LottieEndAction()) : lottieEndAction).attachViewModel(viewModel);
            }

            lib.wordbit.games.ButtonStyler.setAnimationEndListener(this.imageView2, viewModelOnLottieAnimationEndViewModelCF);
        }
        // The button style and both click listeners use only constants, resources and the prebuilt
        // listeners, so they are set only on full invalidation, not on a view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.boundButton.setOnClickListener(showAdListener);
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.boundButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundButton.getContext(), R.drawable.ic_crossword_continue_ad), null, 0xff0c728c, 0xff00bff5, 0xcc67dfff, 8f, this.boundButton.getResources().getString(R.string.game_time_attack_intro_see_ad), "roboto_medium", 1, -1E-2, 22f, 0xffffffff );
            this.boundImage.setOnClickListener(closeListener);
        }
    }
    // callback impls
    public static class LottieEndAction implements kotlin.jvm.functions.Function0 {
        /**
         * Written by attachViewModel; invoke reads it when the animation end is reported.
         */
        public lib.wordbit.games.GameIntroViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            // Expects a non-null model; attachViewModel returns null for a null model, so
            // executeBindings never installs an action whose model is null.
            viewModel.onLottieAnimationEnd();
            return null;
        }

        public lib.wordbit.databinding.ActivityGameIntroBindingImpl.LottieEndAction attachViewModel(
                lib.wordbit.games.GameIntroViewModel viewModel) {
            this.viewModel = viewModel;
            // The field is updated before the check, but a null model yields null so no listener
            // is installed for it.
            if (viewModel == null) {
                return null;
            }
            return this;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the listener on the button and 2 the one on the image; mViewModel is read
        // at click time, so a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                lib.wordbit.games.GameIntroViewModel presenterViewModel = mViewModel;
                boolean presenterViewModelJavaLangObjectNull = false;
                // viewModel != null
                presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);

                if (presenterViewModelJavaLangObjectNull) {
                    // viewModel.onClickShowAd()
                    presenterViewModel.onClickShowAd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                lib.wordbit.games.GameIntroViewModel presenterViewModel = mViewModel;
                boolean presenterViewModelJavaLangObjectNull = false;
                // viewModel != null
                presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);

                if (presenterViewModelJavaLangObjectNull) {
                    // viewModel.onClickClose()
                    presenterViewModel.onClickClose();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
