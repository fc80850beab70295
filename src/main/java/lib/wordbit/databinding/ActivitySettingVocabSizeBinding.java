/*
 * Gives typed, non-null access to the views of the vocabulary-size settings layout. The
 * two-argument inflate builds the view tree, adds it to the parent only when asked, then hands it
 * to bind. bind looks up each required child by id in a fixed order and throws as soon as one is
 * absent. Five of the children are included sub-layouts, each wrapped in its own
 * ItemSettingScaleBinding, and the rest are kept as plain widgets. An instance holds only final
 * references and no other state.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * View binding for activity_setting_vocab_size.xml.
 */
public final class ActivitySettingVocabSizeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to LinearLayout, so binding a tree
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  /**
   * Wrapper for the included item layout, built by ItemSettingScaleBinding.bind on the included
   * root; the other four item fields are built the same way.
   */
  @NonNull
  public final ItemSettingScaleBinding itemDefault;

  @NonNull
  public final ItemSettingScaleBinding itemDefine;

  @NonNull
  public final ItemSettingScaleBinding itemExample;

  @NonNull
  public final ItemSettingScaleBinding itemPronunce;

  @NonNull
  public final ItemSettingScaleBinding itemWord;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textConcise;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textGrammar;

  @NonNull
  public final TextView textMainWord;

  @NonNull
  public final TextView textVoiceSimbol;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup has
   * succeeded; that is why each field can be marked non-null.
   */
  private ActivitySettingVocabSizeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose, @NonNull ItemSettingScaleBinding itemDefault, @NonNull ItemSettingScaleBinding itemDefine, @NonNull ItemSettingScaleBinding itemExample, @NonNull ItemSettingScaleBinding itemPronunce, @NonNull ItemSettingScaleBinding itemWord, @NonNull ScrollView scroll, @NonNull TextView textConcise, @NonNull TextView textExample, @NonNull TextView textGrammar, @NonNull TextView textMainWord, @NonNull TextView textVoiceSimbol) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.itemDefault = itemDefault;
    this.itemDefine = itemDefine;
    this.itemExample = itemExample;
    this.itemPronunce = itemPronunce;
    this.itemWord = itemWord;
    this.scroll = scroll;
    this.textConcise = textConcise;
    this.textExample = textExample;
    this.textGrammar = textGrammar;
    this.textMainWord = textMainWord;
    this.textVoiceSimbol = textVoiceSimbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVocabSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVocabSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the parent can supply layout parameters while
    // this method decides whether to attach. If attachToParent is true and parent is null, the
    // call to parent.addView throws.
    View root = inflater.inflate(R.layout.activity_setting_vocab_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVocabSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, the id
    // of the first absent view is still held for the error message.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.item_default;
      View itemDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemDefault == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemDefault = ItemSettingScaleBinding.bind(itemDefault);

      id = R.id.item_define;
      View itemDefine = ViewBindings.findChildViewById(rootView, id);
      if (itemDefine == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemDefine = ItemSettingScaleBinding.bind(itemDefine);

      id = R.id.item_example;
      View itemExample = ViewBindings.findChildViewById(rootView, id);
      if (itemExample == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemExample = ItemSettingScaleBinding.bind(itemExample);

      id = R.id.item_pronunce;
      View itemPronunce = ViewBindings.findChildViewById(rootView, id);
      if (itemPronunce == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemPronunce = ItemSettingScaleBinding.bind(itemPronunce);

      id = R.id.item_word;
      View itemWord = ViewBindings.findChildViewById(rootView, id);
      if (itemWord == null) {
        break missingId;
      }
      ItemSettingScaleBinding binding_itemWord = ItemSettingScaleBinding.bind(itemWord);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_concise;
      TextView textConcise = ViewBindings.findChildViewById(rootView, id);
      if (textConcise == null) {
        break missingId;
      }

      id = R.id.text_example;
      TextView textExample = ViewBindings.findChildViewById(rootView, id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_grammar;
      TextView textGrammar = ViewBindings.findChildViewById(rootView, id);
      if (textGrammar == null) {
        break missingId;
      }

      id = R.id.text_main_word;
      TextView textMainWord = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord == null) {
        break missingId;
      }

      id = R.id.text_voice_simbol;
      TextView textVoiceSimbol = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceSimbol == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivitySettingVocabSizeBinding((LinearLayout) rootView, buttonClose, binding_itemDefault, binding_itemDefine, binding_itemExample, binding_itemPronunce, binding_itemWord, scroll, textConcise, textExample, textGrammar, textMainWord, textVoiceSimbol);
    }
    // Turns the numeric id into its full resource name. For example, if text_grammar is absent,
    // the message names that entry, and the two lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
