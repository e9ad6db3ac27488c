/*
 * Gives callers direct, typed handles on the views of the item_register_name layout: the name and
 * kana inputs with their labels, two delete icons, a spinner, a bottom line and the root box. The
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * by id and either returns a complete binding or throws, naming the first id it could not find.
 * Fields are final and set only in the private constructor.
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

public final class ItemRegisterNameBinding implements ViewBinding {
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

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout nameBoxId;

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
   * Called only from bind after every lookup succeeded, so no argument reaches here as null.
   */
  private ItemRegisterNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteName,
      @NonNull ImageView deleteNameText, @NonNull EditText edtFirstKana,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastKana, @NonNull EditText edtLastName,
      @NonNull ConstraintLayout nameBoxId, @NonNull CustomSpinnerView spnNameMain,
      @NonNull TextView tvFirstName, @NonNull TextView tvFistKana, @NonNull TextView tvLastKana,
      @NonNull TextView tvLastName, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.deleteName = deleteName;
    this.deleteNameText = deleteNameText;
    this.edtFirstKana = edtFirstKana;
    this.edtFirstName = edtFirstName;
    this.edtLastKana = edtLastKana;
    this.edtLastName = edtLastName;
    this.nameBoxId = nameBoxId;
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
  public static ItemRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. Attaching by hand
    // afterwards means bind always receives the item root.
    View root = inflater.inflate(R.layout.item_register_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search, so breaking out of this block leaves id
    // naming the view that was missing. Lookups run in the order below and stop at the first miss,
    // so only one absent view is reported.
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

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException rather than through the missing-id message.
      ConstraintLayout nameBoxId = (ConstraintLayout) rootView;

      id = jp.co.fenrovex_mj.pixushagaki.R.id.spn_name_main;
      CustomSpinnerView spnNameMain = rootView.findViewById(id);
      if (spnNameMain == null) {
        break missingId;
      }

      // From here the ids come from jp.co.fenrovex.pixus.R instead of the other R class. Each must
      // equal the id in the inflated layout, or the lookup returns null and bind throws.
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

      id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The root is passed twice, as
      // rootView and as nameBoxId.
      return new ItemRegisterNameBinding((ConstraintLayout) rootView, deleteName, deleteNameText,
          edtFirstKana, edtFirstName, edtLastKana, edtLastName, nameBoxId, spnNameMain,
          tvFirstName, tvFistKana, tvLastKana, tvLastName, viewLineBottom);
    }
    // getResourceName turns the leftover id into a full "package:id/entry" name, so a missing
    // edt_last_name, for example, ends the message with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
