/*
 * Binds the print confirmation layout, rooted in a NestedScrollView. It holds a message text, an
 * OK Button, and a LinearLayout of two CardView buttons, each with its own AppCompatTextView.
 * inflate creates the tree from R.layout.dialog_confirm_print_layout and passes it to bind. bind
 * resolves the seven children in field order. A missing one ends the lookup at once and is
 * reported by resource name in a NullPointerException; otherwise the root is cast to
 * NestedScrollView and the binding is built.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogConfirmPrintLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView btnDialogNegative;

  @NonNull
  public final CardView btnDialogPositive;

  /**
   * An android.widget.Button, unlike the two CardView buttons, found under its own id btn_ok.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final AppCompatTextView tvDialogNegative;

  @NonNull
  public final AppCompatTextView tvDialogPositive;

  @NonNull
  public final TextView tvMessage;

  private DialogConfirmPrintLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView btnDialogNegative, @NonNull CardView btnDialogPositive,
      @NonNull Button btnOk, @NonNull LinearLayout linearButton,
      @NonNull AppCompatTextView tvDialogNegative, @NonNull AppCompatTextView tvDialogPositive,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.btnOk = btnOk;
    this.linearButton = linearButton;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_print_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPrintLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_negative;
      CardView btnDialogNegative = rootView.findViewById(id);
      if (btnDialogNegative == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive;
      CardView btnDialogPositive = rootView.findViewById(id);
      if (btnDialogPositive == null) {
        break missingId;
      }

      // btn_ok is required as well, so a layout lacking it fails here even when both card buttons
      // were found.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.linearButton;
      LinearLayout linearButton = rootView.findViewById(id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_negative;
      AppCompatTextView tvDialogNegative = rootView.findViewById(id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      AppCompatTextView tvDialogPositive = rootView.findViewById(id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new DialogConfirmPrintLayoutBinding((NestedScrollView) rootView, btnDialogNegative,
          btnDialogPositive, btnOk, linearButton, tvDialogNegative, tvDialogPositive, tvMessage);
    }
    // Example: if only linearButton is absent, the first three lookups succeed and id is left at
    // the linearButton id, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
