/*
 * Holds typed references to the views that bind looks up in the fragment_trimming_image_ver2
 * layout, so callers read fields instead of repeating findViewById. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required id in a fixed order, hands
 * the header sub-tree to LayoutHeaderCommonBinding.bind, and passes the results to the private
 * constructor. An id that resolves to null stops the lookup and ends in a NullPointerException
 * naming that id, so an instance never holds a null view. The fields are final and set once, so a
 * binding stays tied to one view tree for its whole life.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageReplaceViewV2;

/**
 * Instances come only from bind or one of the inflate overloads, since the constructor is private;
 * each public field is final and has passed bind's null check.
 */
public final class FragmentTrimmingImageVer2Binding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout after all lookups pass, so a root of another class throws ClassCastException at
   * that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View btnBottomPadding;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final View btnLeftPadding;

  @NonNull
  public final View btnRightPadding;

  @NonNull
  public final ConstraintLayout controls;

  /**
   * A nested binding over the header sub-tree rather than a plain view, so header children are
   * reached through headerView's own fields.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerView;

  @NonNull
  public final ImageView icAgBl;

  @NonNull
  public final ImageView icAgBl2;

  @NonNull
  public final ImageView icAgBr;

  @NonNull
  public final ImageView icAgBr2;

  @NonNull
  public final ImageView icAgTl;

  @NonNull
  public final ImageView icAgTl2;

  @NonNull
  public final ImageView icAgTr;

  @NonNull
  public final ImageView icAgTr2;

  /**
   * The assignment in bind casts the found view to StickerImageReplaceViewV2, so a view of a
   * different class under this id throws ClassCastException there instead of being reported as
   * missing.
   */
  @NonNull
  public final StickerImageReplaceViewV2 imgEdit;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final ImageView moveDown;

  @NonNull
  public final ImageView moveLeft;

  @NonNull
  public final ImageView moveRight;

  @NonNull
  public final ImageView moveTop;

  @NonNull
  public final RelativeLayout overlayRoot;

  @NonNull
  public final View rightView;

  @NonNull
  public final FrameLayout rootTrimming;

  @NonNull
  public final ImageView rotationLeft;

  @NonNull
  public final ImageView rotationRight;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView zoomOut;

  @NonNull
  public final ImageView zoomUp;

  /**
   * Only stores references; each argument has already been null-checked by bind, its only caller
   * here.
   */
  private FragmentTrimmingImageVer2Binding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull View bottomView, @NonNull View btnBottomPadding,
      @NonNull TextView btnDone, @NonNull View btnLeftPadding, @NonNull View btnRightPadding,
      @NonNull ConstraintLayout controls, @NonNull LayoutHeaderCommonBinding headerView,
      @NonNull ImageView icAgBl, @NonNull ImageView icAgBl2, @NonNull ImageView icAgBr,
      @NonNull ImageView icAgBr2, @NonNull ImageView icAgTl, @NonNull ImageView icAgTl2,
      @NonNull ImageView icAgTr, @NonNull ImageView icAgTr2,
      @NonNull StickerImageReplaceViewV2 imgEdit, @NonNull View leftView,
      @NonNull ImageView lockImageView, @NonNull ImageView moveDown, @NonNull ImageView moveLeft,
      @NonNull ImageView moveRight, @NonNull ImageView moveTop,
      @NonNull RelativeLayout overlayRoot, @NonNull View rightView,
      @NonNull FrameLayout rootTrimming, @NonNull ImageView rotationLeft,
      @NonNull ImageView rotationRight, @NonNull View topView, @NonNull ImageView zoomOut,
      @NonNull ImageView zoomUp) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomView = bottomView;
    this.btnBottomPadding = btnBottomPadding;
    this.btnDone = btnDone;
    this.btnLeftPadding = btnLeftPadding;
    this.btnRightPadding = btnRightPadding;
    this.controls = controls;
    this.headerView = headerView;
    this.icAgBl = icAgBl;
    this.icAgBl2 = icAgBl2;
    this.icAgBr = icAgBr;
    this.icAgBr2 = icAgBr2;
    this.icAgTl = icAgTl;
    this.icAgTl2 = icAgTl2;
    this.icAgTr = icAgTr;
    this.icAgTr2 = icAgTr2;
    this.imgEdit = imgEdit;
    this.leftView = leftView;
    this.lockImageView = lockImageView;
    this.moveDown = moveDown;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
    this.overlayRoot = overlayRoot;
    this.rightView = rightView;
    this.rootTrimming = rootTrimming;
    this.rotationLeft = rotationLeft;
    this.rotationRight = rotationRight;
    this.topView = topView;
    this.zoomOut = zoomOut;
    this.zoomUp = zoomUp;
  }

  /**
   * Returns the exact view that was passed to bind, so changes made through it act on the live
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container layout params are applied and the
   * caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentTrimmingImageVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * a null parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentTrimmingImageVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent instead of the layout's root; the parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_trimming_image_ver2, parent, false);
    // Attaching by hand after inflating is what lets bind receive the layout's own root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in lookup order and checks no later ids, so fixing one missing
   * view can reveal the next one on the following run.
   */
  @NonNull
  public static FragmentTrimmingImageVer2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labelled block sends every failed lookup to the shared error path below; reaching the
    // return inside it means every lookup succeeded.
    missingId: {
      id = R.id.bottom_divider;
      // findViewById searches rootView and its descendants, so an id that exists only in some
      // other tree is reported as missing.
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_bottom_padding;
      View btnBottomPadding = rootView.findViewById(id);
      if (btnBottomPadding == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_left_padding;
      View btnLeftPadding = rootView.findViewById(id);
      if (btnLeftPadding == null) {
        break missingId;
      }

      id = R.id.btn_right_padding;
      View btnRightPadding = rootView.findViewById(id);
      if (btnRightPadding == null) {
        break missingId;
      }

      id = R.id.controls;
      ConstraintLayout controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.header_view;
      View headerViewRoot = rootView.findViewById(id);
      if (headerViewRoot == null) {
        break missingId;
      }
      // Wrapping happens only after the include's root is found, so a missing header is reported
      // as header_view; its inner views are then resolved by LayoutHeaderCommonBinding.bind on
      // that sub-tree, not by this method.
      LayoutHeaderCommonBinding headerView = LayoutHeaderCommonBinding.bind(headerViewRoot);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_bl;
      ImageView icAgBl = rootView.findViewById(id);
      if (icAgBl == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_bl_2;
      ImageView icAgBl2 = rootView.findViewById(id);
      if (icAgBl2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_br;
      ImageView icAgBr = rootView.findViewById(id);
      if (icAgBr == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_br_2;
      ImageView icAgBr2 = rootView.findViewById(id);
      if (icAgBr2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_tl;
      ImageView icAgTl = rootView.findViewById(id);
      if (icAgTl == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_tl_2;
      ImageView icAgTl2 = rootView.findViewById(id);
      if (icAgTl2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_tr;
      ImageView icAgTr = rootView.findViewById(id);
      if (icAgTr == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_ag_tr_2;
      ImageView icAgTr2 = rootView.findViewById(id);
      if (icAgTr2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.imgEdit;
      StickerImageReplaceViewV2 imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.leftView;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.lockImageView;
      ImageView lockImageView = rootView.findViewById(id);
      if (lockImageView == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.moveDown;
      ImageView moveDown = rootView.findViewById(id);
      if (moveDown == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.moveLeft;
      ImageView moveLeft = rootView.findViewById(id);
      if (moveLeft == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.moveRight;
      ImageView moveRight = rootView.findViewById(id);
      if (moveRight == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.moveTop;
      ImageView moveTop = rootView.findViewById(id);
      if (moveTop == null) {
        break missingId;
      }

      id = R.id.overlayRoot;
      RelativeLayout overlayRoot = rootView.findViewById(id);
      if (overlayRoot == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rightView;
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rootTrimming;
      FrameLayout rootTrimming = rootView.findViewById(id);
      if (rootTrimming == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rotationLeft;
      ImageView rotationLeft = rootView.findViewById(id);
      if (rotationLeft == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rotationRight;
      ImageView rotationRight = rootView.findViewById(id);
      if (rotationRight == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.zoomOut;
      ImageView zoomOut = rootView.findViewById(id);
      if (zoomOut == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.zoomUp;
      ImageView zoomUp = rootView.findViewById(id);
      if (zoomUp == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of the wrong class still has all its ids
      // checked before the ClassCastException.
      return new FragmentTrimmingImageVer2Binding((RelativeLayout) rootView, bottomDivider,
          bottomView, btnBottomPadding, btnDone, btnLeftPadding, btnRightPadding, controls,
          headerView, icAgBl, icAgBl2, icAgBr, icAgBr2, icAgTl, icAgTl2, icAgTr, icAgTr2, imgEdit,
          leftView, lockImageView, moveDown, moveLeft, moveRight, moveTop, overlayRoot, rightView,
          rootTrimming, rotationLeft, rotationRight, topView, zoomOut, zoomUp);
    }
    // id still holds the value set just before the failing lookup; for example, if bottom_divider
    // resolves but the bottomView lookup returns null, getResourceName yields a
    // package:id/bottomView string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
