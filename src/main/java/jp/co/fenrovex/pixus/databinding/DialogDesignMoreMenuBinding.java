/*
 * Wraps the design "more" menu layout, whose root is a RelativeLayout holding a box and five menu
 * entries, all LinearLayouts. Callers either inflate the layout through the inflate overloads or
 * pass an existing root to bind. bind finds each entry by id and builds the binding only when all
 * six exist. Otherwise it throws, naming the first id it could not find.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogDesignMoreMenuBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final LinearLayout mnClose;

  @NonNull
  public final LinearLayout mnPen;

  @NonNull
  public final LinearLayout mnPhoto;

  @NonNull
  public final LinearLayout mnStamp;

  @NonNull
  public final LinearLayout mnText;

  private DialogDesignMoreMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout box,
      @NonNull LinearLayout mnClose, @NonNull LinearLayout mnPen, @NonNull LinearLayout mnPhoto,
      @NonNull LinearLayout mnStamp, @NonNull LinearLayout mnText) {
    this.rootView = rootView;
    this.box = box;
    this.mnClose = mnClose;
    this.mnPen = mnPen;
    this.mnPhoto = mnPhoto;
    this.mnStamp = mnStamp;
    this.mnText = mnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only supplies
    // layout params, and the following addView performs the attachment.
    View root = inflater.inflate(R.layout.dialog_design_more_menu, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignMoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // box is looked up through jp.co.fenrovex.pixus.R and the menu entries through
    // jp.co.fenrovex_mj.pixushagaki.R. Each step writes id first, so when a lookup is null the
    // break carries that id to the error message below.
    missingId: {
      id = R.id.box;
      LinearLayout box = rootView.findViewById(R.id.box);
      if (box == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnClose;
      LinearLayout mnClose = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.mnClose);
      if (mnClose == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnPen;
      LinearLayout mnPen = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.mnPen);
      if (mnPen == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnPhoto;
      LinearLayout mnPhoto = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.mnPhoto);
      if (mnPhoto == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnStamp;
      LinearLayout mnStamp = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.mnStamp);
      if (mnStamp == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnText;
      LinearLayout mnText = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.mnText);
      if (mnText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field is null.
      return new DialogDesignMoreMenuBinding((RelativeLayout) rootView, box, mnClose, mnPen,
          mnPhoto, mnStamp, mnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
