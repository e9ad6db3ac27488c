/*
 * Gives typed access to the child_receiver_child_other_item layout, whose only bound child is the
 * recyclerViewReceiverOld list inside a RelativeLayout root. inflate builds the tree and bind
 * resolves the list, so callers get both through one object.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ChildReceiverChildOtherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewReceiverOld;

  private ChildReceiverChildOtherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewReceiverOld) {
    this.rootView = rootView;
    this.recyclerViewReceiverOld = recyclerViewReceiverOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildReceiverChildOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildReceiverChildOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the explicit addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.child_receiver_child_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildReceiverChildOtherItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // With a single required view, this id is always the one named if binding fails.
      id = R.id.recyclerViewReceiverOld;
      RecyclerView recyclerViewReceiverOld = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewReceiverOld == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChildReceiverChildOtherItemBinding((RelativeLayout) rootView,
          recyclerViewReceiverOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
