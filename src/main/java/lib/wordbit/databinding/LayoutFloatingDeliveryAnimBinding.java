/*
 * Gives typed access to the views of layout_floating_delivery_anim, whose root is a
 * RelativeLayout. inflate inflates detached, optionally adds the view to the parent, and calls
 * bind. bind looks up seven ids in order and throws NullPointerException naming the first one
 * missing. floatingDelivery is not looked up: bind passes the root itself, so it and getRoot
 * return the same object.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_floating_delivery_anim.xml.
 */
public final class LayoutFloatingDeliveryAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under bg_field is accepted.
   */
  @NonNull
  public final View bgField;

  @NonNull
  public final TextView flagComment;

  @NonNull
  public final TextView flagSubComment;

  /**
   * The same instance as rootView.
   */
  @NonNull
  public final RelativeLayout floatingDelivery;

  /**
   * Declared as ConstraintLayout, so a view of another class under quiz_flag_btn makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout quizFlagBtn;

  @NonNull
  public final TextView textDeliveryCount;

  @NonNull
  public final TextView textDeliveryCount2;

  @NonNull
  public final RelativeLayout textField;

  private LayoutFloatingDeliveryAnimBinding(@NonNull RelativeLayout rootView, @NonNull View bgField, @NonNull TextView flagComment, @NonNull TextView flagSubComment, @NonNull RelativeLayout floatingDelivery, @NonNull ConstraintLayout quizFlagBtn, @NonNull TextView textDeliveryCount, @NonNull TextView textDeliveryCount2, @NonNull RelativeLayout textField) {
    this.rootView = rootView;
    this.bgField = bgField;
    this.flagComment = flagComment;
    this.flagSubComment = flagSubComment;
    this.floatingDelivery = floatingDelivery;
    this.quizFlagBtn = quizFlagBtn;
    this.textDeliveryCount = textDeliveryCount;
    this.textDeliveryCount2 = textDeliveryCount2;
    this.textField = textField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingDeliveryAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingDeliveryAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually returns the root rather than the parent,
    // while keeping the parent's layout params.
    View root = inflater.inflate(R.layout.layout_floating_delivery_anim, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingDeliveryAnimBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bg_field;
      // The search covers the views below rootView, so the root's own id is never matched here.
      View bgField = ViewBindings.findChildViewById(rootView, id);
      if (bgField == null) {
        break missingId;
      }

      id = R.id.flag_comment;
      TextView flagComment = ViewBindings.findChildViewById(rootView, id);
      if (flagComment == null) {
        break missingId;
      }

      id = R.id.flag_sub_comment;
      TextView flagSubComment = ViewBindings.findChildViewById(rootView, id);
      if (flagSubComment == null) {
        break missingId;
      }

      id = R.id.quiz_flag_btn;
      ConstraintLayout quizFlagBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizFlagBtn == null) {
        break missingId;
      }

      id = R.id.text_delivery_count;
      TextView textDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount == null) {
        break missingId;
      }

      id = R.id.text_delivery_count2;
      TextView textDeliveryCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount2 == null) {
        break missingId;
      }

      id = R.id.text_field;
      RelativeLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as floatingDelivery, and is cast to
      // RelativeLayout; another root type throws ClassCastException.
      return new LayoutFloatingDeliveryAnimBinding((RelativeLayout) rootView, bgField, flagComment, flagSubComment, (RelativeLayout) rootView, quizFlagBtn, textDeliveryCount, textDeliveryCount2, textField);
    }
    // For example, a missing text_delivery_count2 leaves id at that value, so the message ends
    // with "id/text_delivery_count2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
