/*
 * Binds the fragment_register_layout tree to typed fields: three included sub-layouts, two bottom
 * containers, a scrolling content area and two text views. inflate builds the tree without
 * attaching it, and bind looks up each required child by id, throwing on the first one missing.
 * Besides getRoot, the root is also exposed as the public field root.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDivideShadowBottomBinding bottomShadow;

  @NonNull
  public final LayoutHeaderCommonBinding headerCommon;

  @NonNull
  public final ViewDivideShadowHeaderBinding headerShadow;

  @NonNull
  public final RelativeLayout mainBottom;

  @NonNull
  public final RelativeLayout mainBottom2;

  @NonNull
  public final NestedScrollView mainContent;

  /**
   * Refers to the same view as rootView and getRoot; bind fills it by casting rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvSaveSender;

  @NonNull
  public final TextView tvSaveSender2;

  private FragmentRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDivideShadowBottomBinding bottomShadow,
      @NonNull LayoutHeaderCommonBinding headerCommon,
      @NonNull ViewDivideShadowHeaderBinding headerShadow, @NonNull RelativeLayout mainBottom,
      @NonNull RelativeLayout mainBottom2, @NonNull NestedScrollView mainContent,
      @NonNull RelativeLayout root, @NonNull TextView tvSaveSender,
      @NonNull TextView tvSaveSender2) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.headerCommon = headerCommon;
    this.headerShadow = headerShadow;
    this.mainBottom = mainBottom;
    this.mainBottom2 = mainBottom2;
    this.mainContent = mainContent;
    this.root = root;
    this.tvSaveSender = tvSaveSender;
    this.tvSaveSender2 = tvSaveSender2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching happens below, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById breaks to the throw with id still naming that view; an included
    // layout is wrapped only after its view is found.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.bottomShadow;
      View bottomShadow = rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }
      ViewDivideShadowBottomBinding binding_bottomShadow = ViewDivideShadowBottomBinding.bind(bottomShadow);

      id = R.id.headerCommon;
      View headerCommon = rootView.findViewById(id);
      if (headerCommon == null) {
        break missingId;
      }
      LayoutHeaderCommonBinding binding_headerCommon = LayoutHeaderCommonBinding.bind(headerCommon);

      id = R.id.headerShadow;
      View headerShadow = rootView.findViewById(id);
      if (headerShadow == null) {
        break missingId;
      }
      ViewDivideShadowHeaderBinding binding_headerShadow = ViewDivideShadowHeaderBinding.bind(headerShadow);

      // main_bottom and the next ids map to fields with different Java names (mainBottom,
      // mainBottom2, mainContent); the id strings, not the field names, must match the XML.
      id = R.id.main_bottom;
      RelativeLayout mainBottom = rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_bottom2;
      RelativeLayout mainBottom2 = rootView.findViewById(id);
      if (mainBottom2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_content;
      NestedScrollView mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      // No lookup for root: the root view itself is used, so it cannot be missing, but a root that
      // is not a RelativeLayout fails this cast before the remaining text views are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_save_sender;
      TextView tvSaveSender = rootView.findViewById(id);
      if (tvSaveSender == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_save_sender2;
      TextView tvSaveSender2 = rootView.findViewById(id);
      if (tvSaveSender2 == null) {
        break missingId;
      }

      return new FragmentRegisterLayoutBinding((RelativeLayout) rootView, binding_bottomShadow,
          binding_headerCommon, binding_headerShadow, mainBottom, mainBottom2, mainContent, root,
          tvSaveSender, tvSaveSender2);
    }
    // Reports the first missing id by its full resource name, e.g. a missing tv_save_sender2 gives
    // a message ending in :id/tv_save_sender2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
