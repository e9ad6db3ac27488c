/*
 * Binds the dialog_sticker_detail views: two ImageViews, a LinearLayout, a TextView and a
 * ViewPager. Unlike the other bindings, it keeps its root as a plain View and passes it to the
 * constructor without a cast, so any root class is accepted. bind checks the five IDs in
 * declaration order and throws naming the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import jp.co.fenrovex.pixus.R;

public final class DialogStickerDetailBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot offers no layout-specific methods, and bind does not depend on
   * the class of the layout's top element.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final LinearLayout mainChangePage;

  @NonNull
  public final TextView tvNumberPage;

  @NonNull
  public final ViewPager vpSticker;

  private DialogStickerDetailBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnNext, @NonNull LinearLayout mainChangePage, @NonNull TextView tvNumberPage,
      @NonNull ViewPager vpSticker) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.mainChangePage = mainChangePage;
    this.tvNumberPage = tvNumberPage;
    this.vpSticker = vpSticker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so if both btn_back and btn_next are absent only btn_back
      // is reported.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.main_change_page;
      LinearLayout mainChangePage = rootView.findViewById(id);
      if (mainChangePage == null) {
        break missingId;
      }

      id = R.id.tv_number_page;
      TextView tvNumberPage = rootView.findViewById(id);
      if (tvNumberPage == null) {
        break missingId;
      }

      id = R.id.vp_sticker;
      // This is the androidx ViewPager, not ViewPager2; the view with this ID must be that class,
      // or bind fails with ClassCastException.
      ViewPager vpSticker = rootView.findViewById(id);
      if (vpSticker == null) {
        break missingId;
      }

      // rootView is passed through as-is, so getRoot later returns the exact object the caller
      // supplied.
      return new DialogStickerDetailBinding(rootView, btnBack, btnNext, mainChangePage,
          tvNumberPage, vpSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
