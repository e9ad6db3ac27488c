/*
 * Holds typed references to the views of the sender-choice dialog layout: three text views and two
 * divider views. inflate builds R.layout.layout_dialog_choose_sender_for_atena without attaching
 * it, optionally adds it to the given parent, and passes the root to bind. bind looks the five
 * views up by ID and returns an instance, or throws NullPointerException for the first one
 * missing.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class LayoutDialogChooseSenderForAtenaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvApplyForAllAtena;

  @NonNull
  public final TextView tvApplyOnlyAtena;

  @NonNull
  public final TextView tvCancelChooseSenderForAtena;

  /**
   * The two dividers are typed as plain View, so any view class with the matching ID satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide3;

  private LayoutDialogChooseSenderForAtenaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvApplyForAllAtena, @NonNull TextView tvApplyOnlyAtena,
      @NonNull TextView tvCancelChooseSenderForAtena, @NonNull View viewDivide,
      @NonNull View viewDivide3) {
    this.rootView = rootView;
    this.tvApplyForAllAtena = tvApplyForAllAtena;
    this.tvApplyOnlyAtena = tvApplyOnlyAtena;
    this.tvCancelChooseSenderForAtena = tvCancelChooseSenderForAtena;
    this.viewDivide = viewDivide;
    this.viewDivide3 = viewDivide3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChooseSenderForAtenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChooseSenderForAtenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; attaching happens separately below and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_dialog_choose_sender_for_atena, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChooseSenderForAtenaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and id is reassigned before each, so a break leaves id at the
    // first absent view; with the three text views present and viewDivide absent, the message
    // names viewDivide and viewDivide3 is not searched.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvApplyForAllAtena;
      TextView tvApplyForAllAtena = rootView.findViewById(id);
      if (tvApplyForAllAtena == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvApplyOnlyAtena;
      TextView tvApplyOnlyAtena = rootView.findViewById(id);
      if (tvApplyOnlyAtena == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvCancelChooseSenderForAtena;
      TextView tvCancelChooseSenderForAtena = rootView.findViewById(id);
      if (tvCancelChooseSenderForAtena == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide3;
      View viewDivide3 = rootView.findViewById(id);
      if (viewDivide3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every lookup has succeeded, so a root of
      // another type throws ClassCastException instead.
      return new LayoutDialogChooseSenderForAtenaBinding((LinearLayoutCompat) rootView,
          tvApplyForAllAtena, tvApplyOnlyAtena, tvCancelChooseSenderForAtena, viewDivide,
          viewDivide3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
