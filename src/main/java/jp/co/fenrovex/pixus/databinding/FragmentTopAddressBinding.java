/*
 * Binds the fragment_top_address layout, a LinearLayout root with two nested LinearLayouts exposed
 * as mainAddress and mainSender. Inflation always goes through bind. bind checks main_address
 * first and then main_sender, and builds the binding only when both are present.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentTopAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainAddress;

  @NonNull
  public final LinearLayout mainSender;

  private FragmentTopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainAddress, @NonNull LinearLayout mainSender) {
    this.rootView = rootView;
    this.mainAddress = mainAddress;
    this.mainSender = mainSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only supplies layout params. When
    // attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_address;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      LinearLayout mainAddress = rootView.findViewById(id);
      if (mainAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_sender;
      LinearLayout mainSender = rootView.findViewById(id);
      if (mainSender == null) {
        break missingId;
      }

      return new FragmentTopAddressBinding((LinearLayout) rootView, mainAddress, mainSender);
    }
    // id holds whichever lookup failed. For example, it holds main_sender when main_address was
    // found, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
