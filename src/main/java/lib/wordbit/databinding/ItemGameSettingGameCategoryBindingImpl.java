/*
 * Binds the setting-category item. The bound GameCategory supplies the check box state and the
 * name text, and it is passed whole to ButtonStyler, which sets the visibility of two status
 * texts. Clicks on the root constraint layout reach the bound callback through a ClickCallback
 * with id 1, which calls _internalCallbackOnClick. Setters record a dirty bit and request a
 * rebind. executeBindings clears the bits under the lock and refreshes the category views when the
 * category bit or the initial bit is set, and it attaches the listener only on the initial pass.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.page.core.ClickCallback;
import kotlin.jvm.functions.Function1;
import lib.wordbit.R;
import lib.wordbit.games.ButtonStyler;
import lib.wordbit.games.GameCategory;

public class ItemGameSettingGameCategoryBindingImpl extends ItemGameSettingGameCategoryBinding implements ClickCallback.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are located by id rather than by tag: the spacer goes to slot 5 and the label
        // to slot 6, and both are handed to the parent as plain references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.label, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView firstStatus;

    @NonNull
    private final TextView secondStatus;
    @Nullable
    private final View.OnClickListener categoryClickListener;

    public ItemGameSettingGameCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root constraint layout, 1 the check box, 2 the name text, 3 and 4
        // the two status texts, 5 the spacer and 6 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameSettingGameCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (LinearLayout) bindings[6]
            , (Space) bindings[5]
            , (TextView) bindings[2]
            );
        this.checkBox2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstStatus = (TextView) bindings[3];
        this.firstStatus.setTag(null);
        this.secondStatus = (TextView) bindings[4];
        this.secondStatus.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId that comes back to _internalCallbackOnClick on a click.
        categoryClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone schedules the initial pass that attaches the click listener.
                // Because 0x4 is also in mask 0x5, the category views are refreshed on that pass
                // too.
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
            if (BindingIds.gameCategory == variableId) {
                setGameCategory((GameCategory) variable);
            }
            else if (BindingIds.onClickGameCategory == variableId) {
                setOnClickGameCategory((Function1) variable);
            }
            else {
                // Any id other than the two declared ones is reported as not set.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGameCategory(@Nullable GameCategory GameCategory) {
        this.mGameCategory = GameCategory;
        synchronized(this) {
            // The bits run the other way from the pause item: 0x1 is the category and 0x2 the
            // callback, so executeBindings masks with 0x5, not 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.gameCategory);
        super.requestRebind();
    }
    @Override
    public void setOnClickGameCategory(@Nullable Function1 OnClickGameCategory) {
        this.mOnClickGameCategory = OnClickGameCategory;
        synchronized(this) {
            // No pass tests this bit; the click path reads mOnClickGameCategory at the moment of
            // the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.onClickGameCategory);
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
            // The copy and the reset are made under the same lock, so a concurrent setter's bit
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameCategory gameCategory = mGameCategory;

        boolean gameCategorySelected = false;
        String gameCategoryName = null;

        // Example: after only setGameCategory the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // name and selection are read. A null category keeps false and null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(gameCategory != null) {
                gameCategoryName = gameCategory.getName();
                gameCategorySelected = gameCategory.getSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox2, gameCategorySelected);
            // ButtonStyler receives the category object itself, not a derived flag, and it may be
            // handed null.
            ButtonStyler.setVisibleWhenTrue(this.firstStatus, gameCategory);
            ButtonStyler.setVisibleIfActive(this.secondStatus, gameCategory);
            TextViewBindingAdapter.setText(this.textView13, gameCategoryName);
        }
        // The listener is attached only on the initial pass and stays in place afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(categoryClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read the fields once so the click uses a consistent pair.
        Function1 onClickGameCategory = mOnClickGameCategory;
        GameCategory gameCategory = mGameCategory;

        // Without a callback the click does nothing.
        boolean onClickGameCategoryJavaLangObjectNull = (onClickGameCategory) != (null);
        if (onClickGameCategoryJavaLangObjectNull) {
            onClickGameCategory.invoke(gameCategory);
        }
    }
    // 0x1L: gameCategory, 0x2L: onClickGameCategory, 0x4L: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
