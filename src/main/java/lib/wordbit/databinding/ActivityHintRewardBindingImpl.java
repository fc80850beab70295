/*
 * Wires the hint-reward screen to a GameIntroViewModel. The constructor resolves every view once,
 * and executeBindings applies only one-time setup: it attaches two click callbacks and styles the
 * button through ButtonStyler. Setting a view model raises dirty bit 0x1 and requests a rebind,
 * but no view reads the model during binding. Instead, _internalCallbackOnClick fetches mViewModel
 * at click time, so a replaced model takes effect on the next tap. Dirty flags are read and
 * cleared under the instance lock, and invalidateAll restarts the setup by raising bit 0x2.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lib.page.core.ClickCallback;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;

public class ActivityHintRewardBindingImpl extends ActivityHintRewardBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 17 of the bindings array; slots 0 to 2 hold the root, the
        // Button and the ImageView, which are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.deco_1, 4);
        sViewsWithIds.put(R.id.deco_2, 5);
        sViewsWithIds.put(R.id.deco_3, 6);
        sViewsWithIds.put(R.id.constraintLayout4, 7);
        sViewsWithIds.put(R.id.title02, 8);
        sViewsWithIds.put(R.id.hint_icon, 9);
        sViewsWithIds.put(R.id.hint_count, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.timer_field, 12);
        sViewsWithIds.put(R.id.timer_icon, 13);
        sViewsWithIds.put(R.id.textView19, 14);
        sViewsWithIds.put(R.id.button, 15);
        sViewsWithIds.put(R.id.tooltip, 16);
        sViewsWithIds.put(R.id.deco_4, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHintRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 18 slots, index 0 through 17, which the private constructor then splits into
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHintRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so nothing is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view's binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 2);
        // Schedules the first pass, which installs the listeners and the button styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value so only the setup
                // bit remains; a pending 0x1 bit is dropped, which changes nothing because
                // executeBindings never tests bit 0x1.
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
        // Only the viewModel id is accepted; any other id returns false, and a non-null value of
        // another type throws ClassCastException at the cast.
        if (lib.page.core.BindingIds.viewModel == variableId) {
            setViewModel((lib.wordbit.games.GameIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.wordbit.games.GameIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so a setup bit that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property first, then schedules a pass.
        notifyPropertyChanged(lib.page.core.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a flag raised while views are
            // being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll; a view-model change alone (bit 0x1)
        // leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
            View styledButton = this.mboundView1;
            // The literal numeric and string arguments are handed to ButtonStyler as they stand,
            // together with the ad drawable and the see-ad string from resources.
            ButtonStyler.setBackgroundStyle(styledButton,
                    AppCompatResources.getDrawable(styledButton.getContext(), R.drawable.ic_crossword_continue_ad), null,
                    -15961460, -16728075, -865607681, 8.0f,
                    this.mboundView1.getResources().getString(R.string.game_time_attack_intro_see_ad), "roboto_medium",
                    1, -0.01, 22.0f, -1);
            this.mboundView2.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // lib.wordbit.games.GameIntroViewModel viewModel
        lib.wordbit.games.GameIntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-checks for null, so a tap before a view model is set, or after it is set to
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickShowAd();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickClose();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
