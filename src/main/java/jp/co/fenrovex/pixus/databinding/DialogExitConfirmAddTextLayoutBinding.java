/*
 * Binds the exit-confirmation layout shown when leaving text entry: a ConstraintLayout root with
 * two card buttons, a button row, a message view and yes/no labels. inflate builds the layout and
 * calls bind, and bind can also be used on an existing root. bind checks the six views in order
 * and constructs the binding only when all are found. Otherwise it throws, naming the missing id.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.design.widget.AutoResizeTextView;

public final class DialogExitConfirmAddTextLayoutBinding implements ViewBinding {
  /**
   * Taken from the view given to bind and cast to ConstraintLayout. A root of another type throws
   * a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnDialogNegative;

  @NonNull
  public final CardView btnDialogPositive;

  @NonNull
  public final LinearLayout linearButton;

  /**
   * Typed as the project's AutoResizeTextView. findViewById returns a generic type, so if the view
   * with tv_message has another class, the assignment in bind throws a ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final AutoResizeTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogExitConfirmAddTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnDialogNegative, @NonNull CardView btnDialogPositive,
      @NonNull LinearLayout linearButton, @NonNull AutoResizeTextView tvMessage,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.linearButton = linearButton;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConfirmAddTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmAddTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, so the parent only shapes layout params. Attachment
    // happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_exit_confirm_add_text_layout, parent, false);
    // A null parent with attachToParent true would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmAddTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is the negative card, positive card, button row, message, then the no
    // and yes labels. Because id is assigned before each findViewById, a missing tv_no breaks out
    // with id equal to tv_no, even though the four earlier views were found.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_negative;
      CardView btnDialogNegative = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_negative);
      if (btnDialogNegative == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive;
      CardView btnDialogPositive = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive);
      if (btnDialogPositive == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.linearButton;
      LinearLayout linearButton = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.linearButton);
      if (linearButton == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_message;
      AutoResizeTextView tvMessage = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_no;
      AppCompatTextView tvNo = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_yes;
      AppCompatTextView tvYes = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.tv_yes);
      if (tvYes == null) {
        break missingId;
      }

      // Built only when every lookup returned a view, so the @NonNull fields hold.
      return new DialogExitConfirmAddTextLayoutBinding((ConstraintLayout) rootView,
          btnDialogNegative, btnDialogPositive, linearButton, tvMessage, tvNo, tvYes);
    }
    // The message is built from the resource name of the id that failed, looked up through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
