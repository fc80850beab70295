/*
 * Builds the concrete binding for the overlay-select layout: mapBindings fills a 9-slot array
 * using sViewsWithIds, and the private constructor casts slots 1 to 8 into the parent's typed
 * fields. Slot 0, the root ConstraintLayout, has no id entry and is found by tag. The layout has
 * no variables or observables, so the remaining methods only set, test or clear a single dirty
 * flag.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public class ActivityOverlaySelectBindingImpl extends ActivityOverlaySelectBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is wrapped as a ContainerBannerBinding in the constructor when the view exists;
    // otherwise null is passed on.
    sViewsWithIds.put(R.id.ad_view, 1);
    sViewsWithIds.put(R.id.btn_overlay_setting, 2);
    sViewsWithIds.put(R.id.txt_setting, 3);
    sViewsWithIds.put(R.id.btn_next_study, 4);
    sViewsWithIds.put(R.id.txt_study_sub, 5);
    sViewsWithIds.put(R.id.btn_next_delivery, 6);
    sViewsWithIds.put(R.id.txt_delivery_sub, 7);
    sViewsWithIds.put(R.id.txt_delivery_count, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOverlaySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the tag-located root in slot 0 plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityOverlaySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order does not follow the slot order. For example, btn_next_delivery (slot 6)
    // is the first view argument, ahead of slot 4, so each argument has to be checked against the
    // table when views change.
    super(bindingComponent, root, 0
        , bindings[1] != null ? ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's lookup tag; setRootTag then stores this binding on the root view instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is ever set, since the layout has no variables.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to bind; clearing the flag makes hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
