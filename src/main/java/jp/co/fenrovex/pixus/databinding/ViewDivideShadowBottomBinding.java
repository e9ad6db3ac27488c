/*
 * Wraps the bottom divider-shadow layout, which exposes no child views, so the binding holds only
 * its root. Both inflate overloads end in bind, which does nothing beyond a null check.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ViewDivideShadowBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDivideShadowBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivideShadowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivideShadowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; any attaching is done afterwards
    // with addView.
    View root = inflater.inflate(R.layout.view_divide_shadow_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivideShadowBottomBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because no children are looked up; any non-null view is
    // accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDivideShadowBottomBinding(rootView);
  }
}
