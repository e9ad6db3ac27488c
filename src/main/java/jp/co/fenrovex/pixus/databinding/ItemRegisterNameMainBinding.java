/*
 * Gives callers typed handles on the views of the item_register_name_main layout: first and last
 * name and kana inputs with their labels, two delete icons, a spinner and a bottom line. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order. It either
 * returns a binding whose every field is set or throws with the first missing id. Unlike
 * ItemRegisterNameBinding, it has no separate handle for the root box.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView;

public final class ItemRegisterNameMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteName;

  @NonNull
  public final ImageView deleteNameText;

  @NonNull
  public final EditText edtFirstKana;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastKana;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final CustomSpinnerView spnNameMain;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFistKana;

  @NonNull
  public final TextView tvLastKana;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so bind is the only caller, and it calls this only after all twelve lookups found a
   * view.
   */
  private ItemRegisterNameMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteName, @NonNull ImageView deleteNameText,
      @NonNull EditText edtFirstKana, @NonNull EditText edtFirstName, @NonNull EditText edtLastKana,
      @NonNull EditText edtLastName, @NonNull CustomSpinnerView spnNameMain,
      @NonNull TextView tvFirstName, @NonNull TextView tvFistKana, @NonNull TextView tvLastKana,
      @NonNull TextView tvLastName, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.deleteName = deleteName;
    this.deleteNameText = deleteNameText;
    this.edtFirstKana = edtFirstKana;
    this.edtFirstName = edtFirstName;
    this.edtLastKana = edtLastKana;
    this.edtLastName = edtLastName;
    this.spnNameMain = spnNameMain;
    this.tvFirstName = tvFirstName;
    this.tvFistKana = tvFistKana;
    this.tvLastKana = tvLastKana;
    this.tvLastName = tvLastName;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterNameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterNameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true the root is added with
    // addView below, which keeps root pointing at the inflated item rather than at parent.
    View root = inflater.inflate(R.layout.item_register_name_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterNameMainBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed check jump past the constructor call. Because each step writes its
    // id first, id then holds the resource id of the view that was missing, and later lookups are
    // skipped.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_name;
      ImageView deleteName = rootView.findViewById(id);
      if (deleteName == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_name_text;
      ImageView deleteNameText = rootView.findViewById(id);
      if (deleteNameText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_first_kana;
      EditText edtFirstKana = rootView.findViewById(id);
      if (edtFirstKana == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_first_name;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_last_kana;
      EditText edtLastKana = rootView.findViewById(id);
      if (edtLastKana == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_last_name;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.spn_name_main;
      CustomSpinnerView spnNameMain = rootView.findViewById(id);
      if (spnNameMain == null) {
        break missingId;
      }

      // These ids come from jp.co.fenrovex.pixus.R, while the ones above use the other R class. Both
      // must match the ids used in item_register_name_main.
      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_fist_kana;
      TextView tvFistKana = rootView.findViewById(id);
      if (tvFistKana == null) {
        break missingId;
      }

      id = R.id.tv_last_kana;
      TextView tvLastKana = rootView.findViewById(id);
      if (tvLastKana == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      // The bottom line is the last lookup, so a miss here is reported only if every earlier view
      // exists.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when nothing was missing. The cast of rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemRegisterNameMainBinding((ConstraintLayout) rootView, deleteName, deleteNameText,
          edtFirstKana, edtFirstName, edtLastKana, edtLastName, spnNameMain, tvFirstName,
          tvFistKana, tvLastKana, tvLastName, viewLineBottom);
    }
    // Builds the message from the resource name of id. For example, a missing spinner yields the
    // full name of spn_name_main after "Missing required view with ID: ", thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
