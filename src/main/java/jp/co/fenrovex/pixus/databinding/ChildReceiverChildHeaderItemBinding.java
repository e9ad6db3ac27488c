/*
 * Gives typed access to the views of the child_receiver_child_header_item layout: the select-all,
 * deselect-all and edit-group text views plus two spacer views. inflate creates the tree and calls
 * bind. bind resolves all five children against the root and returns them together, or throws if
 * any is absent. The root must be a ConstraintLayout.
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

public final class ChildReceiverChildHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDeselectAll;

  @NonNull
  public final TextView textViewEditGroup;

  @NonNull
  public final TextView textViewSelectAll;

  /**
   * viewDividerItem and viewMarginEndMenu are kept as plain View, so their lookups accept any view
   * type with those ids.
   */
  @NonNull
  public final View viewDividerItem;

  @NonNull
  public final View viewMarginEndMenu;

  private ChildReceiverChildHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDeselectAll, @NonNull TextView textViewEditGroup,
      @NonNull TextView textViewSelectAll, @NonNull View viewDividerItem,
      @NonNull View viewMarginEndMenu) {
    this.rootView = rootView;
    this.textViewDeselectAll = textViewDeselectAll;
    this.textViewEditGroup = textViewEditGroup;
    this.textViewSelectAll = textViewSelectAll;
    this.viewDividerItem = viewDividerItem;
    this.viewMarginEndMenu = viewMarginEndMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReceiverChildHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReceiverChildHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching to parent is a separate step, so
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.child_receiver_child_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReceiverChildHeaderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookups follow field order. If text_view_edit_group is missing, text_view_deselect_all
      // has already been found, and id is left holding the edit-group id for the error below.
      id = R.id.text_view_deselect_all;
      TextView textViewDeselectAll = (TextView) rootView.findViewById(id);
      if (textViewDeselectAll == null) {
        break missingId;
      }

      id = R.id.text_view_edit_group;
      TextView textViewEditGroup = (TextView) rootView.findViewById(id);
      if (textViewEditGroup == null) {
        break missingId;
      }

      id = R.id.text_view_select_all;
      TextView textViewSelectAll = (TextView) rootView.findViewById(id);
      if (textViewSelectAll == null) {
        break missingId;
      }

      id = R.id.view_divider_item;
      View viewDividerItem = rootView.findViewById(id);
      if (viewDividerItem == null) {
        break missingId;
      }

      id = R.id.view_margin_end_menu;
      View viewMarginEndMenu = rootView.findViewById(id);
      if (viewMarginEndMenu == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // after all child lookups have succeeded.
      return new ChildReceiverChildHeaderItemBinding((ConstraintLayout) rootView,
          textViewDeselectAll, textViewEditGroup, textViewSelectAll, viewDividerItem,
          viewMarginEndMenu);
    }
    // Only the first missing id is named, in the full package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
