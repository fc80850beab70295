package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for dialog_setting_theme.xml.
 */
public final class DialogSettingThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final View fieldCongratulation;

  @NonNull
  public final RecyclerView listTheme;

  private DialogSettingThemeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel, @NonNull Button buttonDone, @NonNull View fieldCongratulation, @NonNull RecyclerView listTheme) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.fieldCongratulation = fieldCongratulation;
    this.listTheme = listTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.field_congratulation;
      View fieldCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (fieldCongratulation == null) {
        break missingId;
      }

      id = R.id.list_theme;
      RecyclerView listTheme = ViewBindings.findChildViewById(rootView, id);
      if (listTheme == null) {
        break missingId;
      }

      return new DialogSettingThemeBinding((LinearLayout) rootView, buttonCancel, buttonDone, fieldCongratulation, listTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
