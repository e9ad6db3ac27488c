/*
 * Holds direct references to the category list, the saved-list row and the divider line of the
 * fragment_category_main layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and either returns a binding or throws if one is
 * missing.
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

public final class FragmentCategoryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final LinearLayout showSavedList;

  @NonNull
  public final View viewLine;

  private FragmentCategoryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvCategory, @NonNull LinearLayout showSavedList,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rcvCategory = rcvCategory;
    this.showSavedList = showSavedList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view itself, because attachToRoot true would make
    // it return the parent rather than the layout root, and bind would then cast the wrong view.
    // The parent is still passed so the layout params fit it.
    View root = inflater.inflate(R.layout.fragment_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. So if
    // view_line alone is absent, the exception names view_line and not the views found before it.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_category;
      RecyclerView rcvCategory = rootView.findViewById(id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.show_saved_list;
      LinearLayout showSavedList = rootView.findViewById(id);
      if (showSavedList == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentCategoryMainBinding((RelativeLayout) rootView, rcvCategory, showSavedList,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
