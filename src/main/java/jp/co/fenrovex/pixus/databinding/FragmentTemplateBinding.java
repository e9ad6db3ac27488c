/*
 * Binds the fragment_template layout, a RelativeLayout root holding a RecyclerView and a TextView.
 * Both inflate overloads inflate without attaching, add the root to the parent only when asked,
 * and then call bind. bind looks up the two children and fails at once if either is absent.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvTemplateList;

  @NonNull
  public final TextView tvMessage;

  private FragmentTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvTemplateList, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.rcvTemplateList = rcvTemplateList;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this labeled
    // block and skips any later lookups, so id names the first view that is missing.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_template_list;
      RecyclerView rcvTemplateList = rootView.findViewById(id);
      if (rcvTemplateList == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // This line runs only when both views exist. The root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentTemplateBinding((RelativeLayout) rootView, rcvTemplateList, tvMessage);
    }
    // Example: if rcv_template_list is found but tv_message is not, id still holds the tv_message
    // ID, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
