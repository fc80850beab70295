/*
 * Copies the bound GameCategory's name and selected state into a text view and a check box, and
 * routes clicks on the root linear layout to the bound callback. Each setter stores its value,
 * sets a dirty bit, notifies observers and requests a rebind. executeBindings later reads and
 * clears the bits under the lock and touches only the views whose inputs changed. The click
 * listener is a ClickCallback with id 1 that calls back into _internalCallbackOnClick. That method
 * reads the fields at click time, so a callback set after binding takes effect without a rebind.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlin.jvm.functions.Function1;
import lib.wordbit.games.GameCategory;

public class ItemGamePauseGameCategoryBindingImpl extends ItemGamePauseGameCategoryBinding implements ClickCallback.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view here needs an id lookup.
        sViewsWithIds = null;
    }
    @NonNull
    private final CheckBox selectedBox;

    @NonNull
    private final TextView nameText;
    @Nullable
    private final View.OnClickListener categoryClickListener;

    public ItemGamePauseGameCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the check box and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGamePauseGameCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.categoryEtc.setTag(null);
        this.selectedBox = (CheckBox) bindings[1];
        this.selectedBox.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once and attached only on the initial pass; 1 is the sourceId that later arrives
        // in _internalCallbackOnClick.
        categoryClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Unknown ids make this return false, so a caller setting variables by id can tell
            // that this layout does not declare them.
            if (BindingIds.onClickGameCategory == variableId) {
                setOnClickGameCategory((Function1) variable);
            }
            else if (BindingIds.gameCategory == variableId) {
                setGameCategory((GameCategory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClickGameCategory(@Nullable Function1 OnClickGameCategory) {
        this.mOnClickGameCategory = OnClickGameCategory;
        synchronized(this) {
            // Bit 0x1 marks the callback as changed. executeBindings tests only 0x4 and 0x6, so
            // this bit alone updates no view, because the click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.onClickGameCategory);
        super.requestRebind();
    }
    @Override
    public void setGameCategory(@Nullable GameCategory GameCategory) {
        this.mGameCategory = GameCategory;
        synchronized(this) {
            // Bit 0x2 covers the category, so the next pass refreshes the text and the check box
            // through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.gameCategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameCategory gameCategory = mGameCategory;

        boolean gameCategorySelected = false;
        String gameCategoryName = null;

        // Mask 0x6 means the category changed or this is the initial pass. For example, after only
        // setGameCategory the flags are 0x2, and 0x2 & 0x6 is nonzero, so the name and selection
        // are read. A null category keeps the defaults, which unchecks the box and passes null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
            if(gameCategory != null) {
                gameCategoryName = gameCategory.getName();
                gameCategorySelected = gameCategory.getSelected();
            }
        }
        // Only the initial pass, bit 0x4, attaches the listener; later rebinds leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.categoryEtc.setOnClickListener(categoryClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectedBox, gameCategorySelected);
            TextViewBindingAdapter.setText(this.nameText, gameCategoryName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read the fields once so the click uses a consistent pair.
        Function1 onClickGameCategory = mOnClickGameCategory;
        GameCategory gameCategory = mGameCategory;

        // A null callback makes the click do nothing; the category passed to the callback may
        // itself be null.
        boolean onClickGameCategoryJavaLangObjectNull = (onClickGameCategory) != (null);
        if (onClickGameCategoryJavaLangObjectNull) {
            onClickGameCategory.invoke(gameCategory);
        }
    }
    // 0x1L: onClickGameCategory, 0x2L: gameCategory, 0x4L: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
