/*
 * Binds the views of the activity_design layout to public final fields that are set once and never
 * reassigned. Callers reach it through inflate, which inflates the layout and passes the root to
 * bind, or by calling bind on a root they already hold. bind looks up each child by id in a fixed
 * order, takes flMain from the root itself rather than by id, and wraps the header view in a
 * nested LayoutHeaderCommonBinding. It throws, naming the first id it cannot find, before the
 * private constructor is reached, so every field of a returned binding is non-null.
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

import com.otaliastudios.zoom.ZoomLayout;

import jp.co.fenrovex.pixus.R;

public final class ActivityDesignBinding implements ViewBinding {
  /**
   * The same object as flMain; it is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView btnAddText;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnIllust;

  @NonNull
  public final ImageView btnPen;

  @NonNull
  public final ImageView btnPrint;

  /**
   * Not a child lookup: bind assigns the root view here, so flMain and getRoot return the same
   * ConstraintLayout. Layout changes made through flMain therefore act on the screen's root.
   */
  @NonNull
  public final ConstraintLayout flMain;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameDesign;

  @NonNull
  public final FrameLayout frameRoot;

  /**
   * The value of findViewById is assigned directly to ZoomLayout, so a view of another class under
   * frameZoomable fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ZoomLayout frameZoomable;

  /**
   * A nested binding, so the header's children are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerView;

  @NonNull
  public final ImageView icUndoRedo;

  @NonNull
  public final ImageView icZoom;

  @NonNull
  public final ImageView imgViewSave;

  /**
   * Typed as RelativeLayout; the layout must declare menuMore on that class or the assignment in
   * bind fails.
   */
  @NonNull
  public final RelativeLayout menuMore;

  @NonNull
  public final LinearLayout mnClose;

  @NonNull
  public final LinearLayout mnFile;

  @NonNull
  public final LinearLayout mnLarge;

  /**
   * Unlike the neighbouring mn fields, this one is an ImageView, and the layout must declare
   * mnMore on an ImageView.
   */
  @NonNull
  public final ImageView mnMore;

  @NonNull
  public final LinearLayout mnPen;

  @NonNull
  public final LinearLayout mnPhoto;

  @NonNull
  public final LinearLayout mnPrint;

  @NonNull
  public final LinearLayout mnStamp;

  @NonNull
  public final LinearLayout mnText;

  @NonNull
  public final LinearLayout mnUndo;

  @NonNull
  public final LinearLayout mnZoom;

  /**
   * Typed as FrameLayout and looked up under relative_design; the field name and the id differ
   * only in case style.
   */
  @NonNull
  public final FrameLayout relativeDesign;

  /**
   * tvUndoRedo and tvUndoRedoDisable are bound under separate ids, and both must be present
   * whatever their visibility, since findViewById also finds hidden views.
   */
  @NonNull
  public final TextView tvUndoRedo;

  @NonNull
  public final TextView tvUndoRedoDisable;

  @NonNull
  public final TextView tvZoom;

  /**
   * The argument order must match bind's call exactly. Many parameters share a type, such as
   * LinearLayout and ImageView, so a swapped pair would still compile and would silently bind the
   * wrong view.
   */
  private ActivityDesignBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView btnAddText, @NonNull ImageView btnDelete, @NonNull ImageView btnIllust,
      @NonNull ImageView btnPen, @NonNull ImageView btnPrint, @NonNull ConstraintLayout flMain,
      @NonNull LinearLayout footer, @NonNull FrameLayout frameDesign,
      @NonNull FrameLayout frameRoot, @NonNull ZoomLayout frameZoomable,
      @NonNull LayoutHeaderCommonBinding headerView, @NonNull ImageView icUndoRedo,
      @NonNull ImageView icZoom, @NonNull ImageView imgViewSave, @NonNull RelativeLayout menuMore,
      @NonNull LinearLayout mnClose, @NonNull LinearLayout mnFile, @NonNull LinearLayout mnLarge,
      @NonNull ImageView mnMore, @NonNull LinearLayout mnPen, @NonNull LinearLayout mnPhoto,
      @NonNull LinearLayout mnPrint, @NonNull LinearLayout mnStamp, @NonNull LinearLayout mnText,
      @NonNull LinearLayout mnUndo, @NonNull LinearLayout mnZoom,
      @NonNull FrameLayout relativeDesign, @NonNull TextView tvUndoRedo,
      @NonNull TextView tvUndoRedoDisable, @NonNull TextView tvZoom) {
    this.rootView = rootView;
    this.box = box;
    this.btnAddText = btnAddText;
    this.btnDelete = btnDelete;
    this.btnIllust = btnIllust;
    this.btnPen = btnPen;
    this.btnPrint = btnPrint;
    this.flMain = flMain;
    this.footer = footer;
    this.frameDesign = frameDesign;
    this.frameRoot = frameRoot;
    this.frameZoomable = frameZoomable;
    this.headerView = headerView;
    this.icUndoRedo = icUndoRedo;
    this.icZoom = icZoom;
    this.imgViewSave = imgViewSave;
    this.menuMore = menuMore;
    this.mnClose = mnClose;
    this.mnFile = mnFile;
    this.mnLarge = mnLarge;
    this.mnMore = mnMore;
    this.mnPen = mnPen;
    this.mnPhoto = mnPhoto;
    this.mnPrint = mnPrint;
    this.mnStamp = mnStamp;
    this.mnText = mnText;
    this.mnUndo = mnUndo;
    this.mnZoom = mnZoom;
    this.relativeDesign = relativeDesign;
    this.tvUndoRedo = tvUndoRedo;
    this.tvUndoRedoDisable = tvUndoRedoDisable;
    this.tvZoom = tvZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container LayoutParams and attaches it nowhere; the caller
    // adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind requires;
    // the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_design, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, past the return, to the throw below.
    missingId: {
      // The lookup order decides the report. For example, if both box and footer are missing, the
      // message names box, because box is checked first.
      id = R.id.box;
      LinearLayout box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btn_add_text;
      ImageView btnAddText = rootView.findViewById(id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_illust;
      ImageView btnIllust = rootView.findViewById(id);
      if (btnIllust == null) {
        break missingId;
      }

      id = R.id.btn_pen;
      ImageView btnPen = rootView.findViewById(id);
      if (btnPen == null) {
        break missingId;
      }

      id = R.id.btn_print;
      ImageView btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot fail as a missing view. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any later
      // lookup.
      ConstraintLayout flMain = (ConstraintLayout) rootView;

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.frameDesign;
      FrameLayout frameDesign = rootView.findViewById(id);
      if (frameDesign == null) {
        break missingId;
      }

      id = R.id.frameRoot;
      FrameLayout frameRoot = rootView.findViewById(id);
      if (frameRoot == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.frameZoomable;
      ZoomLayout frameZoomable = rootView.findViewById(id);
      if (frameZoomable == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the remaining lookups run.
      LayoutHeaderCommonBinding binding_headerView = LayoutHeaderCommonBinding.bind(headerView);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_undo_redo;
      ImageView icUndoRedo = rootView.findViewById(id);
      if (icUndoRedo == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ic_zoom;
      ImageView icZoom = rootView.findViewById(id);
      if (icZoom == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.imgViewSave;
      ImageView imgViewSave = rootView.findViewById(id);
      if (imgViewSave == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.menuMore;
      RelativeLayout menuMore = rootView.findViewById(id);
      if (menuMore == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnClose;
      LinearLayout mnClose = rootView.findViewById(id);
      if (mnClose == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnFile;
      LinearLayout mnFile = rootView.findViewById(id);
      if (mnFile == null) {
        break missingId;
      }

      id = R.id.mnLarge;
      LinearLayout mnLarge = rootView.findViewById(id);
      if (mnLarge == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnMore;
      ImageView mnMore = rootView.findViewById(id);
      if (mnMore == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnPen;
      LinearLayout mnPen = rootView.findViewById(id);
      if (mnPen == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnPhoto;
      LinearLayout mnPhoto = rootView.findViewById(id);
      if (mnPhoto == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnPrint;
      LinearLayout mnPrint = rootView.findViewById(id);
      if (mnPrint == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnStamp;
      LinearLayout mnStamp = rootView.findViewById(id);
      if (mnStamp == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnText;
      LinearLayout mnText = rootView.findViewById(id);
      if (mnText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnUndo;
      LinearLayout mnUndo = rootView.findViewById(id);
      if (mnUndo == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnZoom;
      LinearLayout mnZoom = rootView.findViewById(id);
      if (mnZoom == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.relative_design;
      FrameLayout relativeDesign = rootView.findViewById(id);
      if (relativeDesign == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_undo_redo;
      TextView tvUndoRedo = rootView.findViewById(id);
      if (tvUndoRedo == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_undo_redo_disable;
      TextView tvUndoRedoDisable = rootView.findViewById(id);
      if (tvUndoRedoDisable == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvZoom;
      TextView tvZoom = rootView.findViewById(id);
      if (tvZoom == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside flMain, so both constructor slots receive the
      // same object.
      return new ActivityDesignBinding((ConstraintLayout) rootView, box, btnAddText, btnDelete,
          btnIllust, btnPen, btnPrint, flMain, footer, frameDesign, frameRoot, frameZoomable,
          binding_headerView, icUndoRedo, icZoom, imgViewSave, menuMore, mnClose, mnFile, mnLarge,
          mnMore, mnPen, mnPhoto, mnPrint, mnStamp, mnText, mnUndo, mnZoom, relativeDesign,
          tvUndoRedo, tvUndoRedoDisable, tvZoom);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
