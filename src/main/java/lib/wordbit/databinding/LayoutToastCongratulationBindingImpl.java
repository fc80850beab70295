/*
 * Implements the congratulation toast binding. setCount stores an int, sets the dirty bit and asks
 * for a rebind, and executeBindings writes that count into the toast's text view through a
 * formatted string resource. Neither the root nor the text view is reached through the ID map, so
 * the map stays empty and mapBindings fills a two-slot array.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class LayoutToastCongratulationBindingImpl extends LayoutToastCongratulationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because neither view is looked up by ID.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The last value passed to setCount. It is zero until then, and zero is what a first pass
     * shows if no count was set before it ran.
     */
    private int mCount;

    public LayoutToastCongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutToastCongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the text view's tag, just as with the root.
        this.mboundView1.setTag(null);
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
    public void setCount(int count) {
        mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property change is notified here; only the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // count cannot be set through setVariable, since every ID returns false; setCount is the
        // only way in.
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
            // The flags are cleared before the text is set, and the text is written on every pass
            // whatever the flags were.
            mDirtyFlags = 0;
        }
        // For example, after setCount(12) the resource str_congratulation_des is formatted with
        // the string "12" as its argument, and the result becomes the text.
        mboundView1.setText(getRoot().getContext().getString(R.string.str_congratulation_des, String.valueOf(mCount)));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
