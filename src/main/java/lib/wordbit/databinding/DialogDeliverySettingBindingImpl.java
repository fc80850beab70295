/*
 * Binds a dialog layout whose container holds nine copies of one included item layout, each with
 * its own child binding. Static tables put the nine includes in slots 2 to 10 under the view in
 * slot 1, and the plain views in slots 11 to 27. mapBindings fills a 28-slot array, and the
 * constructor passes views and child bindings to the parent and registers each child as contained.
 * Invalidation, pending checks, lifecycle owner and execution all fan out to the nine children.
 * Each child has a local field id from 0 to 8 with its own dirty bit, and bit 0x200 means
 * invalidate everything.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class DialogDeliverySettingBindingImpl extends DialogDeliverySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: the root at 0, the include parent at 1, nine includes at 2 to 10 and plain
        // views at 11 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The first argument is the index of the view holding the includes. The three arrays line
        // up entry by entry, so the first include goes to slot 2 and the ninth to slot 10. Adding
        // an include means extending all three arrays together and raising the slot count.
        sIncludes.setIncludes(1, 
            new String[] {"item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_review_setting,
            R.layout.item_review_setting,
            R.layout.item_review_setting,
            R.layout.item_review_setting,
            R.layout.item_review_setting,
            R.layout.item_review_setting,
            R.layout.item_review_setting,
            R.layout.item_review_setting,
            R.layout.item_review_setting});
        // Plain views with ids start at 11, after the include slots, and run up to btn_done at 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.text_title, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.header_matching_game, 14);
        sViewsWithIds.put(R.id.header_daily, 15);
        sViewsWithIds.put(R.id.dynamic_container, 16);
        sViewsWithIds.put(R.id.header_review, 17);
        sViewsWithIds.put(R.id.label_interval_noti, 18);
        sViewsWithIds.put(R.id.label_review_count, 19);
        sViewsWithIds.put(R.id.btn_reviewcount_3, 20);
        sViewsWithIds.put(R.id.btn_reviewcount_5, 21);
        sViewsWithIds.put(R.id.btn_reviewcount_10, 22);
        sViewsWithIds.put(R.id.btn_reviewcount_20, 23);
        sViewsWithIds.put(R.id.btn_reviewcount_100, 24);
        sViewsWithIds.put(R.id.label_tip, 25);
        sViewsWithIds.put(R.id.container_done, 26);
        sViewsWithIds.put(R.id.btn_done, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDeliverySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the 28 given to IncludedLayouts; any slot index of 28 or more in either table
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogDeliverySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, one per child binding, matching cases 0 to 8
        // in onFieldChange. Arguments follow the parent's parameter order; the child bindings are
        // the binding objects mapBindings created for slots 2 to 10.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[5]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[3]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[9]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[2]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[4]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[10]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[6]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[8]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // container is a parent field taken from one of the slots above; its tag is cleared like
        // the root's.
        this.container.setTag(null);
        // Marks each of the nine children as contained in this binding, so their rebind requests
        // go through this binding.
        setContainedBinding(this.itemInterval);
        setContainedBinding(this.itemMatchingGame);
        setContainedBinding(this.itemMonth);
        setContainedBinding(this.itemPreviewMatchingGame);
        setContainedBinding(this.itemReport);
        setContainedBinding(this.itemStudy);
        setContainedBinding(this.itemToday);
        setContainedBinding(this.itemWeek);
        setContainedBinding(this.itemYesterday);
        // Slot 0 is the dialog's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit; leaves only the invalidate-all bit and
        // invalidates each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, invalidate all; child bits 0x1 to 0x100 stay clear because each
                // child is invalidated directly below.
                mDirtyFlags = 0x200L;
        }
        itemPreviewMatchingGame.invalidateAll();
        itemMatchingGame.invalidateAll();
        itemReport.invalidateAll();
        itemInterval.invalidateAll();
        itemToday.invalidateAll();
        itemYesterday.invalidateAll();
        itemWeek.invalidateAll();
        itemMonth.invalidateAll();
        itemStudy.invalidateAll();
        // One request is enough because executeBindings also runs every child's bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then asked in turn outside it, and
        // the first pending child ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemPreviewMatchingGame.hasPendingBindings()) {
            return true;
        }
        if (itemMatchingGame.hasPendingBindings()) {
            return true;
        }
        if (itemReport.hasPendingBindings()) {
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
        // Reached only when this binding and all nine children report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every child, so observers inside the included layouts follow
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemPreviewMatchingGame.setLifecycleOwner(lifecycleOwner);
        itemMatchingGame.setLifecycleOwner(lifecycleOwner);
        itemReport.setLifecycleOwner(lifecycleOwner);
        itemInterval.setLifecycleOwner(lifecycleOwner);
        itemToday.setLifecycleOwner(lifecycleOwner);
        itemYesterday.setLifecycleOwner(lifecycleOwner);
        itemWeek.setLifecycleOwner(lifecycleOwner);
        itemMonth.setLifecycleOwner(lifecycleOwner);
        itemStudy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a child's registration slot, 0 to 8, and the cast assumes that slot
        // holds an item binding. For example, id 3 goes to onChangeItemWeek, which sets bit 0x8
        // when fieldId equals BindingIds.all.
        switch (localFieldId) {
            case 0 :
                return onChangeItemReport((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 1 :
                return onChangeItemStudy((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 2 :
                return onChangeItemMatchingGame((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 3 :
                return onChangeItemWeek((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 4 :
                return onChangeItemYesterday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 5 :
                return onChangeItemPreviewMatchingGame((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 6 :
                return onChangeItemInterval((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 7 :
                return onChangeItemMonth((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 8 :
                return onChangeItemToday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
        }
        // Any other id reports no change and leaves the flags untouched.
        return false;
    }
    /**
     * Only a whole-object change (BindingIds.all) counts; it sets bit 0x1 and returns true to ask
     * for a rebind, while any other field id returns false.
     */
    private boolean onChangeItemReport(lib.wordbit.databinding.ItemReviewSettingBinding ItemReport, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    // OR keeps bits already set by other children's changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeItemReport, using bit 0x2.
     */
    private boolean onChangeItemStudy(lib.wordbit.databinding.ItemReviewSettingBinding ItemStudy, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeItemMatchingGame(lib.wordbit.databinding.ItemReviewSettingBinding ItemMatchingGame, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeItemWeek(lib.wordbit.databinding.ItemReviewSettingBinding ItemWeek, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10.
     */
    private boolean onChangeItemYesterday(lib.wordbit.databinding.ItemReviewSettingBinding ItemYesterday, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x20.
     */
    private boolean onChangeItemPreviewMatchingGame(lib.wordbit.databinding.ItemReviewSettingBinding ItemPreviewMatchingGame, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x40.
     */
    private boolean onChangeItemInterval(lib.wordbit.databinding.ItemReviewSettingBinding ItemInterval, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x80.
     */
    private boolean onChangeItemMonth(lib.wordbit.databinding.ItemReviewSettingBinding ItemMonth, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x100, the highest child bit below the invalidate-all bit 0x200.
     */
    private boolean onChangeItemToday(lib.wordbit.databinding.ItemReviewSettingBinding ItemToday, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared before the children run, so a change arriving while they execute
        // sets a new bit that a later pass picks up.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings; all nine run on every pass,
        // whichever bits were set.
        executeBindingsOn(itemPreviewMatchingGame);
        executeBindingsOn(itemMatchingGame);
        executeBindingsOn(itemReport);
        executeBindingsOn(itemInterval);
        executeBindingsOn(itemToday);
        executeBindingsOn(itemYesterday);
        executeBindingsOn(itemWeek);
        executeBindingsOn(itemMonth);
        executeBindingsOn(itemStudy);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemReport
        flag 1 (0x2L): itemStudy
        flag 2 (0x4L): itemMatchingGame
        flag 3 (0x8L): itemWeek
        flag 4 (0x10L): itemYesterday
        flag 5 (0x20L): itemPreviewMatchingGame
        flag 6 (0x40L): itemInterval
        flag 7 (0x80L): itemMonth
        flag 8 (0x100L): itemToday
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
