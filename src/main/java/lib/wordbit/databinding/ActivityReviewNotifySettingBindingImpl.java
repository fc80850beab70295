/*
 * Binds the review notification settings screen: eight identical setting rows, each an included
 * item_review_setting layout, plus a header whose text comes from a string resource. The public
 * constructor maps the inflated tree into a 30-slot array, and the private one casts the slots
 * into fields and registers the eight rows as children. A whole-object change in a row sets that
 * row's bit in mDirtyFlags, while invalidateAll sets bit 0x100 instead. executeBindings snapshots
 * and clears the bits, rewrites the header only when 0x100 was set, and then rebinds all eight
 * rows on every pass.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class ActivityReviewNotifySettingBindingImpl extends ActivityReviewNotifySettingBinding {

    /**
     * Slot 1, the container, holds all eight rows in slots 3 through 10. All three arrays have
     * eight entries matched by position, and every entry uses the same layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_review_setting,
                R.layout.item_review_setting,
                R.layout.item_review_setting,
                R.layout.item_review_setting,
                R.layout.item_review_setting,
                R.layout.item_review_setting,
                R.layout.item_review_setting,
                R.layout.item_review_setting});
        // Slots 0 to 10 are not listed: 0 is the root, 1 and 2 are found by tag (their tags are
        // cleared in the constructor), and 3 to 10 come from sIncludes. The 19 ids here take slots
        // 11 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.text_title, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.header_noti_01, 14);
        sViewsWithIds.put(R.id.field_noti_images, 15);
        sViewsWithIds.put(R.id.img_noti_one, 16);
        sViewsWithIds.put(R.id.img_noti_two, 17);
        sViewsWithIds.put(R.id.img_noti_three, 18);
        sViewsWithIds.put(R.id.img_noti_four, 19);
        sViewsWithIds.put(R.id.img_noti_five, 20);
        sViewsWithIds.put(R.id.img_noti_six, 21);
        sViewsWithIds.put(R.id.field_noti_bottom, 22);
        sViewsWithIds.put(R.id.img_word, 23);
        sViewsWithIds.put(R.id.field_noti_content, 24);
        sViewsWithIds.put(R.id.text_main_content, 25);
        sViewsWithIds.put(R.id.text_mean, 26);
        sViewsWithIds.put(R.id.img_type, 27);
        sViewsWithIds.put(R.id.container_done, 28);
        sViewsWithIds.put(R.id.btn_done, 29);
    }
    /**
     * Root LinearLayout from slot 0; it is kept here because none of the super arguments takes
     * slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReviewNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 passed here must exceed the largest slot used, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityReviewNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of observed rows, matching localFieldId 0 to 7. The
        // row arguments do not follow slot order (4, 10, 8, 9, 5, 3, 7, 6), so each argument's
        // position decides which field it fills.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[4]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[10]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[8]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[9]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[5]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[3]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[7]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to find the container and the header, neither of which
        // has an entry in the id table.
        this.container.setTag(null);
        this.headerNoti02.setTag(null);
        // Registers each row as a child so its change reports arrive in onFieldChange. Each row
        // also appears in invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings, so a new row has to be added to all of them.
        setContainedBinding(this.itemInterval);
        setContainedBinding(this.itemMatchingGame);
        setContainedBinding(this.itemMonth);
        setContainedBinding(this.itemStudy);
        setContainedBinding(this.itemToday);
        setContainedBinding(this.itemUnknownCertain);
        setContainedBinding(this.itemWeek);
        setContainedBinding(this.itemYesterday);
        // Assigned after super because this field is not passed to the base class; its tag is
        // cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x100, replacing the all-ones start value, so the first executeBindings writes
        // the header text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending row bits are dropped; every row is
                // invalidated directly just after.
                mDirtyFlags = 0x100L;
        }
        itemUnknownCertain.invalidateAll();
        itemInterval.invalidateAll();
        itemToday.invalidateAll();
        itemYesterday.invalidateAll();
        itemWeek.invalidateAll();
        itemMonth.invalidateAll();
        itemStudy.invalidateAll();
        itemMatchingGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any bit of this binding is set or any row has pending work. Rows are checked in
        // layout order, and the first hit returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemUnknownCertain.hasPendingBindings()) {
            return true;
        }
        if (itemInterval.hasPendingBindings()) {
            return true;
        }
        if (itemToday.hasPendingBindings()) {
            return true;
        }
        if (itemYesterday.hasPendingBindings()) {
            return true;
        }
        if (itemWeek.hasPendingBindings()) {
            return true;
        }
        if (itemMonth.hasPendingBindings()) {
            return true;
        }
        if (itemStudy.hasPendingBindings()) {
            return true;
        }
        if (itemMatchingGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every row receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemUnknownCertain.setLifecycleOwner(lifecycleOwner);
        itemInterval.setLifecycleOwner(lifecycleOwner);
        itemToday.setLifecycleOwner(lifecycleOwner);
        itemYesterday.setLifecycleOwner(lifecycleOwner);
        itemWeek.setLifecycleOwner(lifecycleOwner);
        itemMonth.setLifecycleOwner(lifecycleOwner);
        itemStudy.setLifecycleOwner(lifecycleOwner);
        itemMatchingGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 7 map to rows in an order unrelated to their layout order: 0 study, 1
        // matching game, 2 week, 3 yesterday, 4 interval, 5 month, 6 unknown-certain, 7 today. The
        // bit set is 1 shifted left by the local id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStudy((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 1 :
                return onChangeItemMatchingGame((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 2 :
                return onChangeItemWeek((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 3 :
                return onChangeItemYesterday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 4 :
                return onChangeItemInterval((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 5 :
                return onChangeItemMonth((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 6 :
                return onChangeItemUnknownCertain((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 7 :
                return onChangeItemToday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStudy(lib.wordbit.databinding.ItemReviewSettingBinding ItemStudy, int fieldId) {
        // Only a whole-object change (BindingIds._all) is recorded and reported as needing a
        // rebind; other field ids return false. The seven handlers below follow the same rule and
        // differ only in their bit.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMatchingGame(lib.wordbit.databinding.ItemReviewSettingBinding ItemMatchingGame, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWeek(lib.wordbit.databinding.ItemReviewSettingBinding ItemWeek, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYesterday(lib.wordbit.databinding.ItemReviewSettingBinding ItemYesterday, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInterval(lib.wordbit.databinding.ItemReviewSettingBinding ItemInterval, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMonth(lib.wordbit.databinding.ItemReviewSettingBinding ItemMonth, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnknownCertain(lib.wordbit.databinding.ItemReviewSettingBinding ItemUnknownCertain, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToday(lib.wordbit.databinding.ItemReviewSettingBinding ItemToday, int fieldId) {
        // 0x80 is the highest row bit; 0x100 stays reserved for the header.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen together under the lock. A row change reported during the
        // rebind therefore sets a bit that this pass does not consume and the next pass sees.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll or the all-ones start value sets 0x100. For example, if only itemWeek
        // reported _all, dirtyFlags is 0x4 and 0x4 & 0x100 is 0, so the header is left alone while
        // the rows are still rebound.
        if ((dirtyFlags & 0x100L) != 0) {
            // The text is the header_noti_panel string formatted with the integer 2, looked up
            // through the header view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerNoti02, headerNoti02.getResources().getString(R.string.header_noti_panel, 2));
        }
        // Rows are rebound whatever the flags are, in layout order.
        executeBindingsOn(itemUnknownCertain);
        executeBindingsOn(itemInterval);
        executeBindingsOn(itemToday);
        executeBindingsOn(itemYesterday);
        executeBindingsOn(itemWeek);
        executeBindingsOn(itemMonth);
        executeBindingsOn(itemStudy);
        executeBindingsOn(itemMatchingGame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStudy
        flag 1 (0x2L): itemMatchingGame
        flag 2 (0x4L): itemWeek
        flag 3 (0x8L): itemYesterday
        flag 4 (0x10L): itemInterval
        flag 5 (0x20L): itemMonth
        flag 6 (0x40L): itemUnknownCertain
        flag 7 (0x80L): itemToday
        flag 8 (0x100L): null
    flag mapping end*/
}
