/*
 * Binds the fragment_pen_detail layout, which has one required child, a RecyclerView. inflate
 * builds the tree and hands its root to bind. bind looks the RecyclerView up by id and returns a
 * binding holding it and the root, or throws a NullPointerException naming the id when it is
 * absent.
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

public final class FragmentPenDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvPenList;

  private FragmentPenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPenList) {
    this.rootView = rootView;
    this.rcvPenList = rcvPenList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is bound. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_pen_list;
      RecyclerView rcvPenList = rootView.findViewById(id);
      if (rcvPenList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentPenDetailBinding((ConstraintLayout) rootView, rcvPenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
