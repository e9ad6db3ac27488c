/*
 * Holds typed references to the views of the other-type dialog layout: nine text views separated
 * by eight divider views. inflate builds R.layout.layout_dialog_other_type detached, attaches it
 * only when asked, and passes the root to bind. bind resolves all seventeen views by ID in a fixed
 * order. It returns an instance when every one exists and otherwise throws NullPointerException
 * with the resource name of the first absent view.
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

public final class LayoutDialogOtherTypeBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns this same instance on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearPrintSelected;

  @NonNull
  public final TextView tvCreateNewGroup;

  @NonNull
  public final TextView tvDeleteAddressSelected;

  @NonNull
  public final TextView tvExportCSV;

  @NonNull
  public final TextView tvExportCSVSelected;

  @NonNull
  public final TextView tvGotoAddressPreView;

  @NonNull
  public final TextView tvImportAddress;

  @NonNull
  public final TextView tvRemoveMarkPrinted;

  /**
   * The eight dividers are typed as plain View, so any view class carrying the matching ID passes
   * the lookup.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide1;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  @NonNull
  public final View viewDivide4;

  @NonNull
  public final View viewDivide5;

  @NonNull
  public final View viewDivide6;

  @NonNull
  public final View viewDivide7;

  private LayoutDialogOtherTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvClearPrintSelected,
      @NonNull TextView tvCreateNewGroup, @NonNull TextView tvDeleteAddressSelected,
      @NonNull TextView tvExportCSV, @NonNull TextView tvExportCSVSelected,
      @NonNull TextView tvGotoAddressPreView, @NonNull TextView tvImportAddress,
      @NonNull TextView tvRemoveMarkPrinted, @NonNull View viewDivide, @NonNull View viewDivide1,
      @NonNull View viewDivide2, @NonNull View viewDivide3, @NonNull View viewDivide4,
      @NonNull View viewDivide5, @NonNull View viewDivide6, @NonNull View viewDivide7) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvClearPrintSelected = tvClearPrintSelected;
    this.tvCreateNewGroup = tvCreateNewGroup;
    this.tvDeleteAddressSelected = tvDeleteAddressSelected;
    this.tvExportCSV = tvExportCSV;
    this.tvExportCSVSelected = tvExportCSVSelected;
    this.tvGotoAddressPreView = tvGotoAddressPreView;
    this.tvImportAddress = tvImportAddress;
    this.tvRemoveMarkPrinted = tvRemoveMarkPrinted;
    this.viewDivide = viewDivide;
    this.viewDivide1 = viewDivide1;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
    this.viewDivide4 = viewDivide4;
    this.viewDivide5 = viewDivide5;
    this.viewDivide6 = viewDivide6;
    this.viewDivide7 = viewDivide7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOtherTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOtherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root even when a parent
    // is given; if true were passed, inflate would return the parent and bind would search and
    // cast that instead.
    View root = inflater.inflate(R.layout.layout_dialog_other_type, parent, false);
    if (attachToParent) {
      // Adding happens only after a successful inflate; attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOtherTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The nine text views are checked before the eight dividers, each step reassigning id first;
    // so when tvExportCSV is absent, the block exits with id holding the tvExportCSV ID, and
    // neither the later text views nor any divider is searched.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvClearPrintSelected;
      TextView tvClearPrintSelected = rootView.findViewById(id);
      if (tvClearPrintSelected == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvCreateNewGroup;
      TextView tvCreateNewGroup = rootView.findViewById(id);
      if (tvCreateNewGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvDeleteAddressSelected;
      TextView tvDeleteAddressSelected = rootView.findViewById(id);
      if (tvDeleteAddressSelected == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvExportCSV;
      TextView tvExportCSV = rootView.findViewById(id);
      if (tvExportCSV == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvExportCSVSelected;
      TextView tvExportCSVSelected = rootView.findViewById(id);
      if (tvExportCSVSelected == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvGotoAddressPreView;
      TextView tvGotoAddressPreView = rootView.findViewById(id);
      if (tvGotoAddressPreView == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvImportAddress;
      TextView tvImportAddress = rootView.findViewById(id);
      if (tvImportAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvRemoveMarkPrinted;
      TextView tvRemoveMarkPrinted = rootView.findViewById(id);
      if (tvRemoveMarkPrinted == null) {
        break missingId;
      }

      // From here the lookups cover the dividers; the first absent one, say viewDivide4 after
      // viewDivide through viewDivide3 succeed, stops the chain there.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide1;
      View viewDivide1 = rootView.findViewById(id);
      if (viewDivide1 == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      id = R.id.viewDivide3;
      View viewDivide3 = rootView.findViewById(id);
      if (viewDivide3 == null) {
        break missingId;
      }

      id = R.id.viewDivide4;
      View viewDivide4 = rootView.findViewById(id);
      if (viewDivide4 == null) {
        break missingId;
      }

      id = R.id.viewDivide5;
      View viewDivide5 = rootView.findViewById(id);
      if (viewDivide5 == null) {
        break missingId;
      }

      id = R.id.viewDivide6;
      View viewDivide6 = rootView.findViewById(id);
      if (viewDivide6 == null) {
        break missingId;
      }

      id = R.id.viewDivide7;
      View viewDivide7 = rootView.findViewById(id);
      if (viewDivide7 == null) {
        break missingId;
      }

      // All seventeen lookups must succeed before this cast; a root that is not a ConstraintLayout
      // then throws ClassCastException, not the missing-view exception.
      return new LayoutDialogOtherTypeBinding((ConstraintLayout) rootView, tvCancel,
          tvClearPrintSelected, tvCreateNewGroup, tvDeleteAddressSelected, tvExportCSV,
          tvExportCSVSelected, tvGotoAddressPreView, tvImportAddress, tvRemoveMarkPrinted,
          viewDivide, viewDivide1, viewDivide2, viewDivide3, viewDivide4, viewDivide5, viewDivide6,
          viewDivide7);
    }
    // getResourceName returns the full package:type/entry form, so the message is "Missing
    // required view with ID: " followed by that name, for example one ending in id/viewDivide4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
