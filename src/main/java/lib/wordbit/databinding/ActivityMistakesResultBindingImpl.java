/*
 * Builds the concrete binding for activity_mistakes_result: mapBindings walks the inflated tree
 * once and fills a 32-slot array, using sViewsWithIds to place each view with an id. The private
 * constructor casts each slot to the type the parent constructor expects. Slots 0 and 1 have no id
 * entry and are found by tag; the constructor clears those tags later. The layout has no variables
 * or observables, so the remaining methods only set, report or clear one dirty flag.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.ContainerRectBannerBinding;
import lib.wordbit.R;

public class ActivityMistakesResultBindingImpl extends ActivityMistakesResultBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is an index into the array that mapBindings returns, and it must stay below 32.
    // For example, R.id.next_btn goes to slot 31, which the constructor casts to
    // EmbossButtonTextView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ad_layout, 2);
    sViewsWithIds.put(R.id.ad_rectangle, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.combo_layout, 7);
    sViewsWithIds.put(R.id.combo_text, 8);
    sViewsWithIds.put(R.id.result_text, 9);
    sViewsWithIds.put(R.id.subject_layout, 10);
    sViewsWithIds.put(R.id.correct_text, 11);
    sViewsWithIds.put(R.id.question_text, 12);
    sViewsWithIds.put(R.id.penguin_img, 13);
    sViewsWithIds.put(R.id.owl_img, 14);
    sViewsWithIds.put(R.id.rect_native_ad_view, 15);
    sViewsWithIds.put(R.id.text_content, 16);
    sViewsWithIds.put(R.id.explanation_layout, 17);
    sViewsWithIds.put(R.id.explanation_title, 18);
    sViewsWithIds.put(R.id.explanation_text, 19);
    sViewsWithIds.put(R.id.examples_layout, 20);
    sViewsWithIds.put(R.id.examples_title, 21);
    sViewsWithIds.put(R.id.examples_text, 22);
    sViewsWithIds.put(R.id.confusion_layout, 23);
    sViewsWithIds.put(R.id.confusion_title, 24);
    sViewsWithIds.put(R.id.confusion_text, 25);
    sViewsWithIds.put(R.id.similar_layout, 26);
    sViewsWithIds.put(R.id.similar_title, 27);
    sViewsWithIds.put(R.id.similar_text, 28);
    sViewsWithIds.put(R.id.confetti, 29);
    sViewsWithIds.put(R.id.next_btn_container, 30);
    sViewsWithIds.put(R.id.next_btn, 31);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityMistakesResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 32 covers slots 0 to 31, so adding a mapped view means raising it along with the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the real view type in the layout; otherwise a ClassCastException is
   * thrown while the binding is built.
   */
  private ActivityMistakesResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because there is nothing to observe. Slots 2 and 3 are wrapped in
    // their own bindings only when present, and null is passed otherwise.
    super(bindingComponent, root, 0
        , bindings[2] != null ? ContainerBannerBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? ContainerRectBannerBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[29]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (lib.wordbit.games.commonmistakes.EmbossButtonTextView) bindings[31]
        , (android.widget.LinearLayout) bindings[30]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        );
    // Slot 1 has no id and no field on the parent, so this class keeps it privately.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Removes the lookup tags from the two tag-located views so those tags do not stay on them.
    this.mboundView1.setTag(null);
    this.rootContainer.setTag(null);
    // Stores this binding on the root view, so that a later bind or DataBindingUtil lookup on the
    // same view returns this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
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
        // Only bit 1 is used, since no variables add bits of their own.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so the only work is clearing the flag; the lock keeps
    // this from interleaving with invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
