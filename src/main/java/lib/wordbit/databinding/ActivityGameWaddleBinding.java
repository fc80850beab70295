/*
 * Wraps the views of the activity_game_waddle layout in one object of typed, final references so
 * callers reach each view by field instead of by ID lookup. Both inflate overloads build the view
 * tree and hand its root to bind, which finds every required child by its R.id value in a fixed
 * order, wraps three included sub-layouts in their own binding objects, and then calls the private
 * constructor once with all results. If any required view is absent, bind stops at the first gap
 * and throws a NullPointerException naming that view's resource. After construction the object
 * only holds references; it keeps no other state and performs no further lookups.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;
import lib.wordbit.games.SolidButton;
import lib.wordbit.games.waddle.WaddleKeyButton;

/**
 * Implements ViewBinding, so getRoot is the one view a caller passes to setContentView or returns
 * from a fragment; every other field points into that root's tree.
 */
public final class ActivityGameWaddleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view: bind finds the ad_layout view and passes it to
   * ContainerBannerBinding.bind, so its own children are reached through this object's fields.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LottieAnimationView backgroundLottie;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The six box layouts box1Layout to box6Layout are all LinearLayouts, found in bind one after
   * another in numeric order.
   */
  @NonNull
  public final LinearLayout box1Layout;

  @NonNull
  public final LinearLayout box2Layout;

  @NonNull
  public final LinearLayout box3Layout;

  @NonNull
  public final LinearLayout box4Layout;

  @NonNull
  public final LinearLayout box5Layout;

  @NonNull
  public final LinearLayout box6Layout;

  /**
   * Twenty-six letter keys A to Z plus the backspace key share the WaddleKeyButton type; buttonOk
   * alone is a SolidButton.
   */
  @NonNull
  public final WaddleKeyButton buttonA;

  @NonNull
  public final WaddleKeyButton buttonB;

  @NonNull
  public final WaddleKeyButton buttonBackSpace;

  @NonNull
  public final WaddleKeyButton buttonC;

  @NonNull
  public final WaddleKeyButton buttonD;

  @NonNull
  public final WaddleKeyButton buttonE;

  @NonNull
  public final WaddleKeyButton buttonF;

  @NonNull
  public final WaddleKeyButton buttonG;

  @NonNull
  public final WaddleKeyButton buttonH;

  @NonNull
  public final WaddleKeyButton buttonI;

  @NonNull
  public final WaddleKeyButton buttonJ;

  @NonNull
  public final WaddleKeyButton buttonK;

  @NonNull
  public final WaddleKeyButton buttonL;

  @NonNull
  public final WaddleKeyButton buttonM;

  @NonNull
  public final WaddleKeyButton buttonN;

  @NonNull
  public final WaddleKeyButton buttonO;

  /**
   * The only key that is not a WaddleKeyButton, so code that treats every key alike by type must
   * handle this one separately.
   */
  @NonNull
  public final SolidButton buttonOk;

  @NonNull
  public final WaddleKeyButton buttonP;

  @NonNull
  public final WaddleKeyButton buttonQ;

  @NonNull
  public final WaddleKeyButton buttonR;

  @NonNull
  public final WaddleKeyButton buttonS;

  @NonNull
  public final WaddleKeyButton buttonT;

  @NonNull
  public final WaddleKeyButton buttonU;

  @NonNull
  public final WaddleKeyButton buttonV;

  @NonNull
  public final WaddleKeyButton buttonW;

  @NonNull
  public final WaddleKeyButton buttonX;

  @NonNull
  public final WaddleKeyButton buttonY;

  @NonNull
  public final WaddleKeyButton buttonZ;

  @NonNull
  public final ImageView fakeBack;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final ImageView hintGroupButton;

  @NonNull
  public final ConstraintLayout hintTooltip;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout stageState;

  @NonNull
  public final LinearLayout textView32;

  /**
   * Bound from the included waddle_level_result view, in the same way as adLayout and
   * waddleResult.
   */
  @NonNull
  public final LayoutWaddleLevelResultBinding waddleLevelResult;

  @NonNull
  public final LayoutWaddleResultBinding waddleResult;

  @NonNull
  public final LinearLayout wordBox;

  /**
   * Private, so bind is the only place an instance is created; each argument is stored unchanged
   * and nothing is checked here, because bind has already proved every view non-null before the
   * call.
   */
  private ActivityGameWaddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull ImageView back,
      @NonNull ImageView background, @NonNull LottieAnimationView backgroundLottie,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout box1Layout,
      @NonNull LinearLayout box2Layout, @NonNull LinearLayout box3Layout,
      @NonNull LinearLayout box4Layout, @NonNull LinearLayout box5Layout,
      @NonNull LinearLayout box6Layout, @NonNull WaddleKeyButton buttonA,
      @NonNull WaddleKeyButton buttonB, @NonNull WaddleKeyButton buttonBackSpace,
      @NonNull WaddleKeyButton buttonC, @NonNull WaddleKeyButton buttonD,
      @NonNull WaddleKeyButton buttonE, @NonNull WaddleKeyButton buttonF,
      @NonNull WaddleKeyButton buttonG, @NonNull WaddleKeyButton buttonH,
      @NonNull WaddleKeyButton buttonI, @NonNull WaddleKeyButton buttonJ,
      @NonNull WaddleKeyButton buttonK, @NonNull WaddleKeyButton buttonL,
      @NonNull WaddleKeyButton buttonM, @NonNull WaddleKeyButton buttonN,
      @NonNull WaddleKeyButton buttonO, @NonNull SolidButton buttonOk,
      @NonNull WaddleKeyButton buttonP, @NonNull WaddleKeyButton buttonQ,
      @NonNull WaddleKeyButton buttonR, @NonNull WaddleKeyButton buttonS,
      @NonNull WaddleKeyButton buttonT, @NonNull WaddleKeyButton buttonU,
      @NonNull WaddleKeyButton buttonV, @NonNull WaddleKeyButton buttonW,
      @NonNull WaddleKeyButton buttonX, @NonNull WaddleKeyButton buttonY,
      @NonNull WaddleKeyButton buttonZ, @NonNull ImageView fakeBack, @NonNull TextView hintContent,
      @NonNull ImageView hintGroupButton, @NonNull ConstraintLayout hintTooltip,
      @NonNull ImageView imageView9, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout linearLayout4, @NonNull ImageView menuButton,
      @NonNull LinearLayout stageState, @NonNull LinearLayout textView32,
      @NonNull LayoutWaddleLevelResultBinding waddleLevelResult,
      @NonNull LayoutWaddleResultBinding waddleResult, @NonNull LinearLayout wordBox) {
    // Assignments follow the parameter order, which must stay aligned with the single call in
    // bind: two arguments of the same type swapped there would compile and silently point fields
    // at the wrong views.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back = back;
    this.background = background;
    this.backgroundLottie = backgroundLottie;
    this.bottomLayout = bottomLayout;
    this.box1Layout = box1Layout;
    this.box2Layout = box2Layout;
    this.box3Layout = box3Layout;
    this.box4Layout = box4Layout;
    this.box5Layout = box5Layout;
    this.box6Layout = box6Layout;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonBackSpace = buttonBackSpace;
    this.buttonC = buttonC;
    this.buttonD = buttonD;
    this.buttonE = buttonE;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
    this.buttonI = buttonI;
    this.buttonJ = buttonJ;
    this.buttonK = buttonK;
    this.buttonL = buttonL;
    this.buttonM = buttonM;
    this.buttonN = buttonN;
    this.buttonO = buttonO;
    this.buttonOk = buttonOk;
    this.buttonP = buttonP;
    this.buttonQ = buttonQ;
    this.buttonR = buttonR;
    this.buttonS = buttonS;
    this.buttonT = buttonT;
    this.buttonU = buttonU;
    this.buttonV = buttonV;
    this.buttonW = buttonW;
    this.buttonX = buttonX;
    this.buttonY = buttonY;
    this.buttonZ = buttonZ;
    this.fakeBack = fakeBack;
    this.hintContent = hintContent;
    this.hintGroupButton = hintGroupButton;
    this.hintTooltip = hintTooltip;
    this.imageView9 = imageView9;
    this.keyboardLayout = keyboardLayout;
    this.linearLayout4 = linearLayout4;
    this.menuButton = menuButton;
    this.stageState = stageState;
    this.textView32 = textView32;
    this.waddleLevelResult = waddleLevelResult;
    this.waddleResult = waddleResult;
    this.wordBox = wordBox;
  }

  /**
   * Returns the same root instance on each call; it is the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach, so the root comes back
   * detached and the caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivityGameWaddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; any missing view surfaces as the
   * NullPointerException thrown from bind.
   */
  @NonNull
  public static ActivityGameWaddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attach is
    // always false here so that adding the view stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_game_waddle, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // with false the parent is only used for layout parameters and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all required IDs, whether freshly inflated or already on
   * screen; the root must also be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityGameWaddleBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with id holding the missing view's ID.
    int id;
    // A labeled block instead of nested ifs: each failed lookup leaves it with break, skipping the
    // return, so only the code after the block has to build the error.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the descendants of rootView; the result for an included layout
      // is kept as a plain View because it is only handed on to that layout's own bind method.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup here, so a view missing inside the
      // banner layout is reported by that binding's own exception rather than by this method.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.back;
      // The generic return is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException here instead of producing null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_lottie;
      LottieAnimationView backgroundLottie = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLottie == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.box_1_layout;
      LinearLayout box1Layout = ViewBindings.findChildViewById(rootView, id);
      if (box1Layout == null) {
        break missingId;
      }

      id = R.id.box_2_layout;
      LinearLayout box2Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Layout == null) {
        break missingId;
      }

      id = R.id.box_3_layout;
      LinearLayout box3Layout = ViewBindings.findChildViewById(rootView, id);
      if (box3Layout == null) {
        break missingId;
      }

      id = R.id.box_4_layout;
      LinearLayout box4Layout = ViewBindings.findChildViewById(rootView, id);
      if (box4Layout == null) {
        break missingId;
      }

      id = R.id.box_5_layout;
      LinearLayout box5Layout = ViewBindings.findChildViewById(rootView, id);
      if (box5Layout == null) {
        break missingId;
      }

      id = R.id.box_6_layout;
      LinearLayout box6Layout = ViewBindings.findChildViewById(rootView, id);
      if (box6Layout == null) {
        break missingId;
      }

      // Key lookups go in field-name order, with backspace after button_b and ok after button_o,
      // so that order decides which ID is named when several keys are missing at once.
      id = R.id.button_a;
      WaddleKeyButton buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.button_b;
      WaddleKeyButton buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.button_back_space;
      WaddleKeyButton buttonBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackSpace == null) {
        break missingId;
      }

      id = R.id.button_c;
      WaddleKeyButton buttonC = ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.button_d;
      WaddleKeyButton buttonD = ViewBindings.findChildViewById(rootView, id);
      if (buttonD == null) {
        break missingId;
      }

      id = R.id.button_e;
      WaddleKeyButton buttonE = ViewBindings.findChildViewById(rootView, id);
      if (buttonE == null) {
        break missingId;
      }

      id = R.id.button_f;
      WaddleKeyButton buttonF = ViewBindings.findChildViewById(rootView, id);
      if (buttonF == null) {
        break missingId;
      }

      id = R.id.button_g;
      WaddleKeyButton buttonG = ViewBindings.findChildViewById(rootView, id);
      if (buttonG == null) {
        break missingId;
      }

      id = R.id.button_h;
      WaddleKeyButton buttonH = ViewBindings.findChildViewById(rootView, id);
      if (buttonH == null) {
        break missingId;
      }

      id = R.id.button_i;
      WaddleKeyButton buttonI = ViewBindings.findChildViewById(rootView, id);
      if (buttonI == null) {
        break missingId;
      }

      id = R.id.button_j;
      WaddleKeyButton buttonJ = ViewBindings.findChildViewById(rootView, id);
      if (buttonJ == null) {
        break missingId;
      }

      id = R.id.button_k;
      WaddleKeyButton buttonK = ViewBindings.findChildViewById(rootView, id);
      if (buttonK == null) {
        break missingId;
      }

      id = R.id.button_l;
      WaddleKeyButton buttonL = ViewBindings.findChildViewById(rootView, id);
      if (buttonL == null) {
        break missingId;
      }

      id = R.id.button_m;
      WaddleKeyButton buttonM = ViewBindings.findChildViewById(rootView, id);
      if (buttonM == null) {
        break missingId;
      }

      id = R.id.button_n;
      WaddleKeyButton buttonN = ViewBindings.findChildViewById(rootView, id);
      if (buttonN == null) {
        break missingId;
      }

      id = R.id.button_o;
      WaddleKeyButton buttonO = ViewBindings.findChildViewById(rootView, id);
      if (buttonO == null) {
        break missingId;
      }

      // Looked up as a SolidButton, unlike the letter keys around it; if the layout declares a
      // WaddleKeyButton under this ID, the assignment fails with ClassCastException.
      id = R.id.button_ok;
      SolidButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_p;
      WaddleKeyButton buttonP = ViewBindings.findChildViewById(rootView, id);
      if (buttonP == null) {
        break missingId;
      }

      id = R.id.button_q;
      WaddleKeyButton buttonQ = ViewBindings.findChildViewById(rootView, id);
      if (buttonQ == null) {
        break missingId;
      }

      id = R.id.button_r;
      WaddleKeyButton buttonR = ViewBindings.findChildViewById(rootView, id);
      if (buttonR == null) {
        break missingId;
      }

      id = R.id.button_s;
      WaddleKeyButton buttonS = ViewBindings.findChildViewById(rootView, id);
      if (buttonS == null) {
        break missingId;
      }

      id = R.id.button_t;
      WaddleKeyButton buttonT = ViewBindings.findChildViewById(rootView, id);
      if (buttonT == null) {
        break missingId;
      }

      id = R.id.button_u;
      WaddleKeyButton buttonU = ViewBindings.findChildViewById(rootView, id);
      if (buttonU == null) {
        break missingId;
      }

      id = R.id.button_v;
      WaddleKeyButton buttonV = ViewBindings.findChildViewById(rootView, id);
      if (buttonV == null) {
        break missingId;
      }

      id = R.id.button_w;
      WaddleKeyButton buttonW = ViewBindings.findChildViewById(rootView, id);
      if (buttonW == null) {
        break missingId;
      }

      id = R.id.button_x;
      WaddleKeyButton buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      id = R.id.button_y;
      WaddleKeyButton buttonY = ViewBindings.findChildViewById(rootView, id);
      if (buttonY == null) {
        break missingId;
      }

      id = R.id.button_z;
      WaddleKeyButton buttonZ = ViewBindings.findChildViewById(rootView, id);
      if (buttonZ == null) {
        break missingId;
      }

      id = R.id.fake_back;
      ImageView fakeBack = ViewBindings.findChildViewById(rootView, id);
      if (fakeBack == null) {
        break missingId;
      }

      id = R.id.hint_content;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hint_group_button;
      ImageView hintGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (hintGroupButton == null) {
        break missingId;
      }

      id = R.id.hint_tooltip;
      ConstraintLayout hintTooltip = ViewBindings.findChildViewById(rootView, id);
      if (hintTooltip == null) {
        break missingId;
      }

      // IDs are referenced by their resource names as they stand; renaming one in the layout
      // changes the R constant and must be matched here and in the field.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.stage_state;
      LinearLayout stageState = ViewBindings.findChildViewById(rootView, id);
      if (stageState == null) {
        break missingId;
      }

      id = R.id.textView32;
      LinearLayout textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.waddle_level_result;
      // Kept as a plain View and wrapped below; a null check comes first because the nested bind
      // expects a non-null root.
      View waddleLevelResult = ViewBindings.findChildViewById(rootView, id);
      if (waddleLevelResult == null) {
        break missingId;
      }
      // May throw for a view missing inside the level-result layout, before the waddle_result and
      // word_box lookups have run.
      LayoutWaddleLevelResultBinding binding_waddleLevelResult = LayoutWaddleLevelResultBinding.bind(waddleLevelResult);

      id = R.id.waddle_result;
      View waddleResult = ViewBindings.findChildViewById(rootView, id);
      if (waddleResult == null) {
        break missingId;
      }
      // Same pattern as the level result; both nested bindings exist before the constructor runs.
      LayoutWaddleResultBinding binding_waddleResult = LayoutWaddleResultBinding.bind(waddleResult);

      id = R.id.word_box;
      // The last lookup; reaching the return means all fifty-two required views and the root were
      // found, and none of them is null.
      LinearLayout wordBox = ViewBindings.findChildViewById(rootView, id);
      if (wordBox == null) {
        break missingId;
      }

      // The only normal exit from the block; the root cast to ConstraintLayout is where a root of
      // another class throws.
      return new ActivityGameWaddleBinding((ConstraintLayout) rootView, binding_adLayout, back,
          background, backgroundLottie, bottomLayout, box1Layout, box2Layout, box3Layout,
          box4Layout, box5Layout, box6Layout, buttonA, buttonB, buttonBackSpace, buttonC, buttonD,
          buttonE, buttonF, buttonG, buttonH, buttonI, buttonJ, buttonK, buttonL, buttonM, buttonN,
          buttonO, buttonOk, buttonP, buttonQ, buttonR, buttonS, buttonT, buttonU, buttonV, buttonW,
          buttonX, buttonY, buttonZ, fakeBack, hintContent, hintGroupButton, hintTooltip,
          imageView9, keyboardLayout, linearLayout4, menuButton, stageState, textView32,
          binding_waddleLevelResult, binding_waddleResult, wordBox);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null;
    // getResourceName turns the int into a name such as package:id/button_c, readable in a crash
    // log. For example, if button_c is absent, every lookup through buttonBackSpace succeeds, id
    // is then set to R.id.button_c, the lookup returns null, and that name is what goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch exceptions around inflate or bind
    // see this type and must read the message to learn which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
