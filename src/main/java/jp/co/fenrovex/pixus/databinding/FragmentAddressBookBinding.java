/*
 * Binds the address-book layout, a ConstraintLayout root holding one contact RecyclerView, and
 * exposes that list as rcvContactList. The inflate overloads inflate without attaching, optionally
 * add the result to the parent, and delegate to bind, which throws if rcv_contact_list is absent.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvContactList;

  private FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvContactList) {
    this.rootView = rootView;
    this.rcvContactList = rcvContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // With a single required view, the block either returns or exits with id = rcv_contact_list,
    // so the error can only ever name that ID.
    missingId: {
      id = R.id.rcv_contact_list;
      RecyclerView rcvContactList = rootView.findViewById(id);
      if (rcvContactList == null) {
        break missingId;
      }

      return new FragmentAddressBookBinding((ConstraintLayout) rootView, rcvContactList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
