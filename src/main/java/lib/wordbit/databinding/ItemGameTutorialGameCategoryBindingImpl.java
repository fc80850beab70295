/*
 * Binds one game category row, made of a root ConstraintLayout, a title TextView and a CheckBox,
 * to a GameCategory and a one-argument click callback. Each setter stores its value, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears those bits, then writes the
 * category's name and selected state into the views, and attaches the root's click listener only
 * on a full invalidation. A click on the root comes back through a ClickCallback with source id 1
 * into _internalCallbackOnClick, which passes the current category to the callback if one is set.
 */
package lib.wordbit.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class ItemGameTutorialGameCategoryBindingImpl extends ItemGameTutorialGameCategoryBinding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by binding tag go into these slots of the
        // bindings array; slots 3 and 4 become the two TextViews handed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.most_studied, 3);
        sViewsWithIds.put(R.id.recently_studied, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final CheckBox checkBox;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener categoryClick;

    public ItemGameTutorialGameCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 to 4: the root, the title and the checkbox in slots 0
        // to 2, and the two id-only views in slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGameTutorialGameCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so no observable is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for lookup, leaving the view's tag free.
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        categoryClick = new lib.page.core.ClickCallback(this, 1);
        // Runs from the constructor, so the first executeBindings binds the views and also
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. That is enough, because 0x4 falls inside both masks
                // used by executeBindings: 0x4 & 0x6 and 0x4 & 0x4 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when the flags start as all ones, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (lib.page.core.BindingIds.onClickGameCategory == variableId) {
            setOnClickGameCategory((kotlin.jvm.functions.Function1) variable);
        }
        else if (lib.page.core.BindingIds.gameCategory == variableId) {
            setGameCategory((lib.wordbit.games.GameCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickGameCategory(@Nullable kotlin.jvm.functions.Function1 OnClickGameCategory) {
        this.mOnClickGameCategory = OnClickGameCategory;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so changing the callback alone updates no view;
            // the click handler reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.onClickGameCategory);
        super.requestRebind();
    }
    @Override
    public void setGameCategory(@Nullable lib.wordbit.games.GameCategory GameCategory) {
        this.mGameCategory = GameCategory;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rewrites the title, the checkbox
            // and the root's selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.gameCategory);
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
            // The flags are copied and zeroed under the lock. A setter that runs during the pass
            // sets fresh bits, and those bits trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameCategoryName = null;
        boolean gameCategorySelected = false;
        lib.wordbit.games.GameCategory gameCategory = mGameCategory;

        // Example: after setGameCategory alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the
        // views update, but 0x2 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null category leaves the name null and selected false, so the title is cleared
                // and the checkbox is unchecked.
                if (gameCategory != null) {
                    // read gameCategory.name
                    gameCategoryName = gameCategory.getName();
                    // read gameCategory.selected
                    gameCategorySelected = gameCategory.getSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root's selected state and the checkbox both follow the same flag, so the two
            // always match after a pass.
            this.root.setSelected(gameCategorySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, gameCategoryName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, gameCategorySelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidateAll, because the listener object never changes after
            // construction.
            this.root.setOnClickListener(categoryClick);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // gameCategory
        lib.wordbit.games.GameCategory gameCategory = mGameCategory;
        // onClickGameCategory != null
        boolean onClickGameCategoryJavaLangObjectNull = false;
        // onClickGameCategory
        kotlin.jvm.functions.Function1 onClickGameCategory = mOnClickGameCategory;



        onClickGameCategoryJavaLangObjectNull = (onClickGameCategory) != (null);
        if (onClickGameCategoryJavaLangObjectNull) {



            // Receives mGameCategory as it stands at click time, which may be null; a click with
            // no callback set does nothing.
            onClickGameCategory.invoke(gameCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickGameCategory
        flag 1 (0x2L): gameCategory
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
