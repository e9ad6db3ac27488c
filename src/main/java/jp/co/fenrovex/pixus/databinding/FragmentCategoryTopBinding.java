/*
 * Binds the category-top screen: a tab strip, a ViewPager2 for category pages, a shared header, a
 * bottom bar and a divider. bind checks the five children in declared order and stops at the first
 * missing one. The header is wrapped in its own LayoutHeaderCommonBinding, so callers reach its
 * inner views through mainToolBar instead of the raw view.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.fenrovex.pixus.R;

public final class FragmentCategoryTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final LayoutHeaderCommonBinding mainToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpCategory;

  private FragmentCategoryTopBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout mainBottom, @NonNull LayoutHeaderCommonBinding mainToolBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.mainBottom = mainBottom;
    this.mainToolBar = mainToolBar;
    this.tabLayout = tabLayout;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_top, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      LinearLayout mainBottom = rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_tool_bar;
      View mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }
      // The nested bind runs before tab_layout and vp_category are looked up, so any failure
      // inside it is raised ahead of the checks on those two views. The raw header view itself is
      // not kept.
      LayoutHeaderCommonBinding binding_mainToolBar = LayoutHeaderCommonBinding.bind(mainToolBar);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.vp_category;
      ViewPager2 vpCategory = rootView.findViewById(id);
      if (vpCategory == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here.
      return new FragmentCategoryTopBinding((ConstraintLayout) rootView, lineView, mainBottom,
          binding_mainToolBar, tabLayout, vpCategory);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
