/*
 * Binds the create-group form: a name field, a completion button and a shared header wrapped as
 * LayoutHeaderCommonBinding. bind looks up three children in order and stops at the first missing
 * one. Unlike the other fields, layoutCreateNewGroup is not looked up by id but taken from the
 * root, so the layout needs no separate id for it.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText edtEnterNameGroup;

  @NonNull
  public final LayoutHeaderCommonBinding headerEnterNameGroup;

  @NonNull
  public final LinearLayout layoutCreateNewGroup;

  private FragmentCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText edtEnterNameGroup, @NonNull LayoutHeaderCommonBinding headerEnterNameGroup,
      @NonNull LinearLayout layoutCreateNewGroup) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.edtEnterNameGroup = edtEnterNameGroup;
    this.headerEnterNameGroup = headerEnterNameGroup;
    this.layoutCreateNewGroup = layoutCreateNewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    // A null parent with attachToParent true throws at addView before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup so that, on a break, it names the view that was
    // missing. For example, a layout lacking edt_enter_name_group reports that id even though
    // btn_complete was found.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_enter_name_group;
      EditText edtEnterNameGroup = rootView.findViewById(id);
      if (edtEnterNameGroup == null) {
        break missingId;
      }

      id = R.id.header_enter_name_group;
      View headerEnterNameGroup = rootView.findViewById(id);
      if (headerEnterNameGroup == null) {
        break missingId;
      }
      // Only the header's root is checked here. Its inner views are resolved by
      // LayoutHeaderCommonBinding.bind, which runs before this binding is built.
      LayoutHeaderCommonBinding binding_headerEnterNameGroup = LayoutHeaderCommonBinding.bind(headerEnterNameGroup);

      // The root layout itself is the create-group container
      LinearLayout layoutCreateNewGroup = (LinearLayout) rootView;

      // The same root object is passed twice, so getRoot() and layoutCreateNewGroup are one
      // instance. Changing visibility or padding on either affects the whole screen.
      return new FragmentCreateGroupBinding((LinearLayout) rootView, btnComplete, edtEnterNameGroup, binding_headerEnterNameGroup, layoutCreateNewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
