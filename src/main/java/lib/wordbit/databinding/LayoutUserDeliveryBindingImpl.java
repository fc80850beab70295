/*
 * Concrete binding for the user delivery card: mapBindings collects a RelativeLayout root and
 * eight id-tagged views and hands them to the superclass. setItem, setViewModel and invalidateAll
 * each set a bit in mDirtyFlags and call requestRebind. executeBindings later takes and clears the
 * flags under the lock. If any of the three bits is set, it passes the root and the photo view to
 * MemoCardBinder with the current item and view model. setVariable routes the BR ids for item and
 * viewModel to those setters.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.page.core.UserContent;
import lib.wordbit.R;
import lib.wordbit.userdelivery.MemoCardBinder;
import lib.wordbit.userdelivery.UserContentViewModel;

public class LayoutUserDeliveryBindingImpl extends LayoutUserDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. Slot 0 is the root, so nine slots are mapped for
        // eight ids.
        sViewsWithIds.put(R.id.bg_dday, 1);
        sViewsWithIds.put(R.id.bg_dim, 2);
        sViewsWithIds.put(R.id.check_use, 3);
        sViewsWithIds.put(R.id.field_flow_anim, 4);
        sViewsWithIds.put(R.id.img_text_expand, 5);
        sViewsWithIds.put(R.id.img_user_photo, 6);
        sViewsWithIds.put(R.id.text_content, 7);
        sViewsWithIds.put(R.id.text_count, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutUserDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUserDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (lib.wordbit.userdelivery.FlowAnimationContainer) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings draws the card even if neither
        // variable has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending item or view model bits, but 0x4 alone still
                // passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id. The casts throw ClassCastException if the value has the
        // wrong type.
        if (BR.item == variableId) {
            setItem((UserContent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UserContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable UserContent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so flags 0x0 become 0x1. The bit is set under the lock
            // because executeBindings reads and clears it there.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item listeners and then schedules the rebind. The views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable UserContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags in one locked step means a setter that runs
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserContent item = mItem;
        UserContentViewModel viewModel = mViewModel;
        // item 0x1, viewModel 0x2, 0x4 a full refresh: the card is drawn from both together.
        if ((dirtyFlags & 0x7L) != 0) {
            // bindMemo takes the view model before the item, while bindImage takes the item first.
            // Either value may be null.
            MemoCardBinder.bindMemo(this.mboundView0, viewModel, item);
            MemoCardBinder.bindImage(this.imgUserPhoto, item, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
