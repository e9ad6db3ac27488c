/*
 * Binds the add-text-attribute layout, rooted in a RelativeLayout, to seventeen typed fields: a
 * submit text, close and orientation icons, divider and padding views, orientation menus, two
 * RecyclerViews and title texts. inflate detaches the inflater result, adds it to the parent
 * itself when asked, then hands it to bind. bind checks the children one by one in field order and
 * stops at the first absent ID, so a binding exists only when every listed view is present.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentAddTextAttributeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView ivTextOrientationHorizontal;

  @NonNull
  public final ImageView ivTextOrientationVertical;

  /**
   * line2 and the other plain View fields accept any widget class under their ID, so bind checks
   * only that they are present, not their type.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout menuTextOrientation;

  @NonNull
  public final LinearLayout mnHorizon;

  @NonNull
  public final LinearLayout mnVertical;

  @NonNull
  public final View paddingNoRecycle1;

  @NonNull
  public final View paddingNoRecycle2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFont;

  @NonNull
  public final TextView tvAlignSubTitle;

  @NonNull
  public final TextView tvDialogTitle;

  private FragmentAddTextAttributeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView closeDialog,
      @NonNull ImageView ivTextOrientationHorizontal, @NonNull ImageView ivTextOrientationVertical,
      @NonNull View line2, @NonNull View line3, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull LinearLayout menuTextOrientation, @NonNull LinearLayout mnHorizon,
      @NonNull LinearLayout mnVertical, @NonNull View paddingNoRecycle1,
      @NonNull View paddingNoRecycle2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFont, @NonNull TextView tvAlignSubTitle,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.closeDialog = closeDialog;
    this.ivTextOrientationHorizontal = ivTextOrientationHorizontal;
    this.ivTextOrientationVertical = ivTextOrientationVertical;
    this.line2 = line2;
    this.line3 = line3;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.menuTextOrientation = menuTextOrientation;
    this.mnHorizon = mnHorizon;
    this.mnVertical = mnVertical;
    this.paddingNoRecycle1 = paddingNoRecycle1;
    this.paddingNoRecycle2 = paddingNoRecycle2;
    this.recyclerView = recyclerView;
    this.recyclerViewFont = recyclerViewFont;
    this.tvAlignSubTitle = tvAlignSubTitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTextAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTextAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_text_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTextAttributeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each break exits with id set to the view just sought. If closeDialog and both orientation
    // icons are found but line2 is missing, the message names line2 and the twelve later lookups
    // never run.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnSubmit;
      // Assigning to TextView casts the found view, so a different widget class under btnSubmit
      // fails with ClassCastException rather than a missing-view error.
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.ivTextOrientationHorizontal;
      ImageView ivTextOrientationHorizontal = rootView.findViewById(id);
      if (ivTextOrientationHorizontal == null) {
        break missingId;
      }

      id = R.id.ivTextOrientationVertical;
      ImageView ivTextOrientationVertical = rootView.findViewById(id);
      if (ivTextOrientationVertical == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.menuTextOrientation;
      LinearLayout menuTextOrientation = rootView.findViewById(id);
      if (menuTextOrientation == null) {
        break missingId;
      }

      id = R.id.mnHorizon;
      LinearLayout mnHorizon = rootView.findViewById(id);
      if (mnHorizon == null) {
        break missingId;
      }

      id = R.id.mnVertical;
      LinearLayout mnVertical = rootView.findViewById(id);
      if (mnVertical == null) {
        break missingId;
      }

      // The padding views are required like every other field; removing either from the layout
      // makes bind throw, naming it.
      id = R.id.padding_noRecycle1;
      View paddingNoRecycle1 = rootView.findViewById(id);
      if (paddingNoRecycle1 == null) {
        break missingId;
      }

      id = R.id.padding_noRecycle2;
      View paddingNoRecycle2 = rootView.findViewById(id);
      if (paddingNoRecycle2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = rootView.findViewById(id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      id = R.id.tvAlignSubTitle;
      TextView tvAlignSubTitle = rootView.findViewById(id);
      if (tvAlignSubTitle == null) {
        break missingId;
      }

      // tvDialogTitle is the last check, so reaching the constructor below means all seventeen
      // lookups returned non-null.
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. The arguments must follow the constructor's
      // parameter order, since several adjacent parameters share the type View or LinearLayout and
      // a swap would still compile.
      return new FragmentAddTextAttributeBinding((RelativeLayout) rootView, btnSubmit, closeDialog,
          ivTextOrientationHorizontal, ivTextOrientationVertical, line2, line3, lineBottom, lineTop,
          menuTextOrientation, mnHorizon, mnVertical, paddingNoRecycle1, paddingNoRecycle2,
          recyclerView, recyclerViewFont, tvAlignSubTitle, tvDialogTitle);
    }
    // getResourceName turns the int ID into a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
