/*
 * Binds the two required children of the activity_photo layout, a LinearLayout under
 * bottom_app_bar and an ImageView under ivLayer, to final fields. Callers either inflate, which
 * builds the layout and hands its root to bind, or bind a root they already have. bind checks each
 * id in turn and throws with the resource name of the first one missing, so a returned binding has
 * no null field.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomAppBar;

  @NonNull
  public final ImageView ivLayer;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomAppBar, @NonNull ImageView ivLayer) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.ivLayer = ivLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, past the return, to the throw below.
    missingId: {
      id = R.id.bottom_app_bar;
      LinearLayout bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = rootView.findViewById(id);
      if (ivLayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, bottomAppBar, ivLayer);
    }
    // If bottom_app_bar is found but ivLayer is missing, id still holds ivLayer's id, and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
