/*
 * Binds the views of an inflated layout to the view fields declared by ActivityExampleGameBinding,
 * with no variables or binding expressions. The public constructor has mapBindings walk the view
 * tree into a 34-slot array, using sViewsWithIds for slots 2 to 33 and the views' binding tags for
 * the root at slot 0 and the view at slot 1. The private constructor then casts each slot into the
 * superclass constructor in its parameter order. dirtyFlags only records that a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExampleGameBindingLdrtlImpl extends ActivityExampleGameBinding {

    /**
     * Stays null because no slot is filled from an include table; the banner at slot 2 is found by
     * id and wrapped with ContainerBannerBinding.bind in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; the highest slot is 33, so
        // the array built by mapBindings must hold 34 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.ad_layout, 2);
        sViewsWithIds.put(lib.wordbit.R.id.title, 3);
        sViewsWithIds.put(lib.wordbit.R.id.progress_bar, 4);
        sViewsWithIds.put(lib.wordbit.R.id.text_progress, 5);
        sViewsWithIds.put(lib.wordbit.R.id.text_todo, 6);
        sViewsWithIds.put(lib.wordbit.R.id.layout_button_difficulty, 7);
        sViewsWithIds.put(lib.wordbit.R.id.icon_difficulty_easy, 8);
        sViewsWithIds.put(lib.wordbit.R.id.icon_difficulty_normal, 9);
        sViewsWithIds.put(lib.wordbit.R.id.icon_difficulty_hard, 10);
        sViewsWithIds.put(lib.wordbit.R.id.btn_tts, 11);
        sViewsWithIds.put(lib.wordbit.R.id.text_quiz_mean, 12);
        sViewsWithIds.put(lib.wordbit.R.id.text_answer, 13);
        sViewsWithIds.put(lib.wordbit.R.id.img_remove, 14);
        sViewsWithIds.put(lib.wordbit.R.id.btn_hint, 15);
        sViewsWithIds.put(lib.wordbit.R.id.ordering_view, 16);
        sViewsWithIds.put(lib.wordbit.R.id.btn_change_mode, 17);
        sViewsWithIds.put(lib.wordbit.R.id.field_buttons, 18);
        sViewsWithIds.put(lib.wordbit.R.id.btn_cancel, 19);
        sViewsWithIds.put(lib.wordbit.R.id.divider_button, 20);
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 21);
        sViewsWithIds.put(lib.wordbit.R.id.field_bottom_sheet, 22);
        sViewsWithIds.put(lib.wordbit.R.id.field_result, 23);
        sViewsWithIds.put(lib.wordbit.R.id.img_result, 24);
        sViewsWithIds.put(lib.wordbit.R.id.label_correct, 25);
        sViewsWithIds.put(lib.wordbit.R.id.btn_result_tts, 26);
        sViewsWithIds.put(lib.wordbit.R.id.img_result_tts, 27);
        sViewsWithIds.put(lib.wordbit.R.id.text_example, 28);
        sViewsWithIds.put(lib.wordbit.R.id.text_mean, 29);
        sViewsWithIds.put(lib.wordbit.R.id.rect_native_ad_view, 30);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_result, 31);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_answer, 32);
        sViewsWithIds.put(lib.wordbit.R.id.btn_my_result_next, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll; every
     * read and write of it happens under the object's lock.
     */
    private long dirtyFlags = -1L;
    /**
     * The constructor of the class takes in a DataBindingComponent and the root view of the layout
     * file to bind the view with. It maps the bindings to the corresponding objects.
     */
    public ActivityExampleGameBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 34 must stay one above the highest index used in sViewsWithIds, which is
        // 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityExampleGameBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has an observed field to react
        // to; if the banner view is absent, slot 2 is null and the banner binding field becomes
        // null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (lib.wordbit.delivery.others.DeliveryOrderingView) bindings[16]
            , (android.widget.ProgressBar) bindings[4]
            , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate this view, now that the reference
        // is held in a field.
        this.layoutAd.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values depend on variables, so executing bindings only clears the pending
            // flag.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
