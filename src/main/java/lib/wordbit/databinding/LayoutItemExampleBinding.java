/*
 * Gives typed access to one example row from layout_item_example, rooted at a LinearLayout: a TTS
 * icon plus text views for the example, its covers, its meaning and two pinyin fields. bind
 * requires seven ids in order and throws NullPointerException naming the first one missing.
 * layoutItem is not looked up: bind passes the root itself. LayoutItemExamplesBinding calls bind
 * once for each of its five rows, so every row gets its own instance scoped to that row's view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for layout_item_example.xml.
 */
public final class LayoutItemExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTts;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textExampleCover;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textPinyin;

  @NonNull
  public final TextView textUserPinyin;

  private LayoutItemExampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTts, @NonNull LinearLayout layoutItem, @NonNull TextView textCover, @NonNull TextView textExample, @NonNull TextView textExampleCover, @NonNull TextView textMean, @NonNull TextView textPinyin, @NonNull TextView textUserPinyin) {
    this.rootView = rootView;
    this.iconTts = iconTts;
    this.layoutItem = layoutItem;
    this.textCover = textCover;
    this.textExample = textExample;
    this.textExampleCover = textExampleCover;
    this.textMean = textMean;
    this.textPinyin = textPinyin;
    this.textUserPinyin = textUserPinyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; the parent's layout params still
    // apply.
    View root = inflater.inflate(R.layout.layout_item_example, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExampleBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error names the view that was not found.
    int id;
    missingId: {
      id = R.id.icon_tts;
      // Only views below rootView are searched; the root enters the binding separately, as
      // rootView and layoutItem.
      ImageView iconTts = ViewBindings.findChildViewById(rootView, id);
      if (iconTts == null) {
        break missingId;
      }

      id = R.id.text_cover;
      TextView textCover = ViewBindings.findChildViewById(rootView, id);
      if (textCover == null) {
        break missingId;
      }

      id = R.id.text_example;
      TextView textExample = ViewBindings.findChildViewById(rootView, id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_example_cover;
      TextView textExampleCover = ViewBindings.findChildViewById(rootView, id);
      if (textExampleCover == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      id = R.id.text_pinyin;
      TextView textPinyin = ViewBindings.findChildViewById(rootView, id);
      if (textPinyin == null) {
        break missingId;
      }

      id = R.id.text_user_pinyin;
      TextView textUserPinyin = ViewBindings.findChildViewById(rootView, id);
      if (textUserPinyin == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, for rootView and layoutItem; a root of another
      // type throws ClassCastException.
      return new LayoutItemExampleBinding((LinearLayout) rootView, iconTts, (LinearLayout) rootView, textCover, textExample, textExampleCover, textMean, textPinyin, textUserPinyin);
    }
    // For example, if text_user_pinyin is absent, id still holds R.id.text_user_pinyin, and the
    // message ends with "id/text_user_pinyin".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
