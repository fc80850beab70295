/*
 * Fills ActivityCommonMistakesGetHintBinding from an inflated tree and styles its ad button.
 * mapBindings collects 13 slots, the private constructor casts them into the superclass fields,
 * and the only bound work is a ButtonStyler call on showAd. A single dirty bit decides whether
 * executeBindings applies that style; apart from the field's all-ones start value, only
 * invalidateAll sets it. The constructor calls invalidateAll, so the first executeBindings after
 * construction applies the style.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;

public class ActivityCommonMistakesGetHintBindingImpl extends ActivityCommonMistakesGetHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slots 2 to 12 come from view ids and slot 0 is the root. Slot 1, showAd, is not listed
        // here, so mapBindings finds it by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout4, 3);
        sViewsWithIds.put(R.id.title02, 4);
        sViewsWithIds.put(R.id.hint_icon, 5);
        sViewsWithIds.put(R.id.textView18, 6);
        sViewsWithIds.put(R.id.timer_field, 7);
        sViewsWithIds.put(R.id.timer_icon, 8);
        sViewsWithIds.put(R.id.textView19, 9);
        sViewsWithIds.put(R.id.button, 10);
        sViewsWithIds.put(R.id.tooltip, 11);
        sViewsWithIds.put(R.id.close, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonMistakesGetHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMistakesGetHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (lib.wordbit.games.commonmistakes.CommonMistakesHintView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find showAd, as is done for the root.
        this.showAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, then the styling runs on the copy outside
        // it. An invalidateAll that arrives meanwhile therefore sets a fresh bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction mDirtyFlags is 0x1, so the first pass styles the button and
        // leaves 0. A second pass with no invalidateAll in between finds 0 and skips the styling.
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is read from the button's own resources, just before it is handed to
            // ButtonStyler.
            final String showAdAndroidResContent = this.showAd.getResources().getString(R.string.game_time_attack_intro_see_ad);

            // Hands ButtonStyler the ad drawable, the label, a font name and fixed numeric style
            // values unchanged, with null in the second argument slot.
            ButtonStyler.setBackgroundStyle(this.showAd, AppCompatResources.getDrawable(this.showAd.getContext(), R.drawable.ic_crossword_continue_ad), null, -15961460, -16728075, -865607681, 8f, showAdAndroidResContent, "roboto_medium", 1, -0.01, 22.0f, -1);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x1, the only bit this
     * class reads.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
