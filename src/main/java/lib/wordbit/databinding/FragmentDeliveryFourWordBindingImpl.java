/*
 * Concrete data binding for the fragment_delivery_four_word layout, with no variables and no
 * observed fields. The constructor maps the root and 23 id views into 24 slots, hands slots 1 to
 * 23 to the abstract class and schedules a first pass. Because nothing is bound, executeBindings
 * only clears the dirty flags, so hasPendingBindings turns false after that pass.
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

public class FragmentDeliveryFourWordBindingImpl extends FragmentDeliveryFourWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 since slot 0 holds the root; each must match the bindings[] position
        // cast in the constructor.
        sViewsWithIds.put(R.id.btn_fun_download, 1);
        sViewsWithIds.put(R.id.btn_fun_share, 2);
        sViewsWithIds.put(R.id.btn_main_tts, 3);
        sViewsWithIds.put(R.id.btn_tts, 4);
        sViewsWithIds.put(R.id.image_logo, 5);
        sViewsWithIds.put(R.id.img_app_icon, 6);
        sViewsWithIds.put(R.id.img_main, 7);
        sViewsWithIds.put(R.id.layout_fun_main, 8);
        sViewsWithIds.put(R.id.layout_fun_scroll, 9);
        sViewsWithIds.put(R.id.line_share, 10);
        sViewsWithIds.put(R.id.text_example, 11);
        sViewsWithIds.put(R.id.text_example_title, 12);
        sViewsWithIds.put(R.id.text_fun_explain, 13);
        sViewsWithIds.put(R.id.text_main_content, 14);
        sViewsWithIds.put(R.id.text_meaning, 15);
        sViewsWithIds.put(R.id.text_share, 16);
        sViewsWithIds.put(R.id.text_shortfrom, 17);
        sViewsWithIds.put(R.id.text_shortfrom_title, 18);
        sViewsWithIds.put(R.id.text_similar, 19);
        sViewsWithIds.put(R.id.text_similar_title, 20);
        sViewsWithIds.put(R.id.text_tts_content, 21);
        sViewsWithIds.put(R.id.text_word, 22);
        sViewsWithIds.put(R.id.text_word_title, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDeliveryFourWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 and the 23 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryFourWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as there is no observable to watch; the casts must follow the
        // abstract constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's binding tag and calling setRootTag lets the library find this
        // binding from root later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it leaves one pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and invalidateAll sets 0x1, so this is true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected, so this always returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
