/*
 * Gives callers typed handles on the views of the item_register_organization layout: a selection
 * checkbox, two delete icons, five inputs for company name, department and position with their
 * five labels, and a bottom line. inflate creates the layout and forwards its root to bind. bind
 * checks fourteen ids in a fixed order and either returns a binding with all fields set or throws
 * with the resource name of the first id that found no view.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemRegisterOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectedOrganization;

  @NonNull
  public final ImageView deleteOrganization;

  @NonNull
  public final ImageView deleteOrganizationText;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtCompanyName2;

  @NonNull
  public final EditText edtDepartment;

  @NonNull
  public final EditText edtDepartment2;

  @NonNull
  public final EditText edtPosition;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyName2;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartment2;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private and called only from bind, after each of the fourteen lookups returned a view, which
   * is why every parameter is non-null.
   */
  private ItemRegisterOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectedOrganization, @NonNull ImageView deleteOrganization,
      @NonNull ImageView deleteOrganizationText, @NonNull EditText edtCompanyName,
      @NonNull EditText edtCompanyName2, @NonNull EditText edtDepartment,
      @NonNull EditText edtDepartment2, @NonNull EditText edtPosition,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyName2,
      @NonNull TextView tvDepartment, @NonNull TextView tvDepartment2,
      @NonNull TextView tvPosition, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.cbSelectedOrganization = cbSelectedOrganization;
    this.deleteOrganization = deleteOrganization;
    this.deleteOrganizationText = deleteOrganizationText;
    this.edtCompanyName = edtCompanyName;
    this.edtCompanyName2 = edtCompanyName2;
    this.edtDepartment = edtDepartment;
    this.edtDepartment2 = edtDepartment2;
    this.edtPosition = edtPosition;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyName2 = tvCompanyName2;
    this.tvDepartment = tvDepartment;
    this.tvDepartment2 = tvDepartment2;
    this.tvPosition = tvPosition;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the item root itself. When attachToParent
    // is true the root is added by addView afterwards, and bind works on that same root either
    // way.
    View root = inflater.inflate(R.layout.item_register_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before calling findViewById, so leaving the block through break keeps
    // the id of the view that was not found. The steps run top to bottom, and the first miss ends
    // the search.
    missingId: {
      // The checkbox is looked up first, so a layout missing both it and any later view reports
      // only cb_selected_organization.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.cb_selected_organization;
      CheckBox cbSelectedOrganization = rootView.findViewById(id);
      if (cbSelectedOrganization == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_organization;
      ImageView deleteOrganization = rootView.findViewById(id);
      if (deleteOrganization == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_organization_text;
      ImageView deleteOrganizationText = rootView.findViewById(id);
      if (deleteOrganizationText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_company_name;
      EditText edtCompanyName = rootView.findViewById(id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_company_name2;
      EditText edtCompanyName2 = rootView.findViewById(id);
      if (edtCompanyName2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_department;
      EditText edtDepartment = rootView.findViewById(id);
      if (edtDepartment == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_department2;
      EditText edtDepartment2 = rootView.findViewById(id);
      if (edtDepartment2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_position;
      EditText edtPosition = rootView.findViewById(id);
      if (edtPosition == null) {
        break missingId;
      }

      // Labels use jp.co.fenrovex.pixus.R ids, while the inputs above use the other R class. A
      // mismatch with the layout makes the lookup null, and bind throws.
      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name2;
      TextView tvCompanyName2 = rootView.findViewById(id);
      if (tvCompanyName2 == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department2;
      TextView tvDepartment2 = rootView.findViewById(id);
      if (tvDepartment2 == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The bottom line is looked up last, after the five labels, with the same R class as the
      // inputs.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only if nothing was missing. Casting rootView throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ItemRegisterOrganizationBinding((ConstraintLayout) rootView, cbSelectedOrganization,
          deleteOrganization, deleteOrganizationText, edtCompanyName, edtCompanyName2, edtDepartment,
          edtDepartment2, edtPosition, tvCompanyName, tvCompanyName2, tvDepartment, tvDepartment2,
          tvPosition, viewLineBottom);
    }
    // getResourceName converts the leftover id into its full resource name, so a missing
    // edt_department2 gives a message ending in that name. The error surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
