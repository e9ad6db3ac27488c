/*
 * Wraps the views of the dialog_illust_layout resource, a ConstraintLayout root holding five
 * TextViews, so callers reach them as final fields instead of repeated lookups. Both inflate
 * overloads funnel into bind, which is the only caller of the private constructor. A binding
 * therefore exists only after every one of the five views was found under the root. It keeps no
 * state beyond those view references, so one instance matches one inflated view tree.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogIllustLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvAddSender;

  @NonNull
  public final TextView tvAddSticker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShootingCamera;

  private DialogIllustLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvAddSender, @NonNull TextView tvAddSticker,
      @NonNull TextView tvCancel, @NonNull TextView tvShootingCamera) {
    this.rootView = rootView;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAddSender = tvAddSender;
    this.tvAddSticker = tvAddSticker;
    this.tvCancel = tvCancel;
    this.tvShootingCamera = tvShootingCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIllustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIllustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching it
    // separately below keeps root pointing at the layout's own root rather than the parent, which
    // bind relies on. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_illust_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIllustLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its result is tested, so on break the variable still holds
    // the ID that failed. For example, with tv_add_photo and tv_add_sender present but
    // tv_add_sticker absent, the exception names tv_add_sticker and the later views are never
    // searched.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_add_photo;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_add_sender;
      TextView tvAddSender = rootView.findViewById(id);
      if (tvAddSender == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_add_sticker;
      TextView tvAddSticker = rootView.findViewById(id);
      if (tvAddSticker == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_shooting_camera;
      TextView tvShootingCamera = rootView.findViewById(id);
      if (tvShootingCamera == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, and only after all five lookups have succeeded.
      return new DialogIllustLayoutBinding((ConstraintLayout) rootView, tvAddPhoto, tvAddSender,
          tvAddSticker, tvCancel, tvShootingCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
