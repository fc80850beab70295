/*
 * Concrete binding for the idiom layout that finds each view by id and feeds it to the abstract
 * parent's constructor. A static table gives each of 46 view ids a slot from 1 to 46. The public
 * constructor has mapBindings fill a 47-slot array, with slot 0 holding the root LinearLayout, and
 * the private constructor casts every slot to its field type in that order. The layout has no
 * variables or observable fields, so setVariable and onFieldChange always return false and
 * executeBindings writes no views. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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

public class FragmentDeliveryIdiomBindingImpl extends FragmentDeliveryIdiomBinding {

    /**
     * Passed to mapBindings as its table of included layouts; null means none are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array; that index decides which
     * constructor argument, and so which public field, receives the view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example btn_explain1_tts gets 1, so bindings[1] is cast to ImageView and becomes
        // btnExplain1Tts. Adding a view needs a new unused index here, a larger array size in the
        // public constructor and a parameter at the same position in the parent constructor.
        sViewsWithIds.put(R.id.btn_explain1_tts, 1);
        sViewsWithIds.put(R.id.btn_explain2_tts, 2);
        sViewsWithIds.put(R.id.btn_explain3_tts, 3);
        sViewsWithIds.put(R.id.btn_explain4_tts, 4);
        sViewsWithIds.put(R.id.btn_explain5_tts, 5);
        sViewsWithIds.put(R.id.btn_explain6_tts, 6);
        sViewsWithIds.put(R.id.btn_fun_download, 7);
        sViewsWithIds.put(R.id.btn_fun_share, 8);
        sViewsWithIds.put(R.id.btn_main_tts, 9);
        sViewsWithIds.put(R.id.btn_tts, 10);
        sViewsWithIds.put(R.id.image_logo, 11);
        sViewsWithIds.put(R.id.img_app_icon, 12);
        sViewsWithIds.put(R.id.img_main, 13);
        sViewsWithIds.put(R.id.layout_example1, 14);
        sViewsWithIds.put(R.id.layout_example2, 15);
        sViewsWithIds.put(R.id.layout_example3, 16);
        sViewsWithIds.put(R.id.layout_example4, 17);
        sViewsWithIds.put(R.id.layout_example5, 18);
        sViewsWithIds.put(R.id.layout_example6, 19);
        sViewsWithIds.put(R.id.layout_fun_main, 20);
        sViewsWithIds.put(R.id.layout_fun_scroll, 21);
        sViewsWithIds.put(R.id.layout_tts, 22);
        sViewsWithIds.put(R.id.line_delivery_example1, 23);
        sViewsWithIds.put(R.id.line_delivery_example2, 24);
        sViewsWithIds.put(R.id.line_delivery_example3, 25);
        sViewsWithIds.put(R.id.line_delivery_example4, 26);
        sViewsWithIds.put(R.id.line_delivery_example5, 27);
        sViewsWithIds.put(R.id.line_share, 28);
        sViewsWithIds.put(R.id.main_explain, 29);
        sViewsWithIds.put(R.id.text_explain1, 30);
        sViewsWithIds.put(R.id.text_explain1_meaning, 31);
        sViewsWithIds.put(R.id.text_explain2, 32);
        sViewsWithIds.put(R.id.text_explain2_meaning, 33);
        sViewsWithIds.put(R.id.text_explain3, 34);
        sViewsWithIds.put(R.id.text_explain3_meaning, 35);
        sViewsWithIds.put(R.id.text_explain4, 36);
        sViewsWithIds.put(R.id.text_explain4_meaning, 37);
        sViewsWithIds.put(R.id.text_explain5, 38);
        sViewsWithIds.put(R.id.text_explain5_meaning, 39);
        sViewsWithIds.put(R.id.text_explain6, 40);
        sViewsWithIds.put(R.id.text_explain6_meaning, 41);
        sViewsWithIds.put(R.id.text_fun_explain, 42);
        sViewsWithIds.put(R.id.text_main_content, 43);
        sViewsWithIds.put(R.id.text_meaning, 44);
        sViewsWithIds.put(R.id.text_share, 45);
        sViewsWithIds.put(R.id.text_short_form, 46);
    }
    /**
     * Root LinearLayout taken from slot 0; it has no entry in the id table and is not exposed as a
     * public field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDeliveryIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the 46 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound, which matches onFieldChange never
        // asking for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ScrollView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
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
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll lowers it to
        // 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the write is locked because executeBindings clears
                // the same field under the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings sets the flags to 0, and again after each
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
        // The layout declares no variables, so every variableId is rejected and the value ignored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; view content comes solely from code writing through the
            // public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
