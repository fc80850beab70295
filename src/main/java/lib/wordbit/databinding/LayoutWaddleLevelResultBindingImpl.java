/*
 * Finds the twenty-one views of the level-result layout and keeps the two button texts. The static
 * block builds an id-to-slot table, mapBindings fills slot N with the view whose id maps to N, and
 * the constructor passes those slots to the superclass in its parameter order. The button-text
 * setters only store their values, and executeBindings only clears the dirty flags, so this
 * binding writes to no view.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.BindingIds;
import lib.wordbit.R;
import lib.wordbit.games.SolidButton;

public class LayoutWaddleLevelResultBindingImpl extends LayoutWaddleLevelResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its
        // tag, so it has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.middle_container, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.level_clear_title, 5);
        sViewsWithIds.put(R.id.linearLayout14, 6);
        sViewsWithIds.put(R.id.textView22, 7);
        sViewsWithIds.put(R.id.level_clear_correct_count, 8);
        sViewsWithIds.put(R.id.play_time, 9);
        sViewsWithIds.put(R.id.level_clear_play_time, 10);
        sViewsWithIds.put(R.id.button_container, 11);
        sViewsWithIds.put(R.id.next_level, 12);
        sViewsWithIds.put(R.id.current_level, 13);
        sViewsWithIds.put(R.id.bottom_container, 14);
        sViewsWithIds.put(R.id.menu_btn, 15);
        sViewsWithIds.put(R.id.select_level, 16);
        sViewsWithIds.put(R.id.confetti, 17);
        // Slot 18 goes to lottieAnimationView2 and slot 19 to lottieAnimationView, so slot order
        // does not follow the digit in the name; the constructor reads them in that crossed order.
        sViewsWithIds.put(R.id.lottieAnimationView2, 18);
        sViewsWithIds.put(R.id.lottieAnimationView, 19);
        sViewsWithIds.put(R.id.lottieAnimationView3, 20);
    }
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutWaddleLevelResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids registered above, numbered 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutWaddleLevelResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order. For example, back is slot 2,
        // bottomContainer is slot 14 and the root ConstraintLayout is slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (SolidButton) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LottieAnimationView) bindings[19]
            , (LottieAnimationView) bindings[18]
            , (LottieAnimationView) bindings[20]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (SolidButton) bindings[12]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            );
        // Only the root is cleared here, because the other twenty views were found by their ids.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit any method here sets, so after construction the flags are
                // always either 0x4 or 0.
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
        // Returns false for ids this layout does not declare; a non-String value for a known id
        // throws ClassCastException.
        if (BindingIds.currLevelButtonText == variableId) {
            setCurrLevelButtonText((String) variable);
        }
        else if (BindingIds.nextLevelButtonText == variableId) {
            setNextLevelButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrLevelButtonText(@Nullable String CurrLevelButtonText) {
        // Stores the text only; no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mCurrLevelButtonText = CurrLevelButtonText;
    }
    @Override
    public void setNextLevelButtonText(@Nullable String NextLevelButtonText) {
        this.mNextLevelButtonText = NextLevelButtonText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
