/*
 * Binds dialog_option_home, whose root is a NestedScrollView wrapping a LinearLayout with an
 * ImageView close button and two TextView options. bind resolves the four children in a fixed
 * order and passes them, with the root, to the private constructor. inflate only creates the tree
 * first. Callers therefore get either a fully populated binding or a NullPointerException naming
 * one absent view.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogOptionHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCloseDialogOptionHome;

  @NonNull
  public final TextView btnOption1;

  @NonNull
  public final TextView btnOption2;

  /**
   * This is held separately from rootView: getRoot returns the scrolling container, while this
   * field is the child found by the main_view ID.
   */
  @NonNull
  public final LinearLayout mainView;

  private DialogOptionHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnCloseDialogOptionHome, @NonNull TextView btnOption1,
      @NonNull TextView btnOption2, @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.btnCloseDialogOptionHome = btnCloseDialogOptionHome;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matching that parent without
    // attaching it. The explicit addView below attaches it only on request, and needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_option_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnCloseDialogOptionHome;
      ImageView btnCloseDialogOptionHome = rootView.findViewById(id);
      if (btnCloseDialogOptionHome == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnOption1;
      TextView btnOption1 = rootView.findViewById(id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnOption2;
      TextView btnOption2 = rootView.findViewById(id);
      if (btnOption2 == null) {
        break missingId;
      }

      // This is the last lookup. If the close button and both options are found but main_view is
      // not, id still holds main_view's value when the block exits, so the message names it.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_view;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      return new DialogOptionHomeBinding((NestedScrollView) rootView, btnCloseDialogOptionHome,
          btnOption1, btnOption2, mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
