/*
 * Binds a preview screen layout with a ConstraintLayout root to twenty typed fields. These are
 * previous and next ImageViews with their disableButton views, a design background frame and
 * image, a page area with a NonSwipeableViewPager, page-number texts and an indicator, footer
 * menus, divider lines, and a header wrapped in a nested LayoutHeaderCommonBinding. inflate
 * inflates detached, optionally adds the view to the parent, and passes it to bind. bind resolves
 * the children in field order and stops at the first missing ID, so callers get either every view
 * or an exception.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.widget.NonSwipeableViewPager;

public final class FragmentAtenaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final FrameLayout designBackground;

  /**
   * disableButtonNext and disableButtonPrevious are plain View fields, so only their presence is
   * checked, not their class.
   */
  @NonNull
  public final View disableButtonNext;

  @NonNull
  public final View disableButtonPrevious;

  /**
   * Holds the header's nested binding rather than the view itself; bind builds it from the
   * header_view child.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerView;

  @NonNull
  public final ImageView imgDesignBg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout menuFooter;

  @NonNull
  public final LinearLayout mnFont;

  @NonNull
  public final LinearLayout mnPostCardType;

  @NonNull
  public final LinearLayout mnPrint;

  @NonNull
  public final LinearLayout mnSender;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final RelativeLayout pageView;

  /**
   * bind casts the found view to NonSwipeableViewPager, so a layout using a different pager class
   * under this ID fails with ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageNum2;

  private FragmentAtenaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious,
      @NonNull FrameLayout designBackground, @NonNull View disableButtonNext,
      @NonNull View disableButtonPrevious, @NonNull LayoutHeaderCommonBinding headerView,
      @NonNull ImageView imgDesignBg, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout menuFooter, @NonNull LinearLayout mnFont,
      @NonNull LinearLayout mnPostCardType, @NonNull LinearLayout mnPrint,
      @NonNull LinearLayout mnSender, @NonNull LinearLayout pageIndicator,
      @NonNull RelativeLayout pageView, @NonNull NonSwipeableViewPager pager,
      @NonNull TextView tvFont, @NonNull TextView tvPageNum, @NonNull TextView tvPageNum2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.designBackground = designBackground;
    this.disableButtonNext = disableButtonNext;
    this.disableButtonPrevious = disableButtonPrevious;
    this.headerView = headerView;
    this.imgDesignBg = imgDesignBg;
    this.line1 = line1;
    this.line2 = line2;
    this.menuFooter = menuFooter;
    this.mnFont = mnFont;
    this.mnPostCardType = mnPostCardType;
    this.mnPrint = mnPrint;
    this.mnSender = mnSender;
    this.pageIndicator = pageIndicator;
    this.pageView = pageView;
    this.pager = pager;
    this.tvFont = tvFont;
    this.tvPageNum = tvPageNum;
    this.tvPageNum2 = tvPageNum2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtenaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtenaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_atena_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtenaPreviewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id on the view just sought. If both buttons and designBackground are found
    // but disableButtonNext is absent, the message names disableButtonNext and the sixteen later
    // lookups are skipped.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnNext;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnPrevious;
      ImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.designBackground;
      FrameLayout designBackground = rootView.findViewById(id);
      if (designBackground == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.disableButtonNext;
      View disableButtonNext = rootView.findViewById(id);
      if (disableButtonNext == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.disableButtonPrevious;
      View disableButtonPrevious = rootView.findViewById(id);
      if (disableButtonPrevious == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, so it acts on the header even if a later lookup such as
      // pager fails and this binding is never built.
      LayoutHeaderCommonBinding binding_headerView = LayoutHeaderCommonBinding.bind(headerView);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.img_design_bg;
      ImageView imgDesignBg = rootView.findViewById(id);
      if (imgDesignBg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The four mn menus are also looked up from rootView, not from within menuFooter, because
      // findViewById searches the whole tree under the root.
      id = R.id.menu_footer;
      LinearLayout menuFooter = rootView.findViewById(id);
      if (menuFooter == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnFont;
      LinearLayout mnFont = rootView.findViewById(id);
      if (mnFont == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnPostCardType;
      LinearLayout mnPostCardType = rootView.findViewById(id);
      if (mnPostCardType == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnPrint;
      LinearLayout mnPrint = rootView.findViewById(id);
      if (mnPrint == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnSender;
      LinearLayout mnSender = rootView.findViewById(id);
      if (mnSender == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      LinearLayout pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      // pageView, pager and the page-number texts are each found independently from rootView, so
      // their nesting in the layout can change without touching this code as long as each ID is
      // present.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.pageView;
      RelativeLayout pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.pager;
      NonSwipeableViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvFont;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvPageNum;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      // tvPageNum2 is the final check; reaching the constructor means all twenty lookups succeeded
      // and the nested header bind has returned.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvPageNum2;
      TextView tvPageNum2 = rootView.findViewById(id);
      if (tvPageNum2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type. The arguments
      // follow the constructor's order, where many neighbours share View or LinearLayout and a
      // swap would still compile.
      return new FragmentAtenaPreviewBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          designBackground, disableButtonNext, disableButtonPrevious, binding_headerView,
          imgDesignBg, line1, line2, menuFooter, mnFont, mnPostCardType, mnPrint, mnSender,
          pageIndicator, pageView, pager, tvFont, tvPageNum, tvPageNum2);
    }
    // getResourceName yields the full resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
