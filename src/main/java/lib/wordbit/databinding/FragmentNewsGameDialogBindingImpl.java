/*
 * The concrete binding for the news game dialog: it maps the layout's views into the superclass
 * fields, then styles the goEvent button and caps imageField's animation once. A single dirty bit
 * drives the work. The constructor calls invalidateAll to set it and request a rebind, and
 * executeBindings reads and clears it under a lock, applying the fixed styling only while it is
 * set. There are no variables or observable fields, so nothing else sets the bit.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;

public class FragmentNewsGameDialogBindingImpl extends FragmentNewsGameDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Only views without binding expressions are
        // listed, in slots 3 to 7. Slots 0 to 2 (root, imageField, goEvent) are found through
        // their layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout8, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.linearLayout17, 5);
        sViewsWithIds.put(R.id.popup_ment, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
    }

    public FragmentNewsGameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indexes 0 through 7, and it must cover the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsGameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each cast picks a slot whose view type matches the
        // superclass parameter in that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.goEvent.setTag(null);
        this.imageField.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the button style and animation cap
        // are applied before the dialog is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the only bit executeBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock. An invalidateAll arriving during the work
        // below then sets the bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes ButtonStyler a drawable, a string resource, a font name and several fixed
            // numeric style values. The meaning of each argument is defined in
            // ButtonStyler.setBackgroundStyle.
            ButtonStyler.setBackgroundStyle(this.goEvent, AppCompatResources.getDrawable(this.goEvent.getContext(), R.drawable.ic_infinity_game_star), null, -15961460, -16728075, -865607681, 7.0f, this.goEvent.getResources().getString(R.string.game_infinity_news_start_now), "roboto_medium", 1, -0.01, 20.0f, -1);
            // Stops the Lottie animation at 99% of its timeline instead of the final frame.
            this.imageField.setMaxProgress(0.99f);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
