/*
 * Binds the organization_registration_content layout, whose RelativeLayout root contains a
 * LinearLayout and a RecyclerView. inflate creates the layout and gives its root to bind, which
 * looks up add_organization, then rcv_organization, and throws naming the first one absent. Only
 * when both are present does it build the instance.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class OrganizationRegistrationContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addOrganization;

  @NonNull
  public final RecyclerView rcvOrganization;

  private OrganizationRegistrationContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addOrganization, @NonNull RecyclerView rcvOrganization) {
    this.rootView = rootView;
    this.addOrganization = addOrganization;
    this.rcvOrganization = rcvOrganization;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationRegistrationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationRegistrationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs. When
    // attachToParent is true, the root is added to the parent afterwards, and a null parent then
    // makes addView throw.
    View root = inflater.inflate(R.layout.organization_registration_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationRegistrationContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.add_organization;
      LinearLayout addOrganization = rootView.findViewById(id);
      if (addOrganization == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_organization;
      RecyclerView rcvOrganization = rootView.findViewById(id);
      if (rcvOrganization == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other registration
      // content bindings; any other type throws ClassCastException here.
      return new OrganizationRegistrationContentBinding((RelativeLayout) rootView, addOrganization,
          rcvOrganization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
