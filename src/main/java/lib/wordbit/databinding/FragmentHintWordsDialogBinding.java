/*
 * Declares the typed binding for the hint-words dialog layout. It exposes a content container, an
 * ok button, a RecyclerView and a StandaloneScrollBar as public final fields, plus the bindable
 * HintWordsViewModel. Callers get an instance with inflate or bind. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which resolve
 * R.layout.fragment_hint_words_dialog. setViewModel is abstract, so a concrete subclass decides
 * how a new model is recorded and rebound.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hieupt.android.standalonescrollbar.StandaloneScrollBar;

import lib.wordbit.R;
import lib.wordbit.games.HintWordsViewModel;

public abstract class FragmentHintWordsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button ok;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A StandaloneScrollBar view separate from recyclerView; this class does not connect the two.
   */
  @NonNull
  public final StandaloneScrollBar scrollbar;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected HintWordsViewModel mViewModel;

  public FragmentHintWordsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, Button ok, RecyclerView recyclerView,
      StandaloneScrollBar scrollbar) {
    // Only stores the views handed in; no listener or adapter is set on them here.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.scrollbar = scrollbar;
  }

  public abstract void setViewModel(@Nullable HintWordsViewModel viewModel);

  @Nullable
  public HintWordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHintWordsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintWordsDialogBinding>inflateInternal(inflater, R.layout.fragment_hint_words_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHintWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout_ attributes are not resolved against
    // a container.
    return ViewDataBinding.<FragmentHintWordsDialogBinding>inflateInternal(inflater, R.layout.fragment_hint_words_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentHintWordsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (FragmentHintWordsDialogBinding)bind(component, view, R.layout.fragment_hint_words_dialog);
  }
}
