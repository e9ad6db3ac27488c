/*
 * Binds the filter dialog layout: a LinearLayout root with a done control, a RecyclerView list and
 * a content label. The inflate overloads create the layout and call bind, and bind also accepts an
 * existing root. bind returns a binding only when all three views are found. Otherwise it throws,
 * naming the missing id.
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

public final class DialogFilterLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final TextView tvContent;

  private DialogFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull RecyclerView rcvFilter, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rcvFilter = rcvFilter;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only, because attachment is fixed at false here.
    View root = inflater.inflate(R.layout.dialog_filter_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the view that was null. For example,
    // if rcv_filter is missing, btn_done has already been found and rcv_filter is reported.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_done;
      TextView btnDone = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_filter;
      RecyclerView rcvFilter = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.rcv_filter);
      if (rcvFilter == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_content;
      TextView tvContent = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new DialogFilterLayoutBinding((LinearLayout) rootView, btnDone, rcvFilter, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
