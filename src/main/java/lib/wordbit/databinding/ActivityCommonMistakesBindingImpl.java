/*
 * Binds the common-mistakes screen layout. The public constructor has mapBindings walk the
 * inflated tree into a 26-slot array, and the private one casts each slot into the typed fields of
 * ActivityCommonMistakesBinding. The included clear-result layout is held as a child binding and
 * observed as local field 0, so its changes reach onFieldChange and mark this binding dirty. Dirty
 * state lives in mDirtyFlags under the binding's own lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach into the child, and a rebind here only
 * re-runs the child.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public class ActivityCommonMistakesBindingImpl extends ActivityCommonMistakesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and matches the count given to mapBindings. Slot 0 is the
        // root and slot 1 is the container that hosts the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Records that the view in slot 1 holds one include of
        // layout_common_mistakes_clear_result, whose binding lands in slot 3 and is passed on as
        // clearContent.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_mistakes_clear_result"},
            new int[] {3},
            new int[] {R.layout.layout_common_mistakes_clear_result});
        // Maps view ids to slot indices, and the private constructor casts each slot to its field
        // type. For example, R.id.hint is placed in slot 25 and cast to CommonMistakesHintView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.background_lottie, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.problem_content, 6);
        sViewsWithIds.put(R.id.top_container, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.subject, 9);
        sViewsWithIds.put(R.id.middle_container, 10);
        sViewsWithIds.put(R.id.question, 11);
        sViewsWithIds.put(R.id.tutorial_text, 12);
        sViewsWithIds.put(R.id.tutorial_bulb, 13);
        sViewsWithIds.put(R.id.options_container, 14);
        sViewsWithIds.put(R.id.option_1_container, 15);
        sViewsWithIds.put(R.id.option_1, 16);
        sViewsWithIds.put(R.id.tutorial_white_hand_1, 17);
        sViewsWithIds.put(R.id.owl, 18);
        sViewsWithIds.put(R.id.versus, 19);
        sViewsWithIds.put(R.id.option_2, 20);
        sViewsWithIds.put(R.id.tutorial_white_hand_2, 21);
        sViewsWithIds.put(R.id.penguin, 22);
        sViewsWithIds.put(R.id.bottom_container, 23);
        sViewsWithIds.put(R.id.menu_btn, 24);
        sViewsWithIds.put(R.id.hint, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonMistakesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMistakesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only clearContent. Slot 2 is wrapped
        // with ContainerBannerBinding.bind only when that view exists, otherwise null is passed.
        // Every other slot is a plain positional cast, so the argument order must match the
        // superclass constructor.
        super(bindingComponent, root, 1
            , bindings[2] != null ? ContainerBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (lib.wordbit.games.commonmistakes.CommonMistakesHintView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Registers the child as local field 0 so that its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.clearContent);
        // Clears the tag that mapBindings used to locate this view; the root's tag is cleared the
        // same way below.
        this.contentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view can return
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, leaving only bit 0x2, the
                // full-rebind bit in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings here only forwards to it.
        clearContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because only
        // executeBindings on this binding flushes it.
        if (clearContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same lifecycle.
        clearContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included clearContent, is handled; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeClearContent((lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClearContent(lib.wordbit.databinding.LayoutCommonMistakesClearResultBinding ClearContent, int fieldId) {
        // Returning true lets ViewDataBinding schedule a rebind. Changes to other field ids of the
        // child return false and are ignored.
        if (fieldId == BindingIds.clearContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression here depends on
            // them; the only work is flushing the included binding.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(clearContent);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll then sets it to 0x2. After
     * construction hasPendingBindings is true, executeBindings resets it to 0, and a clearContent
     * change then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearContent
        flag 1 (0x2L): null
    flag mapping end*/
}
