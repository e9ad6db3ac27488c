/*
 * Gives typed access to the views of the custom_spinner_view_layout layout: an address edit field
 * and an option image inside a RelativeLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the two children and exposes the root as both getRoot and mainSpnAddress.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class CustomSpinnerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final ImageView imgShowOption;

  /**
   * Same object as rootView; it is set from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout mainSpnAddress;

  private CustomSpinnerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAddress, @NonNull ImageView imgShowOption,
      @NonNull RelativeLayout mainSpnAddress) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.imgShowOption = imgShowOption;
    this.mainSpnAddress = mainSpnAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here, and the attach step below needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_spinner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Both child ids are read from the jp.co.fenrovex_mj.pixushagaki.R class, while the layout
      // id comes from the imported R.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_address;
      EditText edtAddress = (EditText) rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.img_show_option;
      ImageView imgShowOption = (ImageView) rootView.findViewById(id);
      if (imgShowOption == null) {
        break missingId;
      }

      // No lookup is done, so id keeps the img_show_option value. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout mainSpnAddress = (RelativeLayout) rootView;

      return new CustomSpinnerViewLayoutBinding((RelativeLayout) rootView, edtAddress, imgShowOption,
          mainSpnAddress);
    }
    // The message carries the package:type/entry name of whichever of the two ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
