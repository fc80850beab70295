/*
 * Gives typed access to the tutorial screen's views: the pager, a progress view and the close,
 * next and previous controls. inflate builds the tree and hands it to bind. bind looks up the five
 * children by id in order and throws, naming the first one absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lib.wordbit.R;

/**
 * View binding for activity_tutorial.xml.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three controls and progress are typed only as View, so callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View buttonClose;

  @NonNull
  public final View buttonNext;

  @NonNull
  public final View buttonPrev;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View progress;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull View buttonClose, @NonNull View buttonNext, @NonNull View buttonPrev, @NonNull ViewPager pager, @NonNull View progress) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.pager = pager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      View buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      View buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      View buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.pager;
      // The generic lookup returns whatever type the assignment expects, so a view with this id
      // that is not a ViewPager fails with a ClassCastException here rather than at a later use.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((LinearLayout) rootView, buttonClose, buttonNext, buttonPrev, pager, progress);
    }
    // Only reached through a break; id then holds the id that was being looked up when the search
    // came back empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
