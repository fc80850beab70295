/*
 * Holds direct references to the views of the dialog_category layout, so callers can reach its
 * buttons, lists, expandable sections and order popup without repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every required child by id and builds the object
 * through the private constructor. The two header fields are nested bindings over included
 * layouts; bind builds each one by handing the header view it found to that layout's own bind. A
 * missing child stops construction with an exception that names the view's id.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.category.ExpandableLayout;

/**
 * View binding for dialog_category.xml.
 */
public final class DialogCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgDialogCategory;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView categoryOrderIcon;

  @NonNull
  public final View categoryOrderMent;

  @NonNull
  public final ExpandableLayout expandableListCategory;

  @NonNull
  public final ExpandableLayout expandableListLearnlevel;

  /**
   * A binding over the included header layout rather than a plain view; the header's own children
   * are reached through this object.
   */
  @NonNull
  public final HeaderCategoryBinding headerCategory;

  @NonNull
  public final HeaderLearnlevelBinding headerLearnlevel;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final RecyclerView listLearnlevel;

  @NonNull
  public final View orderBtn;

  @NonNull
  public final TextView orderPopupDesc;

  @NonNull
  public final View orderPopupLayout;

  @NonNull
  public final TextView orderText;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private DialogCategoryBinding(@NonNull LinearLayout rootView, @NonNull View bgDialogCategory, @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull ImageView categoryOrderIcon, @NonNull View categoryOrderMent, @NonNull ExpandableLayout expandableListCategory, @NonNull ExpandableLayout expandableListLearnlevel, @NonNull HeaderCategoryBinding headerCategory, @NonNull HeaderLearnlevelBinding headerLearnlevel, @NonNull RecyclerView listCategory, @NonNull RecyclerView listLearnlevel, @NonNull View orderBtn, @NonNull TextView orderPopupDesc, @NonNull View orderPopupLayout, @NonNull TextView orderText) {
    this.rootView = rootView;
    this.bgDialogCategory = bgDialogCategory;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.categoryOrderIcon = categoryOrderIcon;
    this.categoryOrderMent = categoryOrderMent;
    this.expandableListCategory = expandableListCategory;
    this.expandableListLearnlevel = expandableListLearnlevel;
    this.headerCategory = headerCategory;
    this.headerLearnlevel = headerLearnlevel;
    this.listCategory = listCategory;
    this.listLearnlevel = listLearnlevel;
    this.orderBtn = orderBtn;
    this.orderPopupDesc = orderPopupDesc;
    this.orderPopupLayout = orderPopupLayout;
    this.orderText = orderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: the parent, when given, only supplies layout params,
    // and the root is attached by hand below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, and the first null breaks
    // out. id therefore still holds the id of the first missing view when the exception is built.
    // The order of lookups decides which id is reported when several views are missing.
    missingId: {
      id = R.id.bg_dialog_category;
      View bgDialogCategory = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogCategory == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.category_order_icon;
      ImageView categoryOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryOrderIcon == null) {
        break missingId;
      }

      id = R.id.category_order_ment;
      View categoryOrderMent = ViewBindings.findChildViewById(rootView, id);
      if (categoryOrderMent == null) {
        break missingId;
      }

      id = R.id.expandable_list_category;
      ExpandableLayout expandableListCategory = ViewBindings.findChildViewById(rootView, id);
      if (expandableListCategory == null) {
        break missingId;
      }

      id = R.id.expandable_list_learnlevel;
      ExpandableLayout expandableListLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (expandableListLearnlevel == null) {
        break missingId;
      }

      id = R.id.header_category;
      View headerCategory = ViewBindings.findChildViewById(rootView, id);
      if (headerCategory == null) {
        break missingId;
      }
      // Wraps the included header view in its own binding; that bind may itself throw if the
      // header lacks one of its required children.
      HeaderCategoryBinding binding_headerCategory = HeaderCategoryBinding.bind(headerCategory);

      id = R.id.header_learnlevel;
      View headerLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (headerLearnlevel == null) {
        break missingId;
      }
      HeaderLearnlevelBinding binding_headerLearnlevel = HeaderLearnlevelBinding.bind(headerLearnlevel);

      id = R.id.list_category;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.list_learnlevel;
      RecyclerView listLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (listLearnlevel == null) {
        break missingId;
      }

      id = R.id.order_btn;
      View orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.order_popup_desc;
      TextView orderPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderPopupDesc == null) {
        break missingId;
      }

      id = R.id.order_popup_layout;
      View orderPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPopupLayout == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new DialogCategoryBinding((LinearLayout) rootView, bgDialogCategory, buttonCancel, buttonOk, categoryOrderIcon, categoryOrderMent, expandableListCategory, expandableListLearnlevel, binding_headerCategory, binding_headerLearnlevel, listCategory, listLearnlevel, orderBtn, orderPopupDesc, orderPopupLayout, orderText);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // button_ok gives a message ending in the name of R.id.button_ok rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
