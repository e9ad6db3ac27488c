/*
 * Wraps the common dialog layout: a title, a message, a warning icon, a divider view and a pair of
 * positive and negative buttons, each a CardView with its own text view. inflate creates the tree
 * from R.layout.dialog_common and passes it to bind. bind checks the child views in declaration
 * order and stops at the first one not found, reporting its resource name in a
 * NullPointerException. Only when all are present does it build the binding. The constraintRoot
 * field is the same object as the root, not a separate child.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * Same instance as constraintRoot; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnDialogNegative;

  @NonNull
  public final CardView btnDialogPositive;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final AppCompatTextView tvDialogNegative;

  @NonNull
  public final AppCompatTextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Looked up only as a plain View, so bind accepts any view class under the view2 id.
   */
  @NonNull
  public final View view2;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnDialogNegative, @NonNull CardView btnDialogPositive,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivWarning,
      @NonNull LinearLayout linearButton, @NonNull TextView tvDialogMessage,
      @NonNull AppCompatTextView tvDialogNegative, @NonNull AppCompatTextView tvDialogPositive,
      @NonNull TextView tvDialogTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.constraintRoot = constraintRoot;
    this.ivWarning = ivWarning;
    this.linearButton = linearButton;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's own layout parameters from the
    // layout are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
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

      // The root is not searched for; it serves as constraintRoot directly. The cast fails with
      // ClassCastException if the inflated root is another class, before any of the remaining
      // lookups run.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.linearButton;
      LinearLayout linearButton = rootView.findViewById(id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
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

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object already held in
      // constraintRoot.
      return new DialogCommonBinding((ConstraintLayout) rootView, btnDialogNegative,
          btnDialogPositive, constraintRoot, ivWarning, linearButton, tvDialogMessage,
          tvDialogNegative, tvDialogPositive, tvDialogTitle, view2);
    }
    // Example: if every view but the title is found, id still holds R.id.tv_dialog_title when the
    // block is left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
