/*
 * Holds the views of the address result dialog layout: a RecyclerView, a CardView and an
 * AppCompatTextView under a LinearLayout root. inflate builds the view tree from
 * R.layout.dialog_address_result_layout and passes it to bind. bind looks up each child by id and
 * returns a binding holding all of them, or throws a NullPointerException naming the first one it
 * could not find. All fields are final and set once, so a binding keeps the view instances it was
 * bound with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogAddressResultLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as LinearLayout because bind casts the root view to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final CardView tvClose;

  @NonNull
  public final AppCompatTextView tvDialogPositive;

  private DialogAddressResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAddress, @NonNull CardView tvClose,
      @NonNull AppCompatTextView tvDialogPositive) {
    this.rootView = rootView;
    this.rcvAddress = rcvAddress;
    this.tvClose = tvClose;
    this.tvDialogPositive = tvDialogPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout parameters from it
    // without adding the view. The add happens below only when requested, and then parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_address_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_address;
      RecyclerView rcvAddress = rootView.findViewById(id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_close;
      CardView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      AppCompatTextView tvDialogPositive = rootView.findViewById(id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogAddressResultLayoutBinding((LinearLayout) rootView, rcvAddress, tvClose,
          tvDialogPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
