/*
 * Binds the item_category_layout layout, a LinearLayout root with an ImageView imgThum, a
 * ProgressBar and a TextView tvCategoryContent. inflate creates the tree, then bind looks up the
 * three views in that order and stops at the first one that is absent, throwing a
 * NullPointerException that names it.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCategoryContent;

  private ItemCategoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThum,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCategoryContent) {
    this.rootView = rootView;
    this.imgThum = imgThum;
    this.progressBar = progressBar;
    this.tvCategoryContent = tvCategoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the binding wraps the item root; a caller passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_thum;
      ImageView imgThum = rootView.findViewById(id);
      if (imgThum == null) {
        break missingId;
      }

      // Lookups run in field order, so if both img_thum and progressBar are missing, only img_thum
      // is reported.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_category_content;
      TextView tvCategoryContent = rootView.findViewById(id);
      if (tvCategoryContent == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another class passes every id lookup
      // and then throws ClassCastException.
      return new ItemCategoryLayoutBinding((LinearLayout) rootView, imgThum, progressBar,
          tvCategoryContent);
    }
    // For a missing tv_category_content, id holds that id, and getResourceName turns it into a
    // package:id/tv_category_content string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
