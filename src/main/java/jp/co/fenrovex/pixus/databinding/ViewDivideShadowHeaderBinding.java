/*
 * Wraps the header divider-shadow layout, which has no child views to bind, so the binding keeps
 * just the root. The inflate overloads inflate the layout and pass its root to bind.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ViewDivideShadowHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDivideShadowHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivideShadowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the returned tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivideShadowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attaching is requested, the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_divide_shadow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivideShadowHeaderBinding bind(@NonNull View rootView) {
    // bind makes no other check since there are no children to find, so any non-null view becomes
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDivideShadowHeaderBinding(rootView);
  }
}
