/*
 * Concrete binding for the delivery bottom-action layout. The constructor maps a 10-slot array,
 * passes nine slots to the parent, keeps the root ConstraintLayout privately, clears the tags of
 * the root and three buttons, and schedules a first pass. executeBindings takes and clears the
 * dirty flags under synchronized(this). When bit 0 was set, it calls
 * ButtonStyler.setBackgroundStyle on sliderThumb, txtBtnDone and txtBtnNext with drawables and
 * strings read from resources.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDeliveryBottomActionBindingImpl extends LayoutDeliveryBottomActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only six views are looked up by id, in slots 4 to 9. The root (slot 0) and sliderThumb,
        // txtBtnDone and txtBtnNext (slots 1 to 3) are found by mapBindings through their tags,
        // which is why those four tags are cleared below.
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 4);
        sViewsWithIds.put(lib.wordbit.R.id.tooltip, 5);
        sViewsWithIds.put(lib.wordbit.R.id.textView11, 6);
        sViewsWithIds.put(lib.wordbit.R.id.imageView13, 7);
        sViewsWithIds.put(lib.wordbit.R.id.pulse, 8);
        sViewsWithIds.put(lib.wordbit.R.id.btn_play_game, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDeliveryBottomActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tag-located buttons and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryBottomActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order; for example, btnDone reads slot 4 and
        // sliderThumb reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three buttons are the ones executeBindings styles; their tags are cleared once
        // they are held in fields.
        this.sliderThumb.setTag(null);
        this.txtBtnDone.setTag(null);
        this.txtBtnNext.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag that triggers the styling in executeBindings.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so an invalidateAll that arrives during
        // the styling below sets them again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by the all-ones initial value or by invalidateAll, so the buttons are
        // styled on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // sliderThumb gets quiz_close_icon as the first drawable argument, and null for text,
            // font and sizes.
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.sliderThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sliderThumb.getContext(), lib.wordbit.R.drawable.quiz_close_icon), null, -10064779, -5722182, -859517994, null, null, null, 0, null, null, null);
            // txtBtnDone gets ic_complete as the first drawable, the done string and the
            // roboto_medium font name; the drawable and string come from the button's own context
            // and resources.
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.txtBtnDone, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtBtnDone.getContext(), lib.wordbit.R.drawable.ic_complete), null, -15961460, -16728075, -865607681, 4.0f, this.txtBtnDone.getResources().getString(lib.wordbit.R.string.done), "roboto_medium", 1, -0.01, 18.0f, -1);
            // txtBtnNext passes null first and next_icon second, so its drawable goes in the other
            // argument position; the numbers and font match txtBtnDone, and the text is
            // delivery_next.
            lib.wordbit.games.ButtonStyler.setBackgroundStyle(this.txtBtnNext, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtBtnNext.getContext(), lib.wordbit.R.drawable.next_icon), -15961460, -16728075, -865607681, 4.0f, this.txtBtnNext.getResources().getString(lib.wordbit.R.string.delivery_next), "roboto_medium", 1, -0.01, 18.0f, -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
