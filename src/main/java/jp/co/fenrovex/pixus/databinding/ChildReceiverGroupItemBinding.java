/*
 * Gives typed access to the views of the child_receiver_group_item layout: an arrow image, a group
 * image, title and contact-count text views, and two plain views. inflate creates the tree and
 * hands it to bind, which resolves the children and returns a populated instance or throws.
 * layoutHeaderGroup is the root itself, so it and getRoot return the same ConstraintLayout.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ChildReceiverGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView imgGroup;

  /**
   * Filled from the root and not from a lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderGroup;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotalContact;

  /**
   * Both view and viewMarginEnd are stored as plain View, so any widget type with those ids
   * passes.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewMarginEnd;

  private ChildReceiverGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView imgGroup,
      @NonNull ConstraintLayout layoutHeaderGroup, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotalContact, @NonNull View view,
      @NonNull View viewMarginEnd) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.imgGroup = imgGroup;
    this.layoutHeaderGroup = layoutHeaderGroup;
    this.textViewTitle = textViewTitle;
    this.textViewTotalContact = textViewTotalContact;
    this.view = view;
    this.viewMarginEnd = viewMarginEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReceiverGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReceiverGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done afterwards,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.child_receiver_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReceiverGroupItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = (ImageView) rootView.findViewById(id);
      if (imgGroup == null) {
        break missingId;
      }

      // This step skips the lookup and leaves id unchanged. A ClassCastException here, not the
      // missing-view exception, signals a root of the wrong type.
      ConstraintLayout layoutHeaderGroup = (ConstraintLayout) rootView;

      id = R.id.text_view_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only if arrow_image, img_group and text_view_title were all found. A missing count
      // view therefore reports text_view_total_contact even when later views are also absent.
      id = R.id.text_view_total_contact;
      TextView textViewTotalContact = (TextView) rootView.findViewById(id);
      if (textViewTotalContact == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_margin_end;
      View viewMarginEnd = rootView.findViewById(id);
      if (viewMarginEnd == null) {
        break missingId;
      }

      return new ChildReceiverGroupItemBinding((ConstraintLayout) rootView, arrowImage, imgGroup,
          layoutHeaderGroup, textViewTitle, textViewTotalContact, view, viewMarginEnd);
    }
    // id holds the first id that failed, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
