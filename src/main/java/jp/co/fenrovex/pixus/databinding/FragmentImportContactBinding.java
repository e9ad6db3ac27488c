/*
 * Gives typed references to the views of the fragment_import_contact layout. One of these is
 * itself a nested binding for an included empty-data layout. inflate creates the tree and passes
 * its root to bind. bind finds each required child by id, binds the included layout through
 * LayoutCommonEmptyDataBinding.bind, and hands everything to the private constructor. A missing
 * child makes bind throw a NullPointerException naming its id, so no partial binding is returned.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.widget.EditTextHideKeyBoard;

public final class FragmentImportContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmImport;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditTextHideKeyBoard edtSearch;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Holds a binding, not a View, so the included layout's views are reached through this object.
   */
  @NonNull
  public final LayoutCommonEmptyDataBinding layoutEmptyDataReceiver;

  @NonNull
  public final LinearLayout linearBottomContact;

  @NonNull
  public final RecyclerView recyclerViewContact;

  @NonNull
  public final RelativeLayout searchBox;

  @NonNull
  public final TextView txtNumberPrint;

  @NonNull
  public final TextView txtNumberPrintLabel;

  private FragmentImportContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmImport, @NonNull ConstraintLayout contentFrame,
      @NonNull ImageView deleteText, @NonNull TextView desc, @NonNull EditTextHideKeyBoard edtSearch,
      @NonNull ImageView imgSearch, @NonNull LayoutCommonEmptyDataBinding layoutEmptyDataReceiver,
      @NonNull LinearLayout linearBottomContact, @NonNull RecyclerView recyclerViewContact,
      @NonNull RelativeLayout searchBox, @NonNull TextView txtNumberPrint,
      @NonNull TextView txtNumberPrintLabel) {
    this.rootView = rootView;
    this.btnConfirmImport = btnConfirmImport;
    this.contentFrame = contentFrame;
    this.deleteText = deleteText;
    this.desc = desc;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.layoutEmptyDataReceiver = layoutEmptyDataReceiver;
    this.linearBottomContact = linearBottomContact;
    this.recyclerViewContact = recyclerViewContact;
    this.searchBox = searchBox;
    this.txtNumberPrint = txtNumberPrint;
    this.txtNumberPrintLabel = txtNumberPrintLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes have no parent to build
   * LayoutParams from and are not applied.
   */
  @NonNull
  public static FragmentImportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent. Passing parent
    // still gives the root fitting LayoutParams.
    View root = inflater.inflate(R.layout.fragment_import_contact, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // On a break, id still holds the id of the view that was not found, and the code after the
    // block turns it into the error message.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnConfirmImport;
      Button btnConfirmImport = rootView.findViewById(id);
      if (btnConfirmImport == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.contentFrame;
      ConstraintLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.deleteText;
      ImageView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The view under this id must be an EditTextHideKeyBoard. The assignment casts it, so
      // another widget type fails here with ClassCastException.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_search;
      EditTextHideKeyBoard edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // For the included layout, the view found here is only its root. It is fetched as a plain
      // View and passed to LayoutCommonEmptyDataBinding.bind on the next step.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.layoutEmptyDataReceiver;
      View layoutEmptyDataReceiver = rootView.findViewById(id);
      if (layoutEmptyDataReceiver == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it does with a bad include
      // happens before linearBottomContact and later views are checked.
      LayoutCommonEmptyDataBinding binding_layoutEmptyDataReceiver = LayoutCommonEmptyDataBinding.bind(layoutEmptyDataReceiver);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.linearBottomContact;
      LinearLayout linearBottomContact = rootView.findViewById(id);
      if (linearBottomContact == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.recyclerViewContact;
      RecyclerView recyclerViewContact = rootView.findViewById(id);
      if (recyclerViewContact == null) {
        break missingId;
      }

      id = R.id.searchBox;
      RelativeLayout searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNumberPrint;
      TextView txtNumberPrint = rootView.findViewById(id);
      if (txtNumberPrint == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNumberPrintLabel;
      TextView txtNumberPrintLabel = rootView.findViewById(id);
      if (txtNumberPrintLabel == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw include view. The LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new FragmentImportContactBinding((LinearLayout) rootView, btnConfirmImport,
          contentFrame, deleteText, desc, edtSearch, imgSearch, binding_layoutEmptyDataReceiver,
          linearBottomContact, recyclerViewContact, searchBox, txtNumberPrint, txtNumberPrintLabel);
    }
    // Reached only by a break. For example, a tree without txtNumberPrintLabel passes every
    // earlier check and fails last, so the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
