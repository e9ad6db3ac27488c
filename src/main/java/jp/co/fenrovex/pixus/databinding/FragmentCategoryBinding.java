/*
 * Gives typed references to the views of a layout whose top element is a ConstraintLayout. inflate
 * creates the tree and passes it to bind, which looks up each required view by ID in a fixed
 * order. A missing view makes bind throw with that view's resource name. When every view is found,
 * bind hands them all to the private constructor, and the resulting object never changes.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.fenrovex.pixus.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with this ID may be a TextView or any subclass of it, such as a
   * Button, but nothing narrower is assumed.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final FrameLayout frameInvisible;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final LinearLayout mainToolBar;

  @NonNull
  public final TextView printerListTemplate;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final LinearLayout showFilter;

  /**
   * Declared as the Material TabLayout, so the layout must use that class, or a subclass, at this
   * ID, or bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNumberPrintLabel;

  @NonNull
  public final TextView txtNumberTemplate;

  @NonNull
  public final ViewPager2 vpDesign;

  /**
   * Many arguments share the types TextView and LinearLayout, so a reordering at the call in bind
   * would compile but attach views to the wrong fields; change both together.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull FrameLayout frameInvisible, @NonNull LinearLayout mainBottom,
      @NonNull LinearLayout mainToolBar, @NonNull TextView printerListTemplate,
      @NonNull RecyclerView rcvFilter, @NonNull LinearLayout showFilter,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull TextView txtNumberPrintLabel, @NonNull TextView txtNumberTemplate,
      @NonNull ViewPager2 vpDesign) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frameInvisible = frameInvisible;
    this.mainBottom = mainBottom;
    this.mainToolBar = mainToolBar;
    this.printerListTemplate = printerListTemplate;
    this.rcvFilter = rcvFilter;
    this.showFilter = showFilter;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.txtNumberPrintLabel = txtNumberPrintLabel;
    this.txtNumberTemplate = txtNumberTemplate;
    this.vpDesign = vpDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires; a
    // non-null parent still lets the inflater apply the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so on a break the code after the block knows which
    // view was missing; only the first absent view, in the order written, is reported.
    missingId: {
      // IDs are drawn from both jp.co.fenrovex_mj.pixushagaki.R and jp.co.fenrovex.pixus.R. Each must
      // match the ID the inflated layout assigned, or bind throws.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_back;
      // The result is cast to the declared type on assignment; a view of another class under this
      // ID throws ClassCastException instead of taking the missing-view path.
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.frameInvisible;
      FrameLayout frameInvisible = rootView.findViewById(id);
      if (frameInvisible == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      LinearLayout mainBottom = rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_tool_bar;
      LinearLayout mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.printerListTemplate;
      TextView printerListTemplate = rootView.findViewById(id);
      if (printerListTemplate == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_filter;
      RecyclerView rcvFilter = rootView.findViewById(id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.show_filter;
      LinearLayout showFilter = rootView.findViewById(id);
      if (showFilter == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNumberPrintLabel;
      TextView txtNumberPrintLabel = rootView.findViewById(id);
      if (txtNumberPrintLabel == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNumberTemplate;
      TextView txtNumberTemplate = rootView.findViewById(id);
      if (txtNumberTemplate == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.vp_design;
      ViewPager2 vpDesign = rootView.findViewById(id);
      if (vpDesign == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout top element a requirement; with any other root type this
      // line throws even though every child was found.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, btnBack, frameInvisible,
          mainBottom, mainToolBar, printerListTemplate, rcvFilter, showFilter, tabLayout, tvTitle,
          txtNumberPrintLabel, txtNumberTemplate, vpDesign);
    }
    // getResourceName gives the ID's package:type/entry name, so a missing tab_layout view yields
    // a message ending in id/tab_layout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
