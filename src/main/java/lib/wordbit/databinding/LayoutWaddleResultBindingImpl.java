/*
 * Holds the views of the waddle result layout and tracks whether a rebind is pending. The public
 * constructor lets mapBindings walk the inflated tree once into a 22-slot array, and the private
 * constructor hands each slot, cast to its widget type, to the superclass. One dirty flag, guarded
 * by the object's monitor, links the other calls: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. A rebind writes no view values, so
 * the binding serves only to locate views.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.commonmistakes.EmbossButtonTextView;

public class LayoutWaddleResultBindingImpl extends LayoutWaddleResultBinding {

    /**
     * sIncludes is null because no included layouts are mapped, while sViewsWithIds maps each view
     * ID to its slot in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 21 are filled here; slot 0 is not listed and is the one cast to
        // ConstraintLayout and passed as the fifth view below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.constraintLayout8, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.stage, 4);
        sViewsWithIds.put(R.id.current_stage, 5);
        sViewsWithIds.put(R.id.word_list, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.show_answer, 8);
        sViewsWithIds.put(R.id.linearLayout16, 9);
        sViewsWithIds.put(R.id.textView47, 10);
        sViewsWithIds.put(R.id.total_word_count, 11);
        sViewsWithIds.put(R.id.textView48, 12);
        sViewsWithIds.put(R.id.total_duration, 13);
        sViewsWithIds.put(R.id.button_group, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.retry, 16);
        sViewsWithIds.put(R.id.next, 17);
        sViewsWithIds.put(R.id.confetti, 18);
        sViewsWithIds.put(R.id.lottieAnimationView2, 19);
        sViewsWithIds.put(R.id.lottieAnimationView, 20);
        sViewsWithIds.put(R.id.lottieAnimationView3, 21);
    }

    public LayoutWaddleResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must be the highest slot index plus one; any smaller count would leave slot
        // 21 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutWaddleResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked. Arguments follow the superclass
        // constructor's order, not slot order: the second view passed is slot 14, the button_group
        // entry. Each cast must match the view's real type or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (EmbossButtonTextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (SolidButton) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears container's tag, then setRootTag attaches this binding to root; invalidateAll
        // runs last so the binding starts with a rebind pending.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value 1 is the single dirty bit; the lock keeps this write from interleaving with
        // executeBindings clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the field's initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable ID and stores nothing, so callers always see success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate, so a rebind leaves every
        // view as it was.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
