/*
 * Concrete binding for activity_weather. It maps view IDs to slots of a binding array, copies each
 * slot into the parent's fields, and tracks a pending rebind with a single dirty-flag word. The
 * layout binds no variables or observables, so setVariable and onFieldChange accept nothing, and a
 * rebind only clears the flag. invalidateAll, hasPendingBindings and executeBindings all read or
 * write mDirtyFlags under the object's own lock.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are registered as includes. The restrict-mode banner is taken from its plain
        // ID slot instead and wrapped in the constructor.
        sIncludes = null;
        // Slots run from 1 to 17 because slot 0 is kept for the root. The array size passed to
        // mapBindings, 18, must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_name, 1);
        sViewsWithIds.put(R.id.bottom_gradient, 2);
        sViewsWithIds.put(R.id.btn_permission_check, 3);
        sViewsWithIds.put(R.id.btn_pray_check, 4);
        sViewsWithIds.put(R.id.btn_pray_skip, 5);
        sViewsWithIds.put(R.id.btn_weather_delivery, 6);
        sViewsWithIds.put(R.id.btn_weather_refresh, 7);
        sViewsWithIds.put(R.id.field_restrict_mode, 8);
        sViewsWithIds.put(R.id.field_root, 9);
        sViewsWithIds.put(R.id.location_guide1, 10);
        sViewsWithIds.put(R.id.location_guide_pointer, 11);
        sViewsWithIds.put(R.id.refresh_animation, 12);
        sViewsWithIds.put(R.id.refresh_guide_layout, 13);
        sViewsWithIds.put(R.id.setting_guide1, 14);
        sViewsWithIds.put(R.id.setting_guide_pointer, 15);
        sViewsWithIds.put(R.id.text_weather_delivery, 16);
        sViewsWithIds.put(R.id.container_weather, 17);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 18-slot array. For example, the view
        // with ID area_name lands in bindings[1] because sViewsWithIds maps that ID to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: containerWeather comes
        // from slot 17 but is the eighth view argument. Slot 8 is wrapped in
        // LayoutRestrictBannerBinding only when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , bindings[8] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[8]) : null
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once the root has been mapped, so the tag is not left on
        // the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only one flag bit to set, the one meaning
                // "everything".
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while the flag lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable ID is rejected with false, because the layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
