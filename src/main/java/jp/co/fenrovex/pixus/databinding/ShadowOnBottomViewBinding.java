/*
 * Gives access to the single shadow view of the bottom-shadow layout. That layout is inflated
 * straight into a parent the caller supplies, so the binding's root is that parent rather than a
 * separate tree.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ShadowOnBottomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View shadow;

  private ShadowOnBottomViewBinding(@NonNull View rootView, @NonNull View shadow) {
    this.rootView = rootView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowOnBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation is not enforced at runtime; there is no overload
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's contents are attached to parent and bind then searches parent, so getRoot
    // returns the same parent that was passed in.
    inflater.inflate(R.layout.shadow_on_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ShadowOnBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // No cast is applied, so any view that contains a child with the shadow ID is accepted as
      // root.
      return new ShadowOnBottomViewBinding(rootView, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
