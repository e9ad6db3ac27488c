/*
 * Binds dialog_params, a RelativeLayout root with a close Button, a RecyclerView and a title
 * TextView. Construction goes only through bind, which finds the three children in order and
 * builds the binding, or throws a NullPointerException naming the first one missing. inflate
 * creates the tree and delegates to bind.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogParamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a Button rather than a TextView, so the view found under the close ID must be a
   * Button; otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final Button close;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView title;

  private DialogParamsBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull RecyclerView rcv, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.rcv = rcv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. The optional addView afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // This ID is taken from jp.co.fenrovex_mj.pixushagaki.R, while close and title come from
      // jp.co.fenrovex.pixus.R. Each lookup matches only if the view in the inflated layout carries
      // the same integer ID.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, after all three lookups have passed.
      return new DialogParamsBinding((RelativeLayout) rootView, close, rcv, title);
    }
    // id holds the value of the lookup that failed. With close found and rcv absent, the message
    // names rcv and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
