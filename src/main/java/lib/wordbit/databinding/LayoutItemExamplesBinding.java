/*
 * Groups a header and five example rows from layout_item_examples into one binding rooted at a
 * LinearLayout. bind finds header_example and then item_example1 through item_example5 in order.
 * Each row's view is wrapped in a LayoutItemExampleBinding, whose own bind requires that row's
 * seven views. A missing row id ends the search with a NullPointerException that names it.
 * layoutExample is the root view itself, not a looked-up child.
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
 * View binding for layout_item_examples.xml.
 */
public final class LayoutItemExamplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerExample;

  /**
   * The five rows are fixed fields, and item_example1 to item_example5 map one-to-one onto
   * itemExample1 to itemExample5.
   */
  @NonNull
  public final LayoutItemExampleBinding itemExample1;

  @NonNull
  public final LayoutItemExampleBinding itemExample2;

  @NonNull
  public final LayoutItemExampleBinding itemExample3;

  @NonNull
  public final LayoutItemExampleBinding itemExample4;

  @NonNull
  public final LayoutItemExampleBinding itemExample5;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutExample;

  private LayoutItemExamplesBinding(@NonNull LinearLayout rootView, @NonNull TextView headerExample, @NonNull LayoutItemExampleBinding itemExample1, @NonNull LayoutItemExampleBinding itemExample2, @NonNull LayoutItemExampleBinding itemExample3, @NonNull LayoutItemExampleBinding itemExample4, @NonNull LayoutItemExampleBinding itemExample5, @NonNull LinearLayout layoutExample) {
    this.rootView = rootView;
    this.headerExample = headerExample;
    this.itemExample1 = itemExample1;
    this.itemExample2 = itemExample2;
    this.itemExample3 = itemExample3;
    this.itemExample4 = itemExample4;
    this.itemExample5 = itemExample5;
    this.layoutExample = layoutExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then optionally adds the view, so the layout root is returned with the
    // parent's layout params.
    View root = inflater.inflate(R.layout.layout_item_examples, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExamplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_example;
      TextView headerExample = ViewBindings.findChildViewById(rootView, id);
      if (headerExample == null) {
        break missingId;
      }

      id = R.id.item_example1;
      // This finds the row's container view; the views inside each row are looked up later,
      // relative to this container.
      View itemExample1 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample1 == null) {
        break missingId;
      }
      // The rows reuse the same inner ids, such as text_example, and the lookups are scoped to
      // each row's view, so each binding reaches only its own row. A row missing an inner view
      // throws from LayoutItemExampleBinding.bind before the later rows are searched.
      LayoutItemExampleBinding binding_itemExample1 = LayoutItemExampleBinding.bind(itemExample1);

      id = R.id.item_example2;
      View itemExample2 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample2 == null) {
        break missingId;
      }
      LayoutItemExampleBinding binding_itemExample2 = LayoutItemExampleBinding.bind(itemExample2);

      id = R.id.item_example3;
      View itemExample3 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample3 == null) {
        break missingId;
      }
      LayoutItemExampleBinding binding_itemExample3 = LayoutItemExampleBinding.bind(itemExample3);

      id = R.id.item_example4;
      View itemExample4 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample4 == null) {
        break missingId;
      }
      LayoutItemExampleBinding binding_itemExample4 = LayoutItemExampleBinding.bind(itemExample4);

      id = R.id.item_example5;
      View itemExample5 = ViewBindings.findChildViewById(rootView, id);
      if (itemExample5 == null) {
        break missingId;
      }
      LayoutItemExampleBinding binding_itemExample5 = LayoutItemExampleBinding.bind(itemExample5);

      // rootView fills both the root and layoutExample slots; a root that isn't a LinearLayout
      // throws ClassCastException.
      return new LayoutItemExamplesBinding((LinearLayout) rootView, headerExample, binding_itemExample1, binding_itemExample2, binding_itemExample3, binding_itemExample4, binding_itemExample5, (LinearLayout) rootView);
    }
    // For example, if item_example4 is absent, id still holds R.id.item_example4, and the message
    // ends with "id/item_example4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
