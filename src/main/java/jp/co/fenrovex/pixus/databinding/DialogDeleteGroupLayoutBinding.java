/*
 * Binds the delete-group dialog layout to typed fields. inflate creates the layout from
 * dialog_delete_group_layout and delegates to bind, and bind can also take an existing root. bind
 * resolves six children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the name of the first one it failed to find. The fields are final, so a
 * binding stays tied to the single view tree it was made from.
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

public final class DialogDeleteGroupLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so that layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btPositiveDeleteGroup;

  @NonNull
  public final CardView btnNegativeDeleteGroup;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final AppCompatTextView tvDialogNegative;

  @NonNull
  public final AppCompatTextView tvDialogPositive;

  @NonNull
  public final TextView tvMessage;

  private DialogDeleteGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btPositiveDeleteGroup, @NonNull CardView btnNegativeDeleteGroup,
      @NonNull LinearLayout linearButton, @NonNull AppCompatTextView tvDialogNegative,
      @NonNull AppCompatTextView tvDialogPositive, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btPositiveDeleteGroup = btPositiveDeleteGroup;
    this.btnNegativeDeleteGroup = btnNegativeDeleteGroup;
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
  public static DialogDeleteGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: parent is null and attachToParent is false, so the inflated root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it. The attach
    // argument is fixed at false, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_delete_group_layout, parent, false);
    // A true flag with a null parent would make the next line throw, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run positive button, negative button, button row, the two labels, then the
    // message. id is updated before each one, so a break leaves it pointing at the view that was
    // null. For example, a layout without tv_dialog_negative gets past the first three lookups and
    // reports tv_dialog_negative.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.bt_positive_delete_group;
      CardView btPositiveDeleteGroup = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.bt_positive_delete_group);
      if (btPositiveDeleteGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_negative_delete_group;
      CardView btnNegativeDeleteGroup = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.btn_negative_delete_group);
      if (btnNegativeDeleteGroup == null) {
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

      // Reached only if all six lookups returned non-null views, matching the constructor's
      // @NonNull parameters.
      return new DialogDeleteGroupLayoutBinding((LinearLayout) rootView, btPositiveDeleteGroup,
          btnNegativeDeleteGroup, linearButton, tvDialogNegative, tvDialogPositive, tvMessage);
    }
    // The exception reports the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
