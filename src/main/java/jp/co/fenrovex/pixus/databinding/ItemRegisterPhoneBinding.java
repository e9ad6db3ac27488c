/*
 * Gives callers typed handles on the views of the item_register_phone layout: a phone input, two
 * delete icons, a spinner and a bottom line. The inflate overloads hand the inflated root to bind.
 * bind resolves five ids in order and either returns a complete binding or throws, naming the
 * first id with no view.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView;

public final class ItemRegisterPhoneBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deletePhone;

  @NonNull
  public final ImageView deletePhoneText;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final CustomSpinnerView spnPhoneMain;

  @NonNull
  public final View viewLineBottom;

  private ItemRegisterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deletePhone, @NonNull ImageView deletePhoneText,
      @NonNull EditText edtPhone, @NonNull CustomSpinnerView spnPhoneMain,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.deletePhone = deletePhone;
    this.deletePhoneText = deletePhoneText;
    this.edtPhone = edtPhone;
    this.spnPhoneMain = spnPhoneMain;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the item itself; attachToParent only
    // controls the addView call after it.
    View root = inflater.inflate(R.layout.item_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the missing view and skips
    // the rest. For example, a missing edt_phone stops the search before the spinner lookup.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_phone;
      ImageView deletePhone = rootView.findViewById(id);
      if (deletePhone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_phone_text;
      ImageView deletePhoneText = rootView.findViewById(id);
      if (deletePhoneText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.spn_phone_main;
      CustomSpinnerView spnPhoneMain = rootView.findViewById(id);
      if (spnPhoneMain == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ItemRegisterPhoneBinding((ConstraintLayout) rootView, deletePhone, deletePhoneText,
          edtPhone, spnPhoneMain, viewLineBottom);
    }
    // The leftover id becomes its full resource name in the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
