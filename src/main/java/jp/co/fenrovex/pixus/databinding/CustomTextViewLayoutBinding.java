/*
 * Gives typed access to the custom_text_view_layout layout: an arrow image and a title text view
 * inside a RelativeLayout root. inflate creates the tree and bind resolves both children. The root
 * is exposed both through getRoot and as rlHeader.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class CustomTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowName;

  /**
   * Same object as rootView, taken from the root and not looked up by id.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  private CustomTextViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowName, @NonNull RelativeLayout rlHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrowName = imgArrowName;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the separate addView below requires
    // parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.custom_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The img_arrow_name and tv_title ids come from the jp.co.fenrovex_mj.pixushagaki.R class,
      // while the layout id comes from the imported R.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.img_arrow_name;
      ImageView imgArrowName = (ImageView) rootView.findViewById(id);
      if (imgArrowName == null) {
        break missingId;
      }

      // This step sets no id, so a root that is not a RelativeLayout surfaces here as
      // ClassCastException, not as a missing view.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomTextViewLayoutBinding((RelativeLayout) rootView, imgArrowName, rlHeader,
          tvTitle);
    }
    // id is either img_arrow_name or tv_title, whichever lookup failed first, shown in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
