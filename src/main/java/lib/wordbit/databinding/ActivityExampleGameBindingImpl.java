/*
 * Binds the example-game layout to typed view references. It has no variables, observed fields or
 * binding expressions. The id table maps 32 ids to slots 2 to 33, and the constructor casts each
 * slot into the superclass's parameter order. Slot 2 is wrapped with ContainerBannerBinding when
 * present. The single dirty bit only records that a pass is due, and executeBindings merely clears
 * it.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public class ActivityExampleGameBindingImpl extends ActivityExampleGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 0 and 1 are absent from this table, so mapBindings finds them by their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.text_progress, 5);
        sViewsWithIds.put(R.id.text_todo, 6);
        sViewsWithIds.put(R.id.layout_button_difficulty, 7);
        sViewsWithIds.put(R.id.icon_difficulty_easy, 8);
        sViewsWithIds.put(R.id.icon_difficulty_normal, 9);
        sViewsWithIds.put(R.id.icon_difficulty_hard, 10);
        sViewsWithIds.put(R.id.btn_tts, 11);
        sViewsWithIds.put(R.id.text_quiz_mean, 12);
        sViewsWithIds.put(R.id.text_answer, 13);
        sViewsWithIds.put(R.id.img_remove, 14);
        sViewsWithIds.put(R.id.btn_hint, 15);
        sViewsWithIds.put(R.id.ordering_view, 16);
        sViewsWithIds.put(R.id.btn_change_mode, 17);
        sViewsWithIds.put(R.id.field_buttons, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.divider_button, 20);
        sViewsWithIds.put(R.id.btn_done, 21);
        sViewsWithIds.put(R.id.field_bottom_sheet, 22);
        sViewsWithIds.put(R.id.field_result, 23);
        sViewsWithIds.put(R.id.img_result, 24);
        sViewsWithIds.put(R.id.label_correct, 25);
        sViewsWithIds.put(R.id.btn_result_tts, 26);
        sViewsWithIds.put(R.id.img_result_tts, 27);
        sViewsWithIds.put(R.id.text_example, 28);
        sViewsWithIds.put(R.id.text_mean, 29);
        sViewsWithIds.put(R.id.rect_native_ad_view, 30);
        sViewsWithIds.put(R.id.text_my_result, 31);
        sViewsWithIds.put(R.id.text_my_answer, 32);
        sViewsWithIds.put(R.id.btn_my_result_next, 33);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExampleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover the root at slot 0 through the view at slot 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityExampleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no fields are observed, so onFieldChange always returns false.
        // Arguments follow the superclass's parameter order, not slot order: the first view passed
        // is bindings[19].
        super(bindingComponent, root, 0
            , bindings[2] != null ? ContainerBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (lib.wordbit.delivery.others.DeliveryOrderingView) bindings[16]
            , (android.widget.ProgressBar) bindings[4]
            , (NativeAdmobView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are used only to locate views during mapping, so they are cleared afterwards on the
        // tagged views.
        this.layoutAd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. Any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so the pass only clears the flag, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
