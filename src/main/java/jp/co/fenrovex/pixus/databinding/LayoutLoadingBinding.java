/*
 * Binds the layout_loading layout, whose FrameLayout root holds a RotationImageView, and exposes
 * both as typed fields. inflate creates the layout and passes its root to bind, which checks the
 * single required child and builds the instance.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.base.view.RotationImageView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final RotationImageView pbLoading;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull RotationImageView pbLoading) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flLoading is the root view itself, not a child, so it needs no lookup and cannot be
      // missing; a root of another type throws ClassCastException here.
      FrameLayout flLoading = (FrameLayout) rootView;

      // pb_loading is the only ID searched, so it is the only name the exception below can ever
      // report.
      id = R.id.pb_loading;
      RotationImageView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((FrameLayout) rootView, flLoading, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
