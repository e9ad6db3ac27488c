/*
 * Gives typed access to the custom_tab_sticker layout: a sticker image and a title text view
 * inside a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds both
 * children and returns them with the root, or throws naming the first one absent.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class CustomTabStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTabSticker;

  @NonNull
  public final TextView txtTitleSticker;

  private CustomTabStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTabSticker,
      @NonNull TextView txtTitleSticker) {
    this.rootView = rootView;
    this.imgTabSticker = imgTabSticker;
    this.txtTitleSticker = txtTitleSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows parent's layout parameters; the view is added to parent below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabStickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgTabSticker;
      ImageView imgTabSticker = (ImageView) rootView.findViewById(id);
      if (imgTabSticker == null) {
        break missingId;
      }

      // Reached only when imgTabSticker was found. If the image is missing, its id is reported
      // even when the title is missing too.
      id = R.id.txtTitleSticker;
      TextView txtTitleSticker = (TextView) rootView.findViewById(id);
      if (txtTitleSticker == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new CustomTabStickerBinding((LinearLayout) rootView, imgTabSticker, txtTitleSticker);
    }
    // getResourceName converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
