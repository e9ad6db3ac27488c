/*
 * Binds the dialog_migration_completed_view layout, whose LinearLayout root holds a RecyclerView
 * and two TextViews, and exposes each as a final field. inflate creates the view tree and hands it
 * to bind. bind looks up the three children in order and either builds the binding or throws,
 * naming the first absent one.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogMigrationCompletedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogMigrationCompletedViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMigrationCompletedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMigrationCompletedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the root take layout params suited
    // to that parent. Adding it afterwards keeps root pointing at the layout itself, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_migration_completed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMigrationCompletedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMigrationCompletedViewBinding((LinearLayout) rootView, rcv, tvClose,
          tvTitle);
    }
    // This is reached only through a break, so id names the first missing child in the order rcv,
    // tv_close, tv_title. For example, if rcv is present and tv_close is not, tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
