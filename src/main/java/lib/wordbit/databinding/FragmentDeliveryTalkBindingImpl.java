/*
 * Maps the views of the talk layout into the fields of FragmentDeliveryTalkBinding and keeps a
 * dirty-flag word that records whether a rebind is pending. The public constructor collects twelve
 * views: the root at index 0 and eleven ids at indices 1 to 11. It passes indices 1 to 11 to the
 * superclass in slot order and keeps the root LinearLayout itself. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it, each while
 * holding the instance lock.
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

public class FragmentDeliveryTalkBindingImpl extends FragmentDeliveryTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 is cast to DeliveryOrderingView and slot 9 to ViewGroup in the private
        // constructor. The views at container_quiz_example and layout_main must therefore have
        // those types, or construction fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_fun_download, 1);
        sViewsWithIds.put(R.id.btn_fun_share, 2);
        sViewsWithIds.put(R.id.btn_hint, 3);
        sViewsWithIds.put(R.id.container_quiz_example, 4);
        sViewsWithIds.put(R.id.image_logo, 5);
        sViewsWithIds.put(R.id.img_app_icon, 6);
        sViewsWithIds.put(R.id.layout_fun_main, 7);
        sViewsWithIds.put(R.id.layout_fun_scroll, 8);
        sViewsWithIds.put(R.id.layout_main, 9);
        sViewsWithIds.put(R.id.line_share, 10);
        sViewsWithIds.put(R.id.text_share, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDeliveryTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (lib.wordbit.delivery.others.DeliveryOrderingView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.ViewGroup) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough because this binding has no variables. Any nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
