/*
 * Gives typed references to the views of one screen layout so calling code need not look them up
 * by ID. An instance comes from inflate, which builds the view tree and hands it to bind, or from
 * bind applied to an existing tree. bind looks up each required view in a fixed order and throws
 * at the first one that is absent. Otherwise it passes every view it found to the private
 * constructor. Every field is final and set only there, so a binding keeps pointing at the same
 * views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.widget.NonSwipeableViewPager;

public final class FragmentAtenaPreviewRecyclerviewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot; every public field
   * below refers to this view or one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final FrameLayout designBackground;

  @NonNull
  public final View disableButtonNext;

  @NonNull
  public final View disableButtonPrevious;

  /**
   * Holds the nested binding for the header rather than the header view itself, so the header's
   * inner views are reached through this object.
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
   * Declared as NonSwipeableViewPager, so the view carrying this ID in the layout must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final RecyclerView rcvMain;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageNum2;

  /**
   * Several parameters share a type, such as the LinearLayout and View ones, so swapping two
   * arguments at the call in bind would still compile but wire the wrong views; keep this
   * parameter order and that call in step.
   */
  private FragmentAtenaPreviewRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious,
      @NonNull FrameLayout designBackground, @NonNull View disableButtonNext,
      @NonNull View disableButtonPrevious, @NonNull LayoutHeaderCommonBinding headerView,
      @NonNull ImageView imgDesignBg, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout menuFooter, @NonNull LinearLayout mnFont,
      @NonNull LinearLayout mnPostCardType, @NonNull LinearLayout mnPrint,
      @NonNull LinearLayout mnSender, @NonNull LinearLayout pageIndicator,
      @NonNull RelativeLayout pageView, @NonNull NonSwipeableViewPager pager,
      @NonNull RecyclerView rcvMain, @NonNull TextView tvFont, @NonNull TextView tvPageNum,
      @NonNull TextView tvPageNum2) {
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
    this.rcvMain = rcvMain;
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
  public static FragmentAtenaPreviewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes in the XML are dropped and the caller must attach getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtenaPreviewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters,
    // and the return value stays the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_atena_preview_recyclerview, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtenaPreviewRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the missing
    // view's ID for the code after the block. Lookups run in the order written, so only the first
    // absent view is reported.
    missingId: {
      // IDs come from both jp.co.fenrovex.pixus.R and jp.co.fenrovex_mj.pixushagaki.R. Each must resolve
      // to the ID the inflated layout actually assigned, or the lookup returns null and bind
      // throws.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnNext;
      // findViewById checks rootView itself and all its descendants. A view that has this ID but
      // another class makes this assignment throw ClassCastException instead of taking the
      // missing-view path.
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
      // Built right after the header is found and from that same view, so the nested binding and
      // this layout share one header instance.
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

      id = R.id.rcv_main;
      RecyclerView rcvMain = rootView.findViewById(id);
      if (rcvMain == null) {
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

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvPageNum2;
      TextView tvPageNum2 = rootView.findViewById(id);
      if (tvPageNum2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after every lookup has succeeded.
      return new FragmentAtenaPreviewRecyclerviewBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, designBackground, disableButtonNext, disableButtonPrevious,
          binding_headerView, imgDesignBg, line1, line2, menuFooter, mnFont, mnPostCardType,
          mnPrint, mnSender, pageIndicator, pageView, pager, rcvMain, tvFont, tvPageNum, tvPageNum2);
    }
    // getResourceName converts the numeric ID to its package:type/entry form, so a missing btnNext
    // gives a message ending in id/btnNext rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; no partly filled object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
