/*
 * Binds the item_atena_page layout, a FrameLayout root with a child FrameLayout, frameDesign. Only
 * frameDesign is looked up by id; the root field is the root view itself, so root and getRoot
 * return the same object.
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

public final class ItemAtenaPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameDesign;

  /**
   * The same object as rootView; no lookup backs it, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final FrameLayout root;

  private ItemAtenaPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameDesign,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.frameDesign = frameDesign;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtenaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtenaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_atena_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtenaPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.frameDesign;
      FrameLayout frameDesign = rootView.findViewById(id);
      if (frameDesign == null) {
        break missingId;
      }

      // Cast from rootView rather than found by id, so it is identical to the object the
      // constructor also receives as rootView; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemAtenaPageBinding((FrameLayout) rootView, frameDesign, root);
    }
    // Only a missing frameDesign reaches this point, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
