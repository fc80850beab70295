/*
 * Plain view binding for item_setting_scale. It holds a title, a summary and an underline found
 * under a LinearLayout root. inflate creates the layout unattached, optionally adds it to the
 * parent, and delegates to bind. bind finds the three views by id and either builds the instance
 * or throws, naming the first view it could not find.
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
 * View binding for item_setting_scale.xml.
 */
public final class ItemSettingScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View underline;

  private ItemSettingScaleBinding(@NonNull LinearLayout rootView, @NonNull TextView textSummary, @NonNull TextView textTitle, @NonNull View underline) {
    this.rootView = rootView;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself; the parent
    // still supplies layout params. Attaching with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.item_setting_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingScaleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the shared exit below can report it: if text_summary
    // exists but text_title does not, the break leaves id equal to R.id.text_title.
    missingId: {
      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the bound view to be a
      // LinearLayout.
      return new ItemSettingScaleBinding((LinearLayout) rootView, textSummary, textTitle, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
