/*
 * Holds typed references to the views of the layout_header_common layout, so callers can reach
 * them without looking them up again. Either inflate overload creates the layout and hands its
 * root to bind. bind finds each required child by ID and throws at the first one that is absent;
 * otherwise it passes the root and all twelve children to the private constructor. Callers may
 * also call bind directly on a view already inflated from that layout.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class LayoutHeaderCommonBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed through getRoot as a LinearLayout; bind casts the passed
   * view to that type, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null after bind returns, because
   * bind throws before construction if any lookup comes back null.
   */
  @NonNull
  public final AppCompatImageView bnBack;

  @NonNull
  public final RelativeLayout flBnBack;

  @NonNull
  public final FrameLayout flBnClose;

  @NonNull
  public final FrameLayout flBnDelete;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RelativeLayout relativeCommon;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvOption;

  @NonNull
  public final AppCompatTextView txtBtnBack;

  @NonNull
  public final View viewDivide;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null.
   */
  private LayoutHeaderCommonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bnBack, @NonNull RelativeLayout flBnBack,
      @NonNull FrameLayout flBnClose, @NonNull FrameLayout flBnDelete,
      @NonNull ImageView imgDelete, @NonNull ImageView imgHelp,
      @NonNull RelativeLayout relativeCommon, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvOption,
      @NonNull AppCompatTextView txtBtnBack, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.bnBack = bnBack;
    this.flBnBack = flBnBack;
    this.flBnClose = flBnClose;
    this.flBnDelete = flBnDelete;
    this.imgDelete = imgDelete;
    this.imgHelp = imgHelp;
    this.relativeCommon = relativeCommon;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHelp = tvHelp;
    this.tvOption = tvOption;
    this.txtBtnBack = txtBtnBack;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static LayoutHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater then returns the
    // inflated layout root rather than the parent, and bind needs that root; the parent still
    // supplies its layout params. Passing attachToParent as true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below;
    // id always holds the ID of the lookup that failed, since each ID is stored just before its
    // findViewById call.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.bn_back;
      // findViewById searches rootView and its descendants, and views are checked in this fixed
      // order, so if both tvHelp and tvOption were absent, only tvHelp would be reported.
      AppCompatImageView bnBack = rootView.findViewById(id);
      if (bnBack == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.fl_bn_back;
      RelativeLayout flBnBack = rootView.findViewById(id);
      if (flBnBack == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.fl_bn_close;
      FrameLayout flBnClose = rootView.findViewById(id);
      if (flBnClose == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.fl_bn_delete;
      FrameLayout flBnDelete = rootView.findViewById(id);
      if (flBnDelete == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.imgHelp;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.relativeCommon;
      RelativeLayout relativeCommon = rootView.findViewById(id);
      if (relativeCommon == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvHelp;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvOption;
      AppCompatTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txt_btn_back;
      AppCompatTextView txtBtnBack = rootView.findViewById(id);
      if (txtBtnBack == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new LayoutHeaderCommonBinding((LinearLayout) rootView, bnBack, flBnBack, flBnClose,
          flBnDelete, imgDelete, imgHelp, relativeCommon, tvHeaderTitle, tvHelp, tvOption,
          txtBtnBack, viewDivide);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view's ID entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
