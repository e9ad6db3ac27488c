/*
 * Binds the name_registration_content layout: a LinearLayout root with a LinearLayout found by
 * add_name and a RecyclerView found by rcv_name. inflate creates the layout and hands its root to
 * bind, which checks the two children and throws, naming the first absent one.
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

public final class NameRegistrationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addName;

  @NonNull
  public final LinearLayout mainNameSenderInput;

  @NonNull
  public final RecyclerView rcvName;

  private NameRegistrationContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addName, @NonNull LinearLayout mainNameSenderInput,
      @NonNull RecyclerView rcvName) {
    this.rootView = rootView;
    this.addName = addName;
    this.mainNameSenderInput = mainNameSenderInput;
    this.rcvName = rcvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameRegistrationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameRegistrationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, is returned for
    // bind; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.name_registration_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameRegistrationContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.add_name;
      LinearLayout addName = rootView.findViewById(id);
      if (addName == null) {
        break missingId;
      }

      // mainNameSenderInput is the root view itself, so getRoot and this field return the same
      // object and no lookup can fail for it.
      LinearLayout mainNameSenderInput = (LinearLayout) rootView;

      // id is overwritten here only after addName was found, so a failure at this point reports
      // rcv_name, not add_name.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_name;
      RecyclerView rcvName = rootView.findViewById(id);
      if (rcvName == null) {
        break missingId;
      }

      return new NameRegistrationContentBinding((LinearLayout) rootView, addName,
          mainNameSenderInput, rcvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
