/*
 * Binds the fragment_save_layout tree, a ConstraintLayout root holding an included header, a
 * recycler list and a message text view. inflate builds the tree and bind looks up the three
 * children in order, wrapping the header include in LayoutHeaderCommonBinding; any missing child
 * stops binding with an exception naming its id.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentSaveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included header found under main_tool_bar, not the raw view.
   */
  @NonNull
  public final LayoutHeaderCommonBinding mainToolBar;

  @NonNull
  public final RecyclerView rcvSavedList;

  @NonNull
  public final TextView tvMessage;

  private FragmentSaveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderCommonBinding mainToolBar, @NonNull RecyclerView rcvSavedList,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.rcvSavedList = rcvSavedList;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_tool_bar;
      View mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }
      LayoutHeaderCommonBinding binding_mainToolBar = LayoutHeaderCommonBinding.bind(mainToolBar);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_saved_list;
      RecyclerView rcvSavedList = rootView.findViewById(id);
      if (rcvSavedList == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so this layout's top element must be
      // that type.
      return new FragmentSaveLayoutBinding((ConstraintLayout) rootView, binding_mainToolBar,
          rcvSavedList, tvMessage);
    }
    // id still holds the lookup that failed, e.g. tv_message if only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
