/*
 * Connects the hint word row to a HintWord and three callbacks. Its views are the word text, a
 * numbered meanings list, a word container and four buttons. Each setter ORs in its own dirty bit
 * and requests a rebind. executeBindings reads the word and the meanings list, going down a
 * null-checked chain from the HintWord, and attaches the five click listeners only on a full
 * invalidation. Every listener is a ClickCallback with its own source id. _internalCallbackOnClick
 * uses that id to choose a callback and reads the current HintWord at click time.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class ItemHintWordBindingImpl extends ItemHintWordBinding implements lib.page.core.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The detail image and the level container have no binding tag, so they are found by id
        // into slots 8 and 9.
        sViewsWithIds.put(R.id.detail, 8);
        sViewsWithIds.put(R.id.learning_level_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener learnedClick;
    @Nullable
    private final android.view.View.OnClickListener wordClick;
    @Nullable
    private final android.view.View.OnClickListener favoriteClick;
    @Nullable
    private final android.view.View.OnClickListener uncertainClick;
    @Nullable
    private final android.view.View.OnClickListener unknownClick;

    public ItemHintWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 10 holds slots 0 to 9: the root in slot 0, the tagged views in slots 1
        // to 7, and the two id-only views in slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHintWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass parameters: slot 7 is favorite, 6 learned,
        // 5 uncertain, 4 unknown, 3 meanings, 2 word and 1 the word container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the lookup tags on the views that were found by tag; the id-only views in slots 8
        // and 9 carry none.
        this.btnFavorite.setTag(null);
        this.btnLearned.setTag(null);
        this.btnUncertain.setTag(null);
        this.btnUnknown.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.meanings.setTag(null);
        this.word.setTag(null);
        this.wordContainer.setTag(null);
        setRootTag(root);
        // listeners
        learnedClick = new lib.page.core.ClickCallback(this, 4);
        wordClick = new lib.page.core.ClickCallback(this, 1);
        favoriteClick = new lib.page.core.ClickCallback(this, 5);
        uncertainClick = new lib.page.core.ClickCallback(this, 3);
        unknownClick = new lib.page.core.ClickCallback(this, 2);
        // Makes the first pass bind the text and also attach all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single assignment is enough, because 0x10 falls within both the 0x18 text mask
                // and the 0x10 listener mask.
                mDirtyFlags = 0x10L;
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
        // Each recognised id goes to its typed setter; any other id returns false, meaning the
        // variable is not in this layout.
        if (lib.page.core.BindingIds.onItemClick == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function1) variable);
        }
        else if (lib.page.core.BindingIds.onLearnLevelClick == variableId) {
            setOnLearnLevelClick((kotlin.jvm.functions.Function2) variable);
        }
        else if (lib.page.core.BindingIds.onFavoriteClick == variableId) {
            setOnFavoriteClick((kotlin.jvm.functions.Function1) variable);
        }
        else if (lib.page.core.BindingIds.hintWord == variableId) {
            setHintWord((lib.wordbit.games.HintWord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintWord(@Nullable lib.wordbit.games.HintWord HintWord) {
        this.mHintWord = HintWord;
        synchronized(this) {
            // Bit 0x8 is inside the 0x18 mask, so the word and meanings text are rewritten on the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.hintWord);
        super.requestRebind();
    }
    @Override
    public void setOnFavoriteClick(@Nullable kotlin.jvm.functions.Function1 OnFavoriteClick) {
        this.mOnFavoriteClick = OnFavoriteClick;
        synchronized(this) {
            // Callback bits 0x1, 0x2 and 0x4 fall outside every mask in executeBindings, so
            // setting a callback updates no view; the click handler reads the field instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.onFavoriteClick);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1 OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setOnLearnLevelClick(@Nullable kotlin.jvm.functions.Function2 OnLearnLevelClick) {
        this.mOnLearnLevelClick = OnLearnLevelClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lib.page.core.BindingIds.onLearnLevelClick);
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
            // Takes and clears the flags under the lock; bits set during the pass are left for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintWordWord = null;
        lib.wordbit.data.data3.Item3 hintWordItem = null;
        lib.wordbit.data.data3.ItemData hintWordItemMeanings = null;
        lib.wordbit.games.HintWord hintWord = mHintWord;
        java.util.List hintWordItemMeaningsList = null;

        // Example: after setHintWord the flags are 0x8; 0x8 & 0x18 is nonzero, so the text is
        // read, but 0x8 & 0x10 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null HintWord leaves the word, the item and the meanings list all null.
                if (hintWord != null) {
                    // read hintWord.word
                    hintWordWord = hintWord.getWord();
                    // read hintWord.item
                    hintWordItem = hintWord.getItem();
                }


                // Each step of hintWord, item, item data and meanings is checked, so a null
                // anywhere gives a null list rather than an exception.
                if (hintWordItem != null) {
                    // read hintWord.item.meanings
                    hintWordItemMeanings = hintWordItem.getItemData();
                }


                if (hintWordItemMeanings != null) {
                    // read hintWord.item.meanings.meaningsList
                    hintWordItemMeaningsList = hintWordItemMeanings.getMeanings();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on invalidateAll, because the listener objects are final and never
            // replaced.
            this.btnFavorite.setOnClickListener(favoriteClick);
            this.btnLearned.setOnClickListener(learnedClick);
            this.btnUncertain.setOnClickListener(uncertainClick);
            this.btnUnknown.setOnClickListener(unknownClick);
            this.wordContainer.setOnClickListener(wordClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives the meanings list, which is null whenever any link of the chain was null.
            lib.wordbit.games.ButtonStyler.setNumberedText(this.meanings, hintWordItemMeaningsList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, hintWordWord);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields it needs into locals before testing them, and does nothing
        // when its callback is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // hintWord
                lib.wordbit.games.HintWord hintWord = mHintWord;
                // onItemClick != null
                boolean onItemClickJavaLangObjectNull = false;
                // onItemClick
                kotlin.jvm.functions.Function1 onItemClick = mOnItemClick;



                onItemClickJavaLangObjectNull = (onItemClick) != (null);
                if (onItemClickJavaLangObjectNull) {



                    // The word container click passes only the HintWord, which may be null.
                    onItemClick.invoke(hintWord);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onLearnLevelClick
                kotlin.jvm.functions.Function2 onLearnLevelClick = mOnLearnLevelClick;
                // onLearnLevelClick != null
                boolean onLearnLevelClickJavaLangObjectNull = false;
                // hintWord
                lib.wordbit.games.HintWord hintWord = mHintWord;



                onLearnLevelClickJavaLangObjectNull = (onLearnLevelClick) != (null);
                if (onLearnLevelClickJavaLangObjectNull) {




                    // The unknown button passes 1 as the first argument.
                    onLearnLevelClick.invoke(1, hintWord);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // hintWord
                lib.wordbit.games.HintWord hintWord = mHintWord;
                // onLearnLevelClick != null
                boolean onLearnLevelClickJavaLangObjectNull = false;
                // onLearnLevelClick
                kotlin.jvm.functions.Function2 onLearnLevelClick = mOnLearnLevelClick;



                onLearnLevelClickJavaLangObjectNull = (onLearnLevelClick) != (null);
                if (onLearnLevelClickJavaLangObjectNull) {




                    // The uncertain button passes 2.
                    onLearnLevelClick.invoke(2, hintWord);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // hintWord
                lib.wordbit.games.HintWord hintWord = mHintWord;
                // onLearnLevelClick != null
                boolean onLearnLevelClickJavaLangObjectNull = false;
                // onLearnLevelClick
                kotlin.jvm.functions.Function2 onLearnLevelClick = mOnLearnLevelClick;



                onLearnLevelClickJavaLangObjectNull = (onLearnLevelClick) != (null);
                if (onLearnLevelClickJavaLangObjectNull) {




                    // The learned button passes 3.
                    onLearnLevelClick.invoke(3, hintWord);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // hintWord
                lib.wordbit.games.HintWord hintWord = mHintWord;
                // onFavoriteClick != null
                boolean onFavoriteClickJavaLangObjectNull = false;
                // onFavoriteClick
                kotlin.jvm.functions.Function1 onFavoriteClick = mOnFavoriteClick;



                onFavoriteClickJavaLangObjectNull = (onFavoriteClick) != (null);
                if (onFavoriteClickJavaLangObjectNull) {



                    // The favorite button passes the HintWord to its own callback, not to the
                    // level callback.
                    onFavoriteClick.invoke(hintWord);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClick
        flag 1 (0x2L): onLearnLevelClick
        flag 2 (0x4L): onFavoriteClick
        flag 3 (0x8L): hintWord
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
