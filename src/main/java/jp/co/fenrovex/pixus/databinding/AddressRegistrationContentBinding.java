/*
 * Gives typed access to the views of the address_registration_content layout, holding the
 * add_address row and the rcv_address list next to the root. inflate builds the view tree and
 * passes its root to bind. bind finds each child once and stores it in a final field, so callers
 * never look them up again. Callers either inflate a fresh tree or call bind on a tree that
 * already exists.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class AddressRegistrationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAddress;

  @NonNull
  public final RecyclerView rcvAddress;

  private AddressRegistrationContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAddress, @NonNull RecyclerView rcvAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.rcvAddress = rcvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressRegistrationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressRegistrationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters for the root, and attaching is
    // done separately below. So a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.address_registration_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressRegistrationContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Both child ids here come from the jp.co.fenrovex_mj.pixushagaki.R class, while the layout
      // id above comes from the imported R.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.add_address;
      LinearLayout addAddress = (LinearLayout) rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_address;
      RecyclerView rcvAddress = (RecyclerView) rootView.findViewById(id);
      if (rcvAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type throws
      // ClassCastException here instead of the missing-view error.
      return new AddressRegistrationContentBinding((LinearLayout) rootView, addAddress, rcvAddress);
    }
    // This is reached only through a break, with id still holding the id that failed. For example,
    // if add_address is found but the list is not, the rcv_address name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
