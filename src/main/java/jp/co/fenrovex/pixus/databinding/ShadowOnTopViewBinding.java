/*
 * Gives access to the single shadow view of the top-shadow layout, which is inflated directly into
 * the caller's parent. The parent therefore serves as the binding's root.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ShadowOnTopViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View shadow;

  private ShadowOnTopViewBinding(@NonNull View rootView, @NonNull View shadow) {
    this.rootView = rootView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowOnTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since the annotation alone does not stop a null argument at runtime; there
    // is no parentless overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated contents to parent and then binds parent itself, so getRoot yields the
    // container the caller passed in.
    inflater.inflate(R.layout.shadow_on_top_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ShadowOnTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any view holding a child with the shadow ID can be
      // bound.
      return new ShadowOnTopViewBinding(rootView, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
