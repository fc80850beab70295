/*
 * Declares the typed view fields of the fragment_news_game_dialog layout for the data-binding
 * library. It also provides static factories that route through ViewDataBinding using
 * DataBindingUtil's default component. The class is abstract: FragmentNewsGameDialogBindingImpl
 * fills the fields through the constructor and supplies the binding logic. The non-deprecated
 * factories only add the default component and delegate to the deprecated overloads.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Holds no binding logic of its own. All rebinding behaviour lives in the subclass that calls this
 * constructor.
 */
public abstract class FragmentNewsGameDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final Button goEvent;

  @NonNull
  public final LottieAnimationView imageField;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView popupMent;

  /**
   * A field for the layout's view named root, filled from bindings[0] by the subclass. It is
   * separate from the View that getRoot returns, although both are set from the same mapping.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0,
   * so no observable field changes can trigger a rebind.
   */
  public FragmentNewsGameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ConstraintLayout constraintLayout8, Button goEvent,
      LottieAnimationView imageField, LinearLayout linearLayout17, TextView popupMent,
      RelativeLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout8 = constraintLayout8;
    this.goEvent = goEvent;
    this.imageField = imageField;
    this.linearLayout17 = linearLayout17;
    this.popupMent = popupMent;
    this.root = root;
    this.title = title;
  }

  public static FragmentNewsGameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsGameDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is cast to this
    // abstract type.
    return (FragmentNewsGameDialogBinding)bind(component, view, R.layout.fragment_news_game_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and attachment to ViewDataBinding.inflateInternal. Unlike the view-binding
    // classes, the library chooses the concrete class from R.layout.fragment_news_game_dialog.
    return (FragmentNewsGameDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_game_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return (FragmentNewsGameDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_game_dialog, null, false, component);
  }
}
