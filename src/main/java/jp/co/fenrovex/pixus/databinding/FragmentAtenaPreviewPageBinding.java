/*
 * Binds the preview page layout, a FrameLayout root containing a frameDesign FrameLayout. bind
 * checks only frameDesign; the root field is the root view itself cast to FrameLayout, so root and
 * getRoot() return the same object.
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

public final class FragmentAtenaPreviewPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameDesign;

  /**
   * No lookup fills this field; it is the same instance that getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentAtenaPreviewPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameDesign, @NonNull FrameLayout root) {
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
  public static FragmentAtenaPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtenaPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the page's own FrameLayout; attaching is done through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_atena_preview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtenaPreviewPageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // frameDesign is the only checked view, so any thrown message can only name that ID.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.frameDesign;
      FrameLayout frameDesign = rootView.findViewById(id);
      if (frameDesign == null) {
        break missingId;
      }

      // Both casts act on one object and throw ClassCastException if the layout root is not a
      // FrameLayout.
      FrameLayout root = (FrameLayout) rootView;
      return new FragmentAtenaPreviewPageBinding((FrameLayout) rootView, frameDesign, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
