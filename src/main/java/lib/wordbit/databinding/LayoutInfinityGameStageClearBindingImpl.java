/*
 * Implements the stage-clear binding. It locates the layout's 22 view slots, records in a
 * dirty-flag word whether the next-stage label changed, and styles the next-stage and review
 * buttons through ButtonStyler with an arrow drawable. setNextStageName stores the label, sets bit
 * 0x1 and requests a rebind. executeBindings takes the flags under the object lock and restyles
 * the next-stage button for either bit. It restyles the review button only for the full-rebind
 * bit, because that button's text is fixed.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.page.core.BindingIds;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;

public class LayoutInfinityGameStageClearBindingImpl extends LayoutInfinityGameStageClearBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (the root and the
        // two buttons) are missing here and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.content_fill, 5);
        sViewsWithIds.put(R.id.constraintLayout8, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.stage_container, 8);
        sViewsWithIds.put(R.id.stage, 9);
        sViewsWithIds.put(R.id.current_stage, 10);
        sViewsWithIds.put(R.id.linearLayout16, 11);
        sViewsWithIds.put(R.id.textView47, 12);
        sViewsWithIds.put(R.id.total_word_count, 13);
        sViewsWithIds.put(R.id.textView48, 14);
        sViewsWithIds.put(R.id.total_duration, 15);
        sViewsWithIds.put(R.id.congratulation_lottie, 16);
        sViewsWithIds.put(R.id.lottieAnimationView5, 17);
        sViewsWithIds.put(R.id.lottieAnimationView4, 18);
        sViewsWithIds.put(R.id.rect_native_ad_view, 19);
        sViewsWithIds.put(R.id.list_container, 20);
        sViewsWithIds.put(R.id.word_list, 21);
    }

    public LayoutInfinityGameStageClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutInfinityGameStageClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observables are watched and onFieldChange has nothing
        // to handle. The slot indices must follow the base constructor's parameter order, or a
        // cast fails at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[20]
            , (LottieAnimationView) bindings[18]
            , (LottieAnimationView) bindings[17]
            , (Button) bindings[1]
            , (NativeAdmobView) bindings[19]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find the two buttons and the root.
        this.nextStage.setTag(null);
        this.reviewStage.setTag(null);
        this.root.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings styles both buttons even if no name
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses nothing, because 0x2 falls inside both the 0x3 mask and
                // the 0x2 mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a setter or an invalidation has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only nextStageName belongs to this layout; any other id returns false. A non-String
        // value throws ClassCastException.
        if (BindingIds.nextStageName == variableId) {
            setNextStageName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextStageName(@Nullable String NextStageName) {
        this.mNextStageName = NextStageName;
        synchronized(this) {
            // Bit 0x1 falls inside the next-stage mask (0x3) but not the review mask (0x2).
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once; the button itself is restyled later, in executeBindings.
        notifyPropertyChanged(BindingIds.nextStageName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running at the same moment
        // leaves its bit in the cleared word and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name is read after the flags are taken, so the value applied is at least as new as
        // the bit being handled.
        java.lang.String nextStageName = mNextStageName;

        // Example: after only setNextStageName the flags are 0x1. 0x1 & 0x3 = 1 restyles
        // nextStage, and 0x1 & 0x2 = 0 leaves reviewStage as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                    // The arrow drawable is resolved from the button's own context each time this
                    // branch runs.
                    ButtonStyler.setBackgroundStyle(this.nextStage,
                null,
                AppCompatResources.getDrawable(this.nextStage.getContext(), R.drawable.ic_infinity_game_arrow),
                -15961460,
                -16728075,
                -865607681,
                6.0F,
                nextStageName,
                "roboto_medium",
                1,
                -0.01d,
                20.0F,
                -1
);
        }
        // The review label is the fixed string "Review Stage", so only the full-rebind bit, set at
        // construction or by invalidateAll, restyles this button.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Uses a different set of colors from the next-stage button; the drawable,
                    // font, sizes and other arguments are the same.
                    ButtonStyler.setBackgroundStyle(this.reviewStage,
                null,
                AppCompatResources.getDrawable(this.reviewStage.getContext(), R.drawable.ic_infinity_game_arrow),
                -12176216,
                -8295681,
                -7241985,
                6.0F,
                "Review Stage",
                "roboto_medium",
                1,
                -0.01d,
                20.0F,
                -1
);
        }
    }
    // bit 0x1: nextStageName, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
