/*
 * Wraps the fragment_quiz layout, whose root is a FrameLayout holding two included layouts. The
 * layout is exposed as two nested binding objects rather than raw views. inflate builds the tree
 * and defers to bind, which finds each included view, binds it with its own class, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for fragment_quiz.xml.
 */
public final class FragmentQuizBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both public fields are binding objects for included layouts, so their inner views are reached
   * one level deeper.
   */
  @NonNull
  public final BubbleTodayCountBinding bubbleTodayCount;

  @NonNull
  public final LayoutQuizCoordinatorFrameBinding fieldQuiz;

  private FragmentQuizBinding(@NonNull FrameLayout rootView, @NonNull BubbleTodayCountBinding bubbleTodayCount, @NonNull LayoutQuizCoordinatorFrameBinding fieldQuiz) {
    this.rootView = rootView;
    this.bubbleTodayCount = bubbleTodayCount;
    this.fieldQuiz = fieldQuiz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards when asked; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here and falls through to the throw. If bubble_today_count is found
    // but field_quiz is not, id ends as R.id.field_quiz.
    missingId: {
      id = R.id.bubble_today_count;
      View bubbleTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTodayCount == null) {
        break missingId;
      }
      // Binding happens right after the lookup, so an exception from the nested bind stops the
      // lookup of field_quiz.
      BubbleTodayCountBinding binding_bubbleTodayCount = BubbleTodayCountBinding.bind(bubbleTodayCount);

      id = R.id.field_quiz;
      View fieldQuiz = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuiz == null) {
        break missingId;
      }
      LayoutQuizCoordinatorFrameBinding binding_fieldQuiz = LayoutQuizCoordinatorFrameBinding.bind(fieldQuiz);

      // Casts the root to FrameLayout; a root of another class throws ClassCastException after
      // both lookups succeed.
      return new FragmentQuizBinding((FrameLayout) rootView, binding_bubbleTodayCount, binding_fieldQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
