/*
 * Binds the dialog_sticker_layout views under a LinearLayout root: a TabLayout, a ViewPager2, and
 * an included header exposed as its own LayoutHeaderCommonBinding instead of a raw view. bind
 * finds the header first and binds it through LayoutHeaderCommonBinding.bind before looking up the
 * other two IDs. It then builds the binding or throws for the first ID not found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.fenrovex.pixus.R;

public final class DialogStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, so callers reach the header's children through this field's own fields
   * rather than by ID.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerPopupSticker;

  @NonNull
  public final TabLayout tabLayoutCategorySticker;

  @NonNull
  public final ViewPager2 viewPagerStickerDetail;

  private DialogStickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderCommonBinding headerPopupSticker,
      @NonNull TabLayout tabLayoutCategorySticker, @NonNull ViewPager2 viewPagerStickerDetail) {
    this.rootView = rootView;
    this.headerPopupSticker = headerPopupSticker;
    this.tabLayoutCategorySticker = tabLayoutCategorySticker;
    this.viewPagerStickerDetail = viewPagerStickerDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerPopupSticker;
      View headerPopupSticker = rootView.findViewById(id);
      if (headerPopupSticker == null) {
        break missingId;
      }
      // The header's bind runs before the tab and pager lookups, so any exception it raises
      // surfaces before those two IDs are checked.
      LayoutHeaderCommonBinding binding_headerPopupSticker = LayoutHeaderCommonBinding.bind(headerPopupSticker);

      id = R.id.tabLayoutCategorySticker;
      TabLayout tabLayoutCategorySticker = rootView.findViewById(id);
      if (tabLayoutCategorySticker == null) {
        break missingId;
      }

      id = R.id.viewPagerStickerDetail;
      ViewPager2 viewPagerStickerDetail = rootView.findViewById(id);
      if (viewPagerStickerDetail == null) {
        break missingId;
      }

      return new DialogStickerLayoutBinding((LinearLayout) rootView, binding_headerPopupSticker,
          tabLayoutCategorySticker, viewPagerStickerDetail);
    }
    // Reports only lookups made in this method; a null from tabLayoutCategorySticker or
    // viewPagerStickerDetail names that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
