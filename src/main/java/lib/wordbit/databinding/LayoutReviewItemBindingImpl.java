/*
 * Fills a review list row from a ReviewHolderItem. It shows the item's cleaned word text and its
 * date, and hides the next arrow and the date when the holder reports itself covered.
 * setHolderItem, or setVariable with the holderItem id, stores the item and marks a dirty bit.
 * executeBindings later reads and clears the bits together and pushes the computed values into the
 * views. Every read and write of mDirtyFlags takes the object lock, so a bit marked by a setter
 * cannot be lost between executeBindings reading the mask and clearing it.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class LayoutReviewItemBindingImpl extends LayoutReviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 11 of the bindings array are found through these ids. Indices 0 to 3 (root,
        // textWord, textDate, imageNext) are not listed here, and they are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_mean, 4);
        sViewsWithIds.put(R.id.container_btn_study, 5);
        sViewsWithIds.put(R.id.btn_unknown, 6);
        sViewsWithIds.put(R.id.btn_uncertain, 7);
        sViewsWithIds.put(R.id.btn_learned, 8);
        sViewsWithIds.put(R.id.btn_favorite, 9);
        sViewsWithIds.put(R.id.cover_word, 10);
        sViewsWithIds.put(R.id.cover_mean, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array, one slot for each index used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, which matches onFieldChange always
        // returning false. Each slot is cast to the view type the parent constructor expects; for
        // example, slot 9 becomes btnFavorite and slot 1 becomes textWord.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imageNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textWord.setTag(null);
        // invalidateAll runs last, so the first full bind is scheduled only after every field,
        // including mboundView0, is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x2 alone passes the 0x3 test
                // in executeBindings, so every bound view is refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll before any
            // item is supplied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holderItem id is accepted. Any other id returns false without touching state,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BindingIds.holderItem == variableId) {
            setHolderItem((lib.page.core.ReviewHolderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolderItem(@Nullable lib.page.core.ReviewHolderItem HolderItem) {
        // The item is stored before the bit is set, so a rebind triggered by that bit sees the new
        // reference.
        this.mHolderItem = HolderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.holderItem);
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
            // Taking the snapshot and resetting happen together under the lock. A setter arriving
            // during the view updates below marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holderItemCleanContent = null;
        int holderItemHiddenImageNextAndroidVisibilityGone = 0;
        java.lang.String holderItemDateText = null;
        boolean holderItemHidden = false;
        lib.wordbit.data.data3.Item3 holderItem = null;
        lib.page.core.ReviewHolderItem holderItem_Local = mHolderItem;
        java.lang.String textWordJavaLangStringHolderItemItemCleanContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null holder, hidden stays false and the date and item stay null.
                // imageNext and textDate then become visible, and both texts receive null.
                if (holderItem_Local != null) {
                    // read holderItem.hidden
                    holderItemHidden = holderItem_Local.isCovered();
                    // read holderItem.dateText
                    holderItemDateText = holderItem_Local.getDateText();
                    // read holderItem.item
                    holderItem = holderItem_Local.getItem();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(holderItemHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read holderItem.hidden ? View.GONE : View.VISIBLE
                holderItemHiddenImageNextAndroidVisibilityGone = ((holderItemHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if (holderItem != null) {
                    // read holderItem.item.cleanContent
                    holderItemCleanContent = holderItem.getCleanContent();
                }


                // read MarkupSpanner.INSTANCE.stripTags(holderItem.item.cleanContent)
                textWordJavaLangStringHolderItemItemCleanContent = lib.page.core.MarkupSpanner.INSTANCE.stripTags(holderItemCleanContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only imageNext, textDate and textWord are written. textMean, the cover images and
            // the study buttons keep whatever state the layout or other code gives them.
            this.imageNext.setVisibility(holderItemHiddenImageNextAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, holderItemDateText);
            this.textDate.setVisibility(holderItemHiddenImageNextAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWord, textWordJavaLangStringHolderItemItemCleanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holderItem
        flag 1 (0x2L): null
        flag 2 (0x4L): holderItem.hidden ? View.GONE : View.VISIBLE, hidden is false
        flag 3 (0x8L): holderItem.hidden ? View.GONE : View.VISIBLE, hidden is true
    flag mapping end*/
}
