/*
 * Binds the views of a keyboard layout whose root is a LinearLayout holding 28 required buttons:
 * one per letter A to Z, plus Enter and Space. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every button by resource id and hands them to the private constructor. The resulting
 * object holds only final references, so callers reach each key through its public field and the
 * whole keyboard through getRoot.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete layout type.
 */
public final class LayoutEnQwetyKeyboardBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnA;

  @NonNull
  public final Button btnB;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnD;

  @NonNull
  public final Button btnE;

  /**
   * Enter and Space sit among the letter fields in name order, after E and after S. The
   * constructor and bind use the same order, so a new key must go in at matching positions in all
   * three places.
   */
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnF;

  @NonNull
  public final Button btnG;

  @NonNull
  public final Button btnH;

  @NonNull
  public final Button btnI;

  @NonNull
  public final Button btnJ;

  @NonNull
  public final Button btnK;

  @NonNull
  public final Button btnL;

  @NonNull
  public final Button btnM;

  @NonNull
  public final Button btnN;

  @NonNull
  public final Button btnO;

  @NonNull
  public final Button btnP;

  @NonNull
  public final Button btnQ;

  @NonNull
  public final Button btnR;

  @NonNull
  public final Button btnS;

  @NonNull
  public final Button btnSpace;

  @NonNull
  public final Button btnT;

  @NonNull
  public final Button btnU;

  @NonNull
  public final Button btnV;

  @NonNull
  public final Button btnW;

  @NonNull
  public final Button btnX;

  @NonNull
  public final Button btnY;

  @NonNull
  public final Button btnZ;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * found.
   */
  private LayoutEnQwetyKeyboardBinding(@NonNull LinearLayout rootView, @NonNull Button btnA,
      @NonNull Button btnB, @NonNull Button btnC, @NonNull Button btnD, @NonNull Button btnE,
      @NonNull Button btnEnter, @NonNull Button btnF, @NonNull Button btnG, @NonNull Button btnH,
      @NonNull Button btnI, @NonNull Button btnJ, @NonNull Button btnK, @NonNull Button btnL,
      @NonNull Button btnM, @NonNull Button btnN, @NonNull Button btnO, @NonNull Button btnP,
      @NonNull Button btnQ, @NonNull Button btnR, @NonNull Button btnS, @NonNull Button btnSpace,
      @NonNull Button btnT, @NonNull Button btnU, @NonNull Button btnV, @NonNull Button btnW,
      @NonNull Button btnX, @NonNull Button btnY, @NonNull Button btnZ) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.btnE = btnE;
    this.btnEnter = btnEnter;
    this.btnF = btnF;
    this.btnG = btnG;
    this.btnH = btnH;
    this.btnI = btnI;
    this.btnJ = btnJ;
    this.btnK = btnK;
    this.btnL = btnL;
    this.btnM = btnM;
    this.btnN = btnN;
    this.btnO = btnO;
    this.btnP = btnP;
    this.btnQ = btnQ;
    this.btnR = btnR;
    this.btnS = btnS;
    this.btnSpace = btnSpace;
    this.btnT = btnT;
    this.btnU = btnU;
    this.btnV = btnV;
    this.btnW = btnW;
    this.btnX = btnX;
    this.btnY = btnY;
    this.btnZ = btnZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root view passed to bind; when inflate was called without a parent, the
    // caller must add this view to a container.
    return rootView;
  }

  @NonNull
  public static LayoutEnQwetyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnQwetyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false and done by hand below; supplying parent here still
    // lets the inflater build the root's layout params from it. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_en_qwety_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any button fails in bind with the
    // exception below.
    return bind(root);
  }

  @NonNull
  public static LayoutEnQwetyKeyboardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the button that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception. Only a run in which all 28 lookups succeed returns a binding.
    missingId: {
      id = R.id.btn_a;
      // Searches beneath rootView for the view with this id; a null result means the layout does
      // not contain it.
      Button btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_b;
      Button btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btn_c;
      Button btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_d;
      Button btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btn_e;
      Button btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      // Lookups run in field-name order, so if both btn_e and btn_enter were missing, the error
      // would report btn_e, the first one tried.
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_f;
      Button btnF = ViewBindings.findChildViewById(rootView, id);
      if (btnF == null) {
        break missingId;
      }

      id = R.id.btn_g;
      Button btnG = ViewBindings.findChildViewById(rootView, id);
      if (btnG == null) {
        break missingId;
      }

      id = R.id.btn_h;
      Button btnH = ViewBindings.findChildViewById(rootView, id);
      if (btnH == null) {
        break missingId;
      }

      id = R.id.btn_i;
      Button btnI = ViewBindings.findChildViewById(rootView, id);
      if (btnI == null) {
        break missingId;
      }

      id = R.id.btn_j;
      Button btnJ = ViewBindings.findChildViewById(rootView, id);
      if (btnJ == null) {
        break missingId;
      }

      id = R.id.btn_k;
      Button btnK = ViewBindings.findChildViewById(rootView, id);
      if (btnK == null) {
        break missingId;
      }

      id = R.id.btn_l;
      Button btnL = ViewBindings.findChildViewById(rootView, id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btn_m;
      Button btnM = ViewBindings.findChildViewById(rootView, id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.btn_n;
      Button btnN = ViewBindings.findChildViewById(rootView, id);
      if (btnN == null) {
        break missingId;
      }

      id = R.id.btn_o;
      Button btnO = ViewBindings.findChildViewById(rootView, id);
      if (btnO == null) {
        break missingId;
      }

      id = R.id.btn_p;
      Button btnP = ViewBindings.findChildViewById(rootView, id);
      if (btnP == null) {
        break missingId;
      }

      id = R.id.btn_q;
      Button btnQ = ViewBindings.findChildViewById(rootView, id);
      if (btnQ == null) {
        break missingId;
      }

      id = R.id.btn_r;
      Button btnR = ViewBindings.findChildViewById(rootView, id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.btn_s;
      Button btnS = ViewBindings.findChildViewById(rootView, id);
      if (btnS == null) {
        break missingId;
      }

      id = R.id.btn_space;
      Button btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btn_t;
      Button btnT = ViewBindings.findChildViewById(rootView, id);
      if (btnT == null) {
        break missingId;
      }

      id = R.id.btn_u;
      Button btnU = ViewBindings.findChildViewById(rootView, id);
      if (btnU == null) {
        break missingId;
      }

      id = R.id.btn_v;
      Button btnV = ViewBindings.findChildViewById(rootView, id);
      if (btnV == null) {
        break missingId;
      }

      id = R.id.btn_w;
      Button btnW = ViewBindings.findChildViewById(rootView, id);
      if (btnW == null) {
        break missingId;
      }

      id = R.id.btn_x;
      Button btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.btn_y;
      Button btnY = ViewBindings.findChildViewById(rootView, id);
      if (btnY == null) {
        break missingId;
      }

      id = R.id.btn_z;
      Button btnZ = ViewBindings.findChildViewById(rootView, id);
      if (btnZ == null) {
        break missingId;
      }

      // The root's type is not checked until this point: a root that is not a LinearLayout passes
      // every lookup yet throws ClassCastException on this line.
      return new LayoutEnQwetyKeyboardBinding((LinearLayout) rootView, btnA, btnB, btnC, btnD,
          btnE, btnEnter, btnF, btnG, btnH, btnI, btnJ, btnK, btnL, btnM, btnN, btnO, btnP, btnQ,
          btnR, btnS, btnSpace, btnT, btnU, btnV, btnW, btnX, btnY, btnZ);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form such as
    // lib.wordbit:id/btn_space, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no fallback for an absent view, so every button listed above must exist in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
