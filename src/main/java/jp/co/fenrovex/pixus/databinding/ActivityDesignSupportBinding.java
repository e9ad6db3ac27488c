/*
 * Wraps the activity_design_support layout, whose root is a FrameLayout, in a binding that exposes
 * that root twice: through getRoot and through the public flMain field. bind does no child
 * lookups, so it fails only on a null root or on a root of another type.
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

public final class ActivityDesignSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  private ActivityDesignSupportBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself reaches bind. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_design_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignSupportBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flMain is the root itself, not a child, so it and getRoot always return the same
    // FrameLayout.
    FrameLayout flMain = (FrameLayout) rootView;

    return new ActivityDesignSupportBinding((FrameLayout) rootView, flMain);
  }
}
