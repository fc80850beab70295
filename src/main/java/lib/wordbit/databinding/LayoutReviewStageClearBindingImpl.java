/*
 * Connects the review stage clear screen layout to its twenty views with IDs and holds one string
 * variable, the next stage name. The constructor has the base class walk the inflated tree into a
 * 21-slot array, casts slots 1 to 20 into the parent's view fields, and marks the binding dirty.
 * Setting the variable or invalidating sets bits in mDirtyFlags under the object's lock and asks
 * for a rebind. executeBindings then clears the bits, and hasPendingBindings reports whether any
 * are still set.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class LayoutReviewStageClearBindingImpl extends LayoutReviewStageClearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.next_stage goes to slot 9, which the constructor casts to Button and
        // passes as the ninth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.congratulation_lottie, 2);
        sViewsWithIds.put(R.id.constraintLayout8, 3);
        sViewsWithIds.put(R.id.content_fill, 4);
        sViewsWithIds.put(R.id.linearLayout16, 5);
        sViewsWithIds.put(R.id.list_container, 6);
        sViewsWithIds.put(R.id.lottieAnimationView4, 7);
        sViewsWithIds.put(R.id.lottieAnimationView5, 8);
        sViewsWithIds.put(R.id.next_stage, 9);
        sViewsWithIds.put(R.id.rect_native_ad_view, 10);
        sViewsWithIds.put(R.id.review_stage, 11);
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.stage, 13);
        sViewsWithIds.put(R.id.textView47, 14);
        sViewsWithIds.put(R.id.textView48, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.top_container, 17);
        sViewsWithIds.put(R.id.total_duration, 18);
        sViewsWithIds.put(R.id.total_word_count, 19);
        sViewsWithIds.put(R.id.word_list, 20);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array rather than from the ID
     * map.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutReviewStageClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: one for the root plus the twenty mapped IDs. Adding an ID needs both
        // a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutReviewStageClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root, then setRootTag stores this binding on the
        // root so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced here by the 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays set and any earlier 0x1 from
                // setNextStageName is dropped; requestRebind then schedules executeBindings.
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
        // Only the nextStageName ID is accepted. Any other ID leaves the binding unchanged and
        // returns false, so the caller can tell it was not applied.
        if (BindingIds.nextStageName == variableId) {
            setNextStageName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNextStageName(@Nullable String NextStageName) {
        // Stores the value first, then marks bit 0x1 and notifies observers of nextStageName, so
        // listeners and the rebind both see the new name; null is stored as given.
        this.mNextStageName = NextStageName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.nextStageName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change reaches the
        // binding through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag bit under the lock, which is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
