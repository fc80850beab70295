/*
 * Holds typed references to the views of the header_category layout: a LinearLayout root with a
 * CheckBox, an ImageView and a TextView. Both inflate overloads inflate the layout, add the root
 * to the parent only when asked, then pass the root to bind. bind looks up each required child by
 * id and builds the instance. If any of the three ids is absent, bind throws a
 * NullPointerException naming that id, so a layout change that drops or renames one of them fails
 * here rather than at first use.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for header_category.xml.
 */
public final class HeaderCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkCategory;

  @NonNull
  public final ImageView iconExpanedCategory;

  @NonNull
  public final TextView textTitleSubCategory;

  /**
   * Private so that bind is the only way to build an instance, and bind calls this only after all
   * three lookups succeed.
   */
  private HeaderCategoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkCategory, @NonNull ImageView iconExpanedCategory, @NonNull TextView textTitleSubCategory) {
    this.rootView = rootView;
    this.checkCategory = checkCategory;
    this.iconExpanedCategory = iconExpanedCategory;
    this.textTitleSubCategory = textTitleSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent can still supply layout params,
    // and it is added in a separate step; with attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches, so a break leaves id holding the missing view's id;
    // the checks run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.check_category;
      CheckBox checkCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkCategory == null) {
        break missingId;
      }

      id = R.id.icon_expaned_category;
      ImageView iconExpanedCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconExpanedCategory == null) {
        break missingId;
      }

      id = R.id.text_title_sub_category;
      TextView textTitleSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSubCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new HeaderCategoryBinding((LinearLayout) rootView, checkCategory, iconExpanedCategory, textTitleSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
