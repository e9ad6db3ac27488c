/*
 * Binds the save-trimming confirmation layout: a ConstraintLayout root with an AutoResizeTextView
 * message plus yes and no text views. inflate builds the tree from
 * R.layout.dialog_confirm_save_trimming_layout. bind resolves message, no and yes in that order.
 * It returns a binding with all three or throws a NullPointerException naming the first id not
 * found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.design.widget.AutoResizeTextView;

public final class DialogConfirmSaveTrimmingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoResizeTextView. If the view under tv_message is a plain TextView, the assignment
   * in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AutoResizeTextView tvMessage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private DialogConfirmSaveTrimmingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoResizeTextView tvMessage, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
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
  public static DialogConfirmSaveTrimmingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSaveTrimmingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from the parent. Attaching needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_save_trimming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSaveTrimmingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_message;
      AutoResizeTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogConfirmSaveTrimmingLayoutBinding((ConstraintLayout) rootView, tvMessage,
          tvNo, tvYes);
    }
    // Example: if the message and no views are found but tv_yes is not, id holds the tv_yes id
    // here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
