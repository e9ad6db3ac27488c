/*
 * Gives typed references to the views of a screen layout whose top element is a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind resolves each required view by ID in a fixed
 * order and stops with an exception at the first one that is absent. Once every view is found,
 * bind builds an unchanging holder through the private constructor. The public field named root is
 * an inner FrameLayout, separate from the tree's top view that getRoot returns.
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

public final class FragmentAtenaPreviewVer2Binding implements ViewBinding {
  /**
   * Private top of the tree, handed out only by getRoot; it is a different view from the public
   * field named root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final View disableButtonNext;

  @NonNull
  public final View disableButtonPrevious;

  @NonNull
  public final FrameLayout frameDesign;

  @NonNull
  public final FrameLayout framePrint;

  /**
   * Stores the header's nested binding, not the header view, so the header's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerView;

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
   * A FrameLayout looked up by ID inside the layout, not the tree's top view; code that needs the
   * outermost view must call getRoot, which returns the ConstraintLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageNum2;

  /**
   * Parameters of the same type, such as the two FrameLayouts and the several LinearLayouts, can
   * be swapped at the call in bind without a compile error, so the argument order there must
   * follow this list.
   */
  private FragmentAtenaPreviewVer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious, @NonNull View disableButtonNext,
      @NonNull View disableButtonPrevious, @NonNull FrameLayout frameDesign,
      @NonNull FrameLayout framePrint, @NonNull LayoutHeaderCommonBinding headerView,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout menuFooter,
      @NonNull LinearLayout mnFont, @NonNull LinearLayout mnPostCardType,
      @NonNull LinearLayout mnPrint, @NonNull LinearLayout mnSender,
      @NonNull LinearLayout pageIndicator, @NonNull RelativeLayout pageView,
      @NonNull FrameLayout root, @NonNull TextView tvFont, @NonNull TextView tvPageNum,
      @NonNull TextView tvPageNum2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.disableButtonNext = disableButtonNext;
    this.disableButtonPrevious = disableButtonPrevious;
    this.frameDesign = frameDesign;
    this.framePrint = framePrint;
    this.headerView = headerView;
    this.line1 = line1;
    this.line2 = line2;
    this.menuFooter = menuFooter;
    this.mnFont = mnFont;
    this.mnPostCardType = mnPostCardType;
    this.mnPrint = mnPrint;
    this.mnSender = mnSender;
    this.pageIndicator = pageIndicator;
    this.pageView = pageView;
    this.root = root;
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
  public static FragmentAtenaPreviewVer2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root, and nothing is
    // attached; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtenaPreviewVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the freshly inflated top of the tree and has nothing to do with the
    // root field. Because attachToRoot stays false, the inflater returns this view rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_atena_preview_ver2, parent, false);
    // Adding the view by hand attaches it just as attachToRoot true would, while still giving bind
    // the layout's own root. A true flag needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtenaPreviewVer2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a break leaves the block, id still names the view
    // that was not found and the message after the block can report it.
    missingId: {
      // Mixes IDs from jp.co.fenrovex_mj.pixushagaki.R and jp.co.fenrovex.pixus.R. A value that differs
      // from the one the inflated layout uses makes findViewById return null, and bind fails.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnNext;
      // The assignment casts to the declared type, so a view found under this ID but of another
      // class throws ClassCastException rather than being reported as missing.
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnPrevious;
      ImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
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

      id = jp.co.fenrovex_mj.pixushagaki.R.id.frameDesign;
      FrameLayout frameDesign = rootView.findViewById(id);
      if (frameDesign == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.framePrint;
      FrameLayout framePrint = rootView.findViewById(id);
      if (framePrint == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Wrapped from the same view just found, so headerView in the binding and the view in the
      // tree are one instance.
      LayoutHeaderCommonBinding binding_headerView = LayoutHeaderCommonBinding.bind(headerView);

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

      // Needs a view with the ID named root beneath rootView. findViewById also checks rootView
      // itself, but the FrameLayout type means the ConstraintLayout top cannot satisfy this
      // lookup.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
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

      // Requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here after all lookups have passed.
      return new FragmentAtenaPreviewVer2Binding((ConstraintLayout) rootView, btnNext, btnPrevious,
          disableButtonNext, disableButtonPrevious, frameDesign, framePrint, binding_headerView,
          line1, line2, menuFooter, mnFont, mnPostCardType, mnPrint, mnSender, pageIndicator,
          pageView, root, tvFont, tvPageNum, tvPageNum2);
    }
    // Translates the failing numeric ID into its package:type/entry name, so the exception message
    // names the view, for example ending in id/frameDesign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
