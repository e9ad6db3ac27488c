/*
 * Wraps the activity_print_layout layout, whose root is a FrameLayout, in a binding that exposes
 * that root through both getRoot and the public flMain field. bind looks up no children, so it
 * fails only on a null root or on a root that is not a FrameLayout.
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

public final class ActivityPrintLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  private ActivityPrintLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the root itself. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flMain is the root itself, so it and getRoot always return the same FrameLayout.
    FrameLayout flMain = (FrameLayout) rootView;

    return new ActivityPrintLayoutBinding((FrameLayout) rootView, flMain);
  }
}
