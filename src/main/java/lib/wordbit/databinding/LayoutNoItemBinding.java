/*
 * Binds layout_no_item, made of a root LinearLayout and one required TextView looked up inside it.
 * inflate builds the view tree and passes it to bind, which throws rather than return a partial
 * wrapper.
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
 * View binding for layout_no_item.xml.
 */
public final class LayoutNoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind reaches the constructor only after the lookup
   * succeeds.
   */
  @NonNull
  public final TextView textNoItem;

  private LayoutNoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textNoItem) {
    this.rootView = rootView;
    this.textNoItem = textNoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_no_item;
      // The search covers only views below rootView; a text_no_item id on the root itself would
      // not count.
      TextView textNoItem = ViewBindings.findChildViewById(rootView, id);
      if (textNoItem == null) {
        break missingId;
      }

      return new LayoutNoItemBinding((LinearLayout) rootView, textNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing text_no_item gives "Missing required view with ID: " followed by its
    // package:id/text_no_item name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
