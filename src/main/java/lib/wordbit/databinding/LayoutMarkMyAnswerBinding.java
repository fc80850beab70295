/*
 * Binds layout_mark_my_answer, keeping its root LinearLayout and one required TextView found
 * beneath it. bind either returns a complete wrapper or throws, so a returned instance never holds
 * a null view. LayoutQuizResultOthersBinding binds this class three times, each time on a
 * different included root.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_mark_my_answer.xml.
 */
public final class LayoutMarkMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMarkMyAnswer;

  private LayoutMarkMyAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView textMarkMyAnswer) {
    this.rootView = rootView;
    this.textMarkMyAnswer = textMarkMyAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mark_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkMyAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return while id still names the view
    // that was not found.
    missingId: {
      id = R.id.text_mark_my_answer;
      TextView textMarkMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textMarkMyAnswer == null) {
        break missingId;
      }

      return new LayoutMarkMyAnswerBinding((LinearLayout) rootView, textMarkMyAnswer);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, here ending
    // in id/text_mark_my_answer, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
