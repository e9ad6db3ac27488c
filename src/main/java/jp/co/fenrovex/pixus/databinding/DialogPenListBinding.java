/*
 * Binds the views of the dialog_pen_list layout to typed, non-null fields so callers can reach
 * each child without their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds 37 children by ID in a fixed order and stops at the first one that is
 * absent; otherwise it builds one instance holding every reference. Every field is final, so an
 * instance always points at the views of the single tree it was bound to. A layout lacking any of
 * these IDs makes bind throw instead of returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

/**
 * Holds the root plus one public final reference per looked-up child; instances come only from
 * bind, because the constructor is private.
 */
public final class DialogPenListBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed through getRoot, so the ViewBinding contract
   * returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomPadding;

  /**
   * The btnPen, imgPen and tvPen fields, and likewise the btnType, imgType and tvType fields, are
   * filled independently from IDs ending in _1 to _5; the binding ties none of them together, so
   * any grouping is up to the caller.
   */
  @NonNull
  public final LinearLayout btnPen1;

  @NonNull
  public final LinearLayout btnPen2;

  @NonNull
  public final LinearLayout btnPen3;

  @NonNull
  public final LinearLayout btnPen4;

  @NonNull
  public final LinearLayout btnPen5;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnType1;

  @NonNull
  public final LinearLayout btnType2;

  @NonNull
  public final LinearLayout btnType3;

  @NonNull
  public final LinearLayout btnType4;

  @NonNull
  public final LinearLayout btnType5;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgPen1;

  @NonNull
  public final ImageView imgPen2;

  @NonNull
  public final ImageView imgPen3;

  @NonNull
  public final ImageView imgPen4;

  @NonNull
  public final ImageView imgPen5;

  @NonNull
  public final ImageView imgType1;

  @NonNull
  public final ImageView imgType2;

  @NonNull
  public final ImageView imgType3;

  @NonNull
  public final ImageView imgType4;

  @NonNull
  public final ImageView imgType5;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final LinearLayout mainSelectPenSize;

  /**
   * bind only locates this RecyclerView; its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rcvColorList;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPen1;

  @NonNull
  public final TextView tvPen2;

  @NonNull
  public final TextView tvPen3;

  @NonNull
  public final TextView tvPen4;

  @NonNull
  public final TextView tvPen5;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  private DialogPenListBinding(@NonNull RelativeLayout rootView, @NonNull View bottomPadding,
      @NonNull LinearLayout btnPen1, @NonNull LinearLayout btnPen2, @NonNull LinearLayout btnPen3,
      @NonNull LinearLayout btnPen4, @NonNull LinearLayout btnPen5, @NonNull TextView btnSave,
      @NonNull LinearLayout btnType1, @NonNull LinearLayout btnType2,
      @NonNull LinearLayout btnType3, @NonNull LinearLayout btnType4,
      @NonNull LinearLayout btnType5, @NonNull ImageView close, @NonNull ImageView imgPen1,
      @NonNull ImageView imgPen2, @NonNull ImageView imgPen3, @NonNull ImageView imgPen4,
      @NonNull ImageView imgPen5, @NonNull ImageView imgType1, @NonNull ImageView imgType2,
      @NonNull ImageView imgType3, @NonNull ImageView imgType4, @NonNull ImageView imgType5,
      @NonNull NestedScrollView mainContent, @NonNull LinearLayout mainSelectPenSize,
      @NonNull RecyclerView rcvColorList, @NonNull TextView tvDialogTitle, @NonNull TextView tvPen1,
      @NonNull TextView tvPen2, @NonNull TextView tvPen3, @NonNull TextView tvPen4,
      @NonNull TextView tvPen5, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3, @NonNull TextView tvType4, @NonNull TextView tvType5) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.btnPen1 = btnPen1;
    this.btnPen2 = btnPen2;
    this.btnPen3 = btnPen3;
    this.btnPen4 = btnPen4;
    this.btnPen5 = btnPen5;
    this.btnSave = btnSave;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.close = close;
    this.imgPen1 = imgPen1;
    this.imgPen2 = imgPen2;
    this.imgPen3 = imgPen3;
    this.imgPen4 = imgPen4;
    this.imgPen5 = imgPen5;
    this.imgType1 = imgType1;
    this.imgType2 = imgType2;
    this.imgType3 = imgType3;
    this.imgType4 = imgType4;
    this.imgType5 = imgType5;
    this.mainContent = mainContent;
    this.mainSelectPenSize = mainSelectPenSize;
    this.rcvColorList = rcvColorList;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPen1 = tvPen1;
    this.tvPen2 = tvPen2;
    this.tvPen3 = tvPen3;
    this.tvPen4 = tvPen4;
    this.tvPen5 = tvPen5;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
  }

  /**
   * Returns the same object that was given to bind, already cast to RelativeLayout, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent-derived layout params
   * and the view is not attached anywhere.
   */
  @NonNull
  public static DialogPenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly; a null parent with false is accepted.
   */
  @NonNull
  public static DialogPenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, while a
    // given parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_pen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failing lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves every child under rootView with findViewById, in the same order as the field
   * declarations, and returns a new binding; binding the same tree twice yields two instances
   * sharing the same views.
   */
  @NonNull
  public static DialogPenListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked and is declared outside the labeled block, so the error
    // path after the block can still read which lookup failed.
    int id;
    // Any break out of this labeled block skips the return and lands on the exception, so the code
    // after the block runs only after a failed lookup.
    missingId: {
      id = R.id.bottomPadding;
      // findViewById checks rootView itself as well as its descendants and returns null when no
      // view in the tree carries this ID.
      View bottomPadding = rootView.findViewById(id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.btn_pen_1;
      // The generic findViewById result is cast to the local's type on assignment, so a view with
      // this ID but a different class throws ClassCastException here instead of reaching the
      // missing-ID message.
      LinearLayout btnPen1 = rootView.findViewById(id);
      if (btnPen1 == null) {
        break missingId;
      }

      id = R.id.btn_pen_2;
      LinearLayout btnPen2 = rootView.findViewById(id);
      if (btnPen2 == null) {
        break missingId;
      }

      id = R.id.btn_pen_3;
      LinearLayout btnPen3 = rootView.findViewById(id);
      if (btnPen3 == null) {
        break missingId;
      }

      id = R.id.btn_pen_4;
      LinearLayout btnPen4 = rootView.findViewById(id);
      if (btnPen4 == null) {
        break missingId;
      }

      id = R.id.btn_pen_5;
      LinearLayout btnPen5 = rootView.findViewById(id);
      if (btnPen5 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_type_1;
      LinearLayout btnType1 = rootView.findViewById(id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btn_type_2;
      LinearLayout btnType2 = rootView.findViewById(id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type_3;
      LinearLayout btnType3 = rootView.findViewById(id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btn_type_4;
      LinearLayout btnType4 = rootView.findViewById(id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.btn_type_5;
      LinearLayout btnType5 = rootView.findViewById(id);
      if (btnType5 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_pen_1;
      ImageView imgPen1 = rootView.findViewById(id);
      if (imgPen1 == null) {
        break missingId;
      }

      id = R.id.img_pen_2;
      ImageView imgPen2 = rootView.findViewById(id);
      if (imgPen2 == null) {
        break missingId;
      }

      id = R.id.img_pen_3;
      ImageView imgPen3 = rootView.findViewById(id);
      if (imgPen3 == null) {
        break missingId;
      }

      id = R.id.img_pen_4;
      ImageView imgPen4 = rootView.findViewById(id);
      if (imgPen4 == null) {
        break missingId;
      }

      id = R.id.img_pen_5;
      ImageView imgPen5 = rootView.findViewById(id);
      if (imgPen5 == null) {
        break missingId;
      }

      id = R.id.img_type_1;
      ImageView imgType1 = rootView.findViewById(id);
      if (imgType1 == null) {
        break missingId;
      }

      id = R.id.img_type_2;
      ImageView imgType2 = rootView.findViewById(id);
      if (imgType2 == null) {
        break missingId;
      }

      id = R.id.img_type_3;
      ImageView imgType3 = rootView.findViewById(id);
      if (imgType3 == null) {
        break missingId;
      }

      id = R.id.img_type_4;
      ImageView imgType4 = rootView.findViewById(id);
      if (imgType4 == null) {
        break missingId;
      }

      id = R.id.img_type_5;
      ImageView imgType5 = rootView.findViewById(id);
      if (imgType5 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_content;
      NestedScrollView mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_select_pen_size;
      LinearLayout mainSelectPenSize = rootView.findViewById(id);
      if (mainSelectPenSize == null) {
        break missingId;
      }

      id = R.id.rcv_color_list;
      RecyclerView rcvColorList = rootView.findViewById(id);
      if (rcvColorList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_pen_1;
      TextView tvPen1 = rootView.findViewById(id);
      if (tvPen1 == null) {
        break missingId;
      }

      id = R.id.tv_pen_2;
      TextView tvPen2 = rootView.findViewById(id);
      if (tvPen2 == null) {
        break missingId;
      }

      id = R.id.tv_pen_3;
      TextView tvPen3 = rootView.findViewById(id);
      if (tvPen3 == null) {
        break missingId;
      }

      id = R.id.tv_pen_4;
      TextView tvPen4 = rootView.findViewById(id);
      if (tvPen4 == null) {
        break missingId;
      }

      id = R.id.tv_pen_5;
      TextView tvPen5 = rootView.findViewById(id);
      if (tvPen5 == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      TextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type_4;
      TextView tvType4 = rootView.findViewById(id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_type_5;
      TextView tvType5 = rootView.findViewById(id);
      if (tvType5 == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the cast requires the layout's top element to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new DialogPenListBinding((RelativeLayout) rootView, bottomPadding, btnPen1, btnPen2,
          btnPen3, btnPen4, btnPen5, btnSave, btnType1, btnType2, btnType3, btnType4, btnType5,
          close, imgPen1, imgPen2, imgPen3, imgPen4, imgPen5, imgType1, imgType2, imgType3, imgType4,
          imgType5, mainContent, mainSelectPenSize, rcvColorList, tvDialogTitle, tvPen1, tvPen2,
          tvPen3, tvPen4, tvPen5, tvType1, tvType2, tvType3, tvType4, tvType5);
    }
    // id still holds the first ID whose lookup returned null, because the checks stop at the first
    // failure; getResourceName turns it into package:type/entry form, so a missing btn_pen_3 gives
    // a message ending in id/btn_pen_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that no longer has the expected IDs; as a NullPointerException it is
    // unchecked and needs no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
