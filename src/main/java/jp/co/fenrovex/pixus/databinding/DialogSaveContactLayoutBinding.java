/*
 * Binds the dialog_save_contact_layout views, a CardView, a TextView and an AutoResizeTextView, to
 * final fields under a ConstraintLayout root. inflate produces the root and hands it to bind. bind
 * checks the three IDs in order and either constructs the binding or throws for the first absent
 * one.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.design.widget.AutoResizeTextView;

public final class DialogSaveContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnDialogPositive;

  @NonNull
  public final TextView tvClose;

  /**
   * Typed as AutoResizeTextView, so the view under this ID must be that class or a subclass, or
   * bind fails on the cast.
   */
  @NonNull
  public final AutoResizeTextView tvMessage;

  private DialogSaveContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnDialogPositive, @NonNull TextView tvClose,
      @NonNull AutoResizeTextView tvMessage) {
    this.rootView = rootView;
    this.btnDialogPositive = btnDialogPositive;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent fails at addView; inflating without attaching and then
   * adding by hand keeps root as the layout's own top view.
   */
  @NonNull
  public static DialogSaveContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive;
      CardView btnDialogPositive = rootView.findViewById(id);
      if (btnDialogPositive == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_message;
      AutoResizeTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogSaveContactLayoutBinding((ConstraintLayout) rootView, btnDialogPositive,
          tvClose, tvMessage);
    }
    // id holds the ID of the first lookup that returned null; for example, a missing tv_close
    // yields a message naming the resource entry tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
