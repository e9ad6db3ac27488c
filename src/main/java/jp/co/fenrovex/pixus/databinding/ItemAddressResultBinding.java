/*
 * Binds the item_address_result layout, a ConstraintLayout root holding two TextViews,
 * tvAddressName and tvZipCode, so callers can set both directly. inflate builds the view tree and
 * passes its root to bind, which resolves both ids in order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class ItemAddressResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvZipCode;

  private ItemAddressResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressName, @NonNull TextView tvZipCode) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
    this.tvZipCode = tvZipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately so bind still
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_address_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      // Checked only after tv_address_name is found, so if both are missing the exception names
      // tv_address_name.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_zip_code;
      TextView tvZipCode = rootView.findViewById(id);
      if (tvZipCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other class throws
      // ClassCastException after both lookups pass.
      return new ItemAddressResultBinding((ConstraintLayout) rootView, tvAddressName, tvZipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
