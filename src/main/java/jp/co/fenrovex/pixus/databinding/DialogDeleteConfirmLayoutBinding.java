/*
 * Gives typed access to the views of the delete-confirmation dialog. The inflate overloads build
 * the layout and pass its root to bind, and bind can also be called on a root the caller already
 * has. bind looks up six child views by id and hands them, with the root, to the private
 * constructor. If any view is absent it throws instead of returning a partial binding, so every
 * public field is non-null once an instance exists.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogDeleteConfirmLayoutBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot. bind casts whatever view it receives to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnDialogNegative;

  @NonNull
  public final CardView btnDialogPositive;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final AppCompatTextView tvDialogNegative;

  @NonNull
  public final AppCompatTextView tvDialogPositive;

  @NonNull
  public final TextView tvMessage;

  private DialogDeleteConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnDialogNegative, @NonNull CardView btnDialogPositive,
      @NonNull LinearLayout linearButton, @NonNull AppCompatTextView tvDialogNegative,
      @NonNull AppCompatTextView tvDialogPositive, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.linearButton = linearButton;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is hard-coded to false, so the parent is used only to build layout params.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_delete_confirm_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out of this block with id
    // naming the missing view, and no later lookups run. For example, if btn_dialog_positive is
    // absent, the negative button is still found, id stays at btn_dialog_positive, and that name
    // goes into the exception.
    missingId: {
      // Ids come from two R classes, jp.co.fenrovex.pixus.R and jp.co.fenrovex_mj.pixushagaki.R.
      // In each step, the recorded id and the lookup use the same constant.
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

      id = R.id.tv_dialog_negative;
      AppCompatTextView tvDialogNegative = rootView.findViewById(R.id.tv_dialog_negative);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      AppCompatTextView tvDialogPositive = rootView.findViewById(R.id.tv_dialog_positive);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogDeleteConfirmLayoutBinding((LinearLayout) rootView, btnDialogNegative,
          btnDialogPositive, linearButton, tvDialogNegative, tvDialogPositive, tvMessage);
    }
    // Turns the recorded id into its resource name through the root's Resources, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
