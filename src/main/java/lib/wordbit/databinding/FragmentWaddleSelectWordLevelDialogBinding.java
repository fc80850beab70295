/*
 * Gives typed access to the views of the fragment_waddle_select_word_level_dialog layout plus a
 * nullable WaddleSelectWordLevelViewModel. The static inflate and bind factories resolve that
 * layout and pass the work to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor fills the three view fields once, and they never change after that. The model is
 * written through the abstract setViewModel, which the subclass pairs with its rebind scheduling,
 * while getViewModel only reads the stored field.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.waddle.WaddleSelectWordLevelViewModel;

public abstract class FragmentWaddleSelectWordLevelDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SolidButton ok;

  @NonNull
  public final RecyclerView wordLevels;

  /**
   * Null until setViewModel runs; the subclass's click handler and binding pass read this field
   * each time rather than keeping their own copy.
   */
  @Bindable
  protected WaddleSelectWordLevelViewModel mViewModel;

  /**
   * The view arguments are stored as given, and the subclass passes them in exactly this order, so
   * reordering the parameters here would silently swap views.
   */
  public FragmentWaddleSelectWordLevelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, SolidButton ok, RecyclerView wordLevels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ok = ok;
    this.wordLevels = wordLevels;
  }

  public abstract void setViewModel(@Nullable WaddleSelectWordLevelViewModel viewModel);

  @Nullable
  public WaddleSelectWordLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaddleSelectWordLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred form: it supplies the default binding component so callers need not use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaddleSelectWordLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaddleSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_select_word_level_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaddleSelectWordLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaddleSelectWordLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, so the caller has
    // to add it to a hierarchy itself.
    return ViewDataBinding.<FragmentWaddleSelectWordLevelDialogBinding>inflateInternal(inflater, R.layout.fragment_waddle_select_word_level_dialog, null, false, component);
  }

  public static FragmentWaddleSelectWordLevelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaddleSelectWordLevelDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this dialog's layout.
    return (FragmentWaddleSelectWordLevelDialogBinding)bind(component, view, R.layout.fragment_waddle_select_word_level_dialog);
  }
}
