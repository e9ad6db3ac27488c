/*
 * Binds the select dialog layout, whose root is a NestedScrollView holding a close text view, a
 * positive CardView button and a RecyclerView. inflate creates the tree from
 * R.layout.dialog_common_select_layout and hands it to bind. bind resolves the three children in
 * the order close, positive, list. The first absent one ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogCommonSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findViewById's generic result is cast to TextView at the assignment in bind. If the view under
   * btn_close is not a TextView or subclass, this throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CardView btnDialogPositive;

  @NonNull
  public final RecyclerView rcvFilter;

  private DialogCommonSelectLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnClose, @NonNull CardView btnDialogPositive,
      @NonNull RecyclerView rcvFilter) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDialogPositive = btnDialogPositive;
    this.rcvFilter = rcvFilter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout parameters. Attaching is done
    // separately by addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive;
      CardView btnDialogPositive = rootView.findViewById(id);
      if (btnDialogPositive == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_filter;
      RecyclerView rcvFilter = rootView.findViewById(id);
      if (rcvFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView.
      return new DialogCommonSelectLayoutBinding((NestedScrollView) rootView, btnClose,
          btnDialogPositive, rcvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
