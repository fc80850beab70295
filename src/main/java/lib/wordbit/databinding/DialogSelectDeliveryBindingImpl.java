/*
 * Binds the delivery selection dialog layout to typed views and fills one text view from a string
 * resource. The public constructor gathers a 66-slot array: slot 0 is the root, slot 1 is
 * textStudy, which has no id entry, and slots 2 to 65 are id-mapped views. It passes these to the
 * parent constructor and schedules a first rebind. Dirty state is one long guarded by the instance
 * lock: invalidateAll sets bit 0x1, and executeBindings copies and clears it, rewriting textStudy
 * only when the bit was set. onFieldChange and setVariable store nothing.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class DialogSelectDeliveryBindingImpl extends DialogSelectDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 64 ids to slots 2 to 65; slot 1 has no entry because mapBindings reaches textStudy
     * through its tag instead of an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.field_root, 2);
        sViewsWithIds.put(R.id.field_title, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.btn_study_delivery, 5);
        sViewsWithIds.put(R.id.btn_daily_delivery, 6);
        sViewsWithIds.put(R.id.loading_progress_bar, 7);
        sViewsWithIds.put(R.id.field_parent, 8);
        sViewsWithIds.put(R.id.field_study_tab, 9);
        sViewsWithIds.put(R.id.layout_setting, 10);
        sViewsWithIds.put(R.id.textReviewSetting, 11);
        sViewsWithIds.put(R.id.header_matching_game, 12);
        sViewsWithIds.put(R.id.layout_preview_matching_game, 13);
        sViewsWithIds.put(R.id.text_preview_matching_game, 14);
        sViewsWithIds.put(R.id.line_match, 15);
        sViewsWithIds.put(R.id.layout_matching_game, 16);
        sViewsWithIds.put(R.id.text_matching_game, 17);
        sViewsWithIds.put(R.id.header_report, 18);
        sViewsWithIds.put(R.id.layout_report, 19);
        sViewsWithIds.put(R.id.text_report, 20);
        sViewsWithIds.put(R.id.layout_dynamic, 21);
        sViewsWithIds.put(R.id.header_review, 22);
        sViewsWithIds.put(R.id.layout_interval, 23);
        sViewsWithIds.put(R.id.text_interval, 24);
        sViewsWithIds.put(R.id.line_interval, 25);
        sViewsWithIds.put(R.id.layout_today, 26);
        sViewsWithIds.put(R.id.text_today, 27);
        sViewsWithIds.put(R.id.line_today, 28);
        sViewsWithIds.put(R.id.layout_yesterday, 29);
        sViewsWithIds.put(R.id.text_yesterday, 30);
        sViewsWithIds.put(R.id.line_yesterday, 31);
        sViewsWithIds.put(R.id.layout_week, 32);
        sViewsWithIds.put(R.id.text_week, 33);
        sViewsWithIds.put(R.id.line_week, 34);
        sViewsWithIds.put(R.id.layout_month, 35);
        sViewsWithIds.put(R.id.text_month, 36);
        sViewsWithIds.put(R.id.line_month, 37);
        sViewsWithIds.put(R.id.layout_study, 38);
        sViewsWithIds.put(R.id.field_daily_tab, 39);
        sViewsWithIds.put(R.id.field_memo_setting, 40);
        sViewsWithIds.put(R.id.text_memo_setting, 41);
        sViewsWithIds.put(R.id.line_setting, 42);
        sViewsWithIds.put(R.id.field_weather_setting, 43);
        sViewsWithIds.put(R.id.text_weather_setting, 44);
        sViewsWithIds.put(R.id.header_memo, 45);
        sViewsWithIds.put(R.id.field_goal, 46);
        sViewsWithIds.put(R.id.text_goal, 47);
        sViewsWithIds.put(R.id.btn_add_goal, 48);
        sViewsWithIds.put(R.id.line_note, 49);
        sViewsWithIds.put(R.id.field_note, 50);
        sViewsWithIds.put(R.id.text_note, 51);
        sViewsWithIds.put(R.id.btn_add_note, 52);
        sViewsWithIds.put(R.id.line_todo, 53);
        sViewsWithIds.put(R.id.field_todo, 54);
        sViewsWithIds.put(R.id.text_todo, 55);
        sViewsWithIds.put(R.id.btn_add_todo, 56);
        sViewsWithIds.put(R.id.line_wish, 57);
        sViewsWithIds.put(R.id.field_wish, 58);
        sViewsWithIds.put(R.id.text_wish, 59);
        sViewsWithIds.put(R.id.btn_add_wish, 60);
        sViewsWithIds.put(R.id.header_weather, 61);
        sViewsWithIds.put(R.id.field_weather, 62);
        sViewsWithIds.put(R.id.text_weather, 63);
        sViewsWithIds.put(R.id.line_end, 64);
        sViewsWithIds.put(R.id.btn_close, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 covers slot 0 through the highest slot, 65; a view added at slot 66 would need this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private DialogSelectDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots jump around:
        // btnAddGoal comes first from slot 48, and textYesterday comes last from slot 30.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.Button) bindings[65]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[31]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings matched on the root and on textStudy once both sit in
        // their slots.
        this.mboundView0.setTag(null);
        this.textStudy.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x1, so the first pass fills textStudy.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; while it is set, the next executeBindings rewrites
                // textStudy.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set from another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable fields, so no change notification
        // leads to a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing inside one locked block means an invalidateAll that arrives during
        // the pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null and are set only when bit 0x1 is on; the setter below runs under
        // the same test, so it never gets the null.
        java.lang.String textStudyAndroidStringReviewStudyHistoryCountTextStudyIntIntegerTextStudyAndroidStringReviewStudyHistoryCount = null;
        android.content.res.Resources textStudyResources = null;
        java.lang.String textStudyAndroidStringReviewStudyHistoryCount = null;

        // Example: after invalidateAll the copy is 1, and 1 & 0x1 is 1, so the resource is loaded
        // and formatted. A later pass with no new invalidation copies 0, skips both blocks and
        // leaves the text as it was.
        if ((dirtyFlags & 0x1L) != 0) {

                    // read textStudy.getResources().getString(R.string.review_study_history_count)
                    textStudyResources = textStudy.getResources();
                    // The string comes from textStudy's own Resources, so it follows that view's
                    // context configuration.
                    textStudyAndroidStringReviewStudyHistoryCount = textStudyResources.getString(R.string.review_study_history_count);


                        // is textStudyAndroidStringReviewStudyHistoryCountTextStudyIntIntegerTextStudyAndroidStringReviewStudyHistoryCount = (String.format(textStudyAndroidStringReviewStudyHistoryCount, ((int)0)))
                        textStudyAndroidStringReviewStudyHistoryCountTextStudyIntIntegerTextStudyAndroidStringReviewStudyHistoryCount = java.lang.String.format(textStudyAndroidStringReviewStudyHistoryCount, ((java.lang.Object)(((int)(0)))));
        }
        // String.format gets the fixed int 0 as its only argument and uses the default locale, so
        // the text depends only on the resource and the locale.
        if ((dirtyFlags & 0x1L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // content as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStudy, textStudyAndroidStringReviewStudyHistoryCountTextStudyIntIntegerTextStudyAndroidStringReviewStudyHistoryCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
