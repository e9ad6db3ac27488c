/*
 * Binds the fragment_trimming_image layout, whose root is a RelativeLayout, and exposes its child
 * views as public fields, with the header kept as a nested LayoutHeaderCommonBinding. Both inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and pass it to
 * bind. bind looks the children up one by one in a fixed order. The first one that is missing
 * stops the lookups and raises a NullPointerException naming that ID, so a binding is built only
 * when every lookup succeeds.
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
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageView;

/**
 * Every public field is final and set once by the private constructor, so a binding's references
 * never change after bind returns. They refer to the views found inside rootView's tree.
 */
public final class FragmentTrimmingImageBinding implements ViewBinding {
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
   * This field holds the binding for the included header, not the raw view. bind finds the
   * header_view child and passes it to LayoutHeaderCommonBinding.bind, so header children are
   * reached through this object.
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

  /**
   * Typed as StickerImageView, so the view with this ID in the layout must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException, because findViewById's
   * generic result is cast on assignment.
   */
  @NonNull
  public final StickerImageView stickerEditing;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView zoomOut;

  @NonNull
  public final ImageView zoomUp;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. The argument order mirrors
   * the field order. Many parameters share the type View or ImageView, so swapping two of them
   * would still compile but would wire the wrong views.
   */
  private FragmentTrimmingImageBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull View bottomView, @NonNull View btnBottomPadding,
      @NonNull TextView btnDone, @NonNull View btnLeftPadding, @NonNull View btnRightPadding,
      @NonNull ConstraintLayout controls, @NonNull LayoutHeaderCommonBinding headerView,
      @NonNull ImageView icAgBl, @NonNull ImageView icAgBl2, @NonNull ImageView icAgBr,
      @NonNull ImageView icAgBr2, @NonNull ImageView icAgTl, @NonNull ImageView icAgTl2,
      @NonNull ImageView icAgTr, @NonNull ImageView icAgTr2, @NonNull View leftView,
      @NonNull ImageView lockImageView, @NonNull ImageView moveDown, @NonNull ImageView moveLeft,
      @NonNull ImageView moveRight, @NonNull ImageView moveTop,
      @NonNull RelativeLayout overlayRoot, @NonNull View rightView,
      @NonNull FrameLayout rootTrimming, @NonNull ImageView rotationLeft,
      @NonNull ImageView rotationRight, @NonNull StickerImageView stickerEditing,
      @NonNull View topView, @NonNull ImageView zoomOut, @NonNull ImageView zoomUp) {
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
    this.stickerEditing = stickerEditing;
    this.topView = topView;
    this.zoomOut = zoomOut;
    this.zoomUp = zoomUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrimmingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrimmingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_trimming_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrimmingImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break out of this block leaves id set to the
    // view that was not found. No lookup after that one runs.
    missingId: {
      // IDs here come from both the app's R and jp.co.fenrovex_mj.pixushagaki.R. Each must match an
      // ID inside the inflated layout, or bind throws.
      id = R.id.bottom_divider;
      // Example: if bottom_divider is present but bottomView is absent, the second check breaks
      // out, and the message after the block names the bottomView ID.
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
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header is checked here only for presence, as a plain View. Its children are resolved
      // by LayoutHeaderCommonBinding.bind, and anything that call throws propagates out of this
      // method uncaught.
      LayoutHeaderCommonBinding binding_headerView = LayoutHeaderCommonBinding.bind(headerView);

      // The eight ic_ag lookups run in a fixed sequence. When several are missing, this order
      // decides which one is reported, because only the first missing ID reaches the message.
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
      // rootTrimming is a FrameLayout below the root. It cannot be rootView itself, because the
      // root is cast to RelativeLayout.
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

      id = jp.co.fenrovex_mj.pixushagaki.R.id.stickerEditing;
      StickerImageView stickerEditing = rootView.findViewById(id);
      if (stickerEditing == null) {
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

      // This line runs only when every lookup found its view. The root is cast to RelativeLayout
      // here, so a layout whose top element is another type throws ClassCastException at this
      // point rather than at a lookup.
      return new FragmentTrimmingImageBinding((RelativeLayout) rootView, bottomDivider, bottomView,
          btnBottomPadding, btnDone, btnLeftPadding, btnRightPadding, controls,
          binding_headerView, icAgBl, icAgBl2, icAgBr, icAgBr2, icAgTl, icAgTl2, icAgTr,
          icAgTr2, leftView, lockImageView, moveDown, moveLeft, moveRight, moveTop, overlayRoot,
          rightView, rootTrimming, rotationLeft, rotationRight, stickerEditing, topView, zoomOut,
          zoomUp);
    }
    // getResourceName turns the failed numeric id into its package:type/name form, so the message
    // reads as a resource reference rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
