/*
 * Holds typed references to the views of the activity_edited_list layout, so callers reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the view tree
 * and hands its root to bind, or they call bind directly on a tree they already have. bind finds
 * each required child by id and passes them all to the private constructor. The included no-item
 * layout is wrapped in its own LayoutNoItemBinding. The first id that cannot be found stops
 * binding with a NullPointerException that names it.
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

/**
 * View binding for activity_edited_list.xml.
 */
public final class ActivityEditedListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to LinearLayout, so a root
   * of any other type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgEditedContentList;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final View buttonDeleteAll;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView iconHeader;

  /**
   * A nested binding over the included layout rather than a raw view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutNoItemBinding itemNoItem;

  @NonNull
  public final View layoutButtons;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView titleHeader;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * public field is set exactly once and is never null.
   */
  private ActivityEditedListBinding(@NonNull LinearLayout rootView, @NonNull View bgEditedContentList, @NonNull Button buttonCancel, @NonNull View buttonDeleteAll, @NonNull Button buttonEdit, @NonNull Button buttonOk, @NonNull View header, @NonNull ImageView iconHeader, @NonNull LayoutNoItemBinding itemNoItem, @NonNull View layoutButtons, @NonNull RecyclerView listContent, @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.bgEditedContentList = bgEditedContentList;
    this.buttonCancel = buttonCancel;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonEdit = buttonEdit;
    this.buttonOk = buttonOk;
    this.header = header;
    this.iconHeader = iconHeader;
    this.itemNoItem = itemNoItem;
    this.layoutButtons = layoutButtons;
    this.listContent = listContent;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and any layout_* attributes on it
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent. The root is then added by hand, which means bind receives the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_edited_list, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but asking to attach with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditedListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the labelled block, id
    // names exactly the first view not found. Views are checked in this order, and only the first
    // failure is reported.
    missingId: {
      id = R.id.bg_edited_content_list;
      View bgEditedContentList = ViewBindings.findChildViewById(rootView, id);
      if (bgEditedContentList == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_delete_all;
      View buttonDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAll == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_header;
      ImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.item_no_item;
      View itemNoItem = ViewBindings.findChildViewById(rootView, id);
      if (itemNoItem == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding before the remaining lookups continue.
      LayoutNoItemBinding binding_itemNoItem = LayoutNoItemBinding.bind(itemNoItem);

      id = R.id.layout_buttons;
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityEditedListBinding((LinearLayout) rootView, bgEditedContentList, buttonCancel, buttonDeleteAll, buttonEdit, buttonOk, header, iconHeader, binding_itemNoItem, layoutButtons, listContent, titleHeader);
    }
    // Reached only through a break. getResourceName turns the int id back into its resource name,
    // so the message is readable. For example, an absent title_header produces a message ending in
    // that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
