/*
 * Concrete binding for the common-mistakes clear result layout. Its constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 30-slot array, passes the slots to the
 * parent constructor, tags the root with this binding and schedules a first pass. The only state
 * it adds is a dirty-flag word guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. The two string variables
 * arrive through setVariable or the setters and are kept in the parent's fields; executeBindings
 * writes nothing to the views.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;

public class LayoutCommonMistakesClearResultBindingImpl extends LayoutCommonMistakesClearResultBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which mapBindings fills without an entry here, so the ids take slots
        // 1 through 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.top_container, 1);
        sViewsWithIds.put(lib.wordbit.R.id.back, 2);
        sViewsWithIds.put(lib.wordbit.R.id.middle_container, 3);
        sViewsWithIds.put(lib.wordbit.R.id.title, 4);
        sViewsWithIds.put(lib.wordbit.R.id.congratulation_emoji, 5);
        sViewsWithIds.put(lib.wordbit.R.id.level_clear_title, 6);
        sViewsWithIds.put(lib.wordbit.R.id.accuracy_container, 7);
        sViewsWithIds.put(lib.wordbit.R.id.accuracy, 8);
        sViewsWithIds.put(lib.wordbit.R.id.divider, 9);
        sViewsWithIds.put(lib.wordbit.R.id.count, 10);
        sViewsWithIds.put(lib.wordbit.R.id.correct_count_container, 11);
        sViewsWithIds.put(lib.wordbit.R.id.correct_count, 12);
        sViewsWithIds.put(lib.wordbit.R.id.incorrect_count_container, 13);
        sViewsWithIds.put(lib.wordbit.R.id.incorrect_count, 14);
        sViewsWithIds.put(lib.wordbit.R.id.detail_container, 15);
        sViewsWithIds.put(lib.wordbit.R.id.max_combo_title, 16);
        sViewsWithIds.put(lib.wordbit.R.id.max_combo, 17);
        sViewsWithIds.put(lib.wordbit.R.id.play_time_title, 18);
        sViewsWithIds.put(lib.wordbit.R.id.play_time, 19);
        sViewsWithIds.put(lib.wordbit.R.id.button_container, 20);
        sViewsWithIds.put(lib.wordbit.R.id.home, 21);
        sViewsWithIds.put(lib.wordbit.R.id.restart, 22);
        sViewsWithIds.put(lib.wordbit.R.id.bottom_container, 23);
        sViewsWithIds.put(lib.wordbit.R.id.menu_btn, 24);
        sViewsWithIds.put(lib.wordbit.R.id.select_level, 25);
        sViewsWithIds.put(lib.wordbit.R.id.confetti, 26);
        sViewsWithIds.put(lib.wordbit.R.id.lottieAnimationView2, 27);
        sViewsWithIds.put(lib.wordbit.R.id.lottieAnimationView, 28);
        sViewsWithIds.put(lib.wordbit.R.id.lottieAnimationView3, 29);
    }

    public LayoutCommonMistakesClearResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: the root plus the 29 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutCommonMistakesClearResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. Each cast takes
        // the slot the id table gave that view; for example, accuracy reads slot 8 because
        // R.id.accuracy maps to 8, and lottieAnimationView reads 28 while lottieAnimationView2
        // reads 27.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (lib.wordbit.games.SolidButton) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (lib.wordbit.games.SolidButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // this.root is the field (slot 0), not the constructor parameter of the same name; its tag
        // is cleared once the view is held here.
        this.root.setTag(null);

        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 2 (0x4) alone. hasPendingBindings
                // only tests for non-zero, so this one bit counts as pending.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Before the constructor calls invalidateAll,
        // the field's all-ones initial value already makes this return true.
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
        // Ids are compared with the shared BindingIds constants. A value of another type makes the
        // String cast throw ClassCastException.
        if (BindingIds.currLevelButtonText == variableId) {
            setCurrLevelButtonText((java.lang.String) variable);
        }
        else if (BindingIds.nextLevelButtonText == variableId) {
            setNextLevelButtonText((java.lang.String) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrLevelButtonText(@Nullable String CurrLevelButtonText) {
        // Stores the value that getCurrLevelButtonText returns.
        this.mCurrLevelButtonText = CurrLevelButtonText;
    }
    @Override
    public void setNextLevelButtonText(@Nullable String NextLevelButtonText) {
        this.mNextLevelButtonText = NextLevelButtonText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No views are changed during a pass, so a pending rebind
            // completes with no visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
