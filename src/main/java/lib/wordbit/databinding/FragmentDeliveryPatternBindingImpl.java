/*
 * Concrete binding for the pattern layout that finds each view by id and passes it to the abstract
 * parent's constructor. A static table gives each of 49 view ids a slot from 1 to 49. The public
 * constructor has mapBindings fill a 50-slot array, with slot 0 the root LinearLayout, and the
 * private constructor casts each slot in that order. Nothing is bound from variables or
 * observables, so setVariable and onFieldChange always return false and executeBindings only
 * resets mDirtyFlags. That flag is set by invalidateAll and read by hasPendingBindings, always
 * under the instance lock.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class FragmentDeliveryPatternBindingImpl extends FragmentDeliveryPatternBinding {

    /**
     * Handed to mapBindings as the included-layout table; null means none are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is a view resource id, value its index in the bindings array, which fixes the
     * constructor argument and public field that receive the view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_explain1_tts, 1);
        sViewsWithIds.put(R.id.btn_explain2_tts, 2);
        sViewsWithIds.put(R.id.btn_explain3_tts, 3);
        sViewsWithIds.put(R.id.btn_explain4_tts, 4);
        sViewsWithIds.put(R.id.btn_explain5_tts, 5);
        sViewsWithIds.put(R.id.btn_explain6_tts, 6);
        sViewsWithIds.put(R.id.btn_fun_download, 7);
        sViewsWithIds.put(R.id.btn_fun_share, 8);
        sViewsWithIds.put(R.id.btn_tts, 9);
        sViewsWithIds.put(R.id.image_logo, 10);
        sViewsWithIds.put(R.id.img_app_icon, 11);
        sViewsWithIds.put(R.id.layout_example1, 12);
        sViewsWithIds.put(R.id.layout_example2, 13);
        sViewsWithIds.put(R.id.layout_example3, 14);
        sViewsWithIds.put(R.id.layout_example4, 15);
        sViewsWithIds.put(R.id.layout_example5, 16);
        sViewsWithIds.put(R.id.layout_example6, 17);
        sViewsWithIds.put(R.id.layout_fun_main, 18);
        sViewsWithIds.put(R.id.layout_fun_scroll, 19);
        sViewsWithIds.put(R.id.layout_pattern_content, 20);
        sViewsWithIds.put(R.id.line_delivery_example1, 21);
        sViewsWithIds.put(R.id.line_delivery_example2, 22);
        sViewsWithIds.put(R.id.line_delivery_example3, 23);
        sViewsWithIds.put(R.id.line_delivery_example4, 24);
        sViewsWithIds.put(R.id.line_delivery_example5, 25);
        sViewsWithIds.put(R.id.line_share, 26);
        // For example lottie_delivery gets 27, so bindings[27] is cast to LottieAnimationView and
        // becomes lottieDelivery. A new view needs an unused index here, a larger array size below
        // and a parameter at the matching position in the parent constructor.
        sViewsWithIds.put(R.id.lottie_delivery, 27);
        sViewsWithIds.put(R.id.text_explain1, 28);
        sViewsWithIds.put(R.id.text_explain1_meaning, 29);
        sViewsWithIds.put(R.id.text_explain2, 30);
        sViewsWithIds.put(R.id.text_explain2_meaning, 31);
        sViewsWithIds.put(R.id.text_explain3, 32);
        sViewsWithIds.put(R.id.text_explain3_meaning, 33);
        sViewsWithIds.put(R.id.text_explain4, 34);
        sViewsWithIds.put(R.id.text_explain4_meaning, 35);
        sViewsWithIds.put(R.id.text_explain5, 36);
        sViewsWithIds.put(R.id.text_explain5_meaning, 37);
        sViewsWithIds.put(R.id.text_explain6, 38);
        sViewsWithIds.put(R.id.text_explain6_meaning, 39);
        sViewsWithIds.put(R.id.text_fun_explain, 40);
        sViewsWithIds.put(R.id.text_main_content, 41);
        sViewsWithIds.put(R.id.text_meaning, 42);
        sViewsWithIds.put(R.id.text_share, 43);
        sViewsWithIds.put(R.id.text_shortfrom, 44);
        sViewsWithIds.put(R.id.text_shortfrom_title, 45);
        sViewsWithIds.put(R.id.text_similar, 46);
        sViewsWithIds.put(R.id.text_similar_title, 47);
        sViewsWithIds.put(R.id.text_word, 48);
        sViewsWithIds.put(R.id.text_word_title, 49);
    }
    /**
     * Root LinearLayout from slot 0; it is absent from the id table and not exposed as a public
     * field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDeliveryPatternBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the 49 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryPatternBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing observable is bound; a layout view whose type differs
        // from its cast below throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ScrollView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll lowers it
        // to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; locked because executeBindings clears the same
                // field under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every variableId is rejected and the value
        // ignored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered with a local field count of 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; views change solely through code using the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
