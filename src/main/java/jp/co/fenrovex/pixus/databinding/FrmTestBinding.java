/*
 * Wraps the frm_test layout, whose root is cast to RelativeLayout, and exposes its single
 * VerticalTextView under the id tv; inflate creates the tree, and bind confirms that tv exists
 * before building the instance.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.design.widget.VerticalTextView;

public final class FrmTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalTextView tv;

  private FrmTestBinding(@NonNull RelativeLayout rootView, @NonNull VerticalTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrmTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means bind gets the layout root,
    // not the parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.frm_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrmTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv;
      VerticalTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FrmTestBinding((RelativeLayout) rootView, tv);
    }
    // Reached only when tv is missing, so the message always names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
