/*
 * Binds the item_header_receiver layout: a LinearLayout root with the TextView
 * txtHeaderItemReceiver and a plain View, view_margin_end_header_item. inflate expands the layout,
 * optionally attaches it, and hands the root to bind, which finds both children in that order. If
 * either child is missing, bind throws a NullPointerException naming the first ID not found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemHeaderReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtHeaderItemReceiver;

    /**
     * Typed only as View, so any widget with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewMarginEndHeaderItem;

    private ItemHeaderReceiverBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtHeaderItemReceiver,
            @NonNull View viewMarginEndHeaderItem) {
        this.rootView = rootView;
        this.txtHeaderItemReceiver = txtHeaderItemReceiver;
        this.viewMarginEndHeaderItem = viewMarginEndHeaderItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_header_receiver, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderReceiverBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txtHeaderItemReceiver;
            TextView txtHeaderItemReceiver = rootView.findViewById(id);
            if (txtHeaderItemReceiver == null) {
                break missingId;
            }

            id = R.id.view_margin_end_header_item;
            View viewMarginEndHeaderItem = rootView.findViewById(id);
            if (viewMarginEndHeaderItem == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type raises a
            // ClassCastException.
            return new ItemHeaderReceiverBinding((LinearLayout) rootView, txtHeaderItemReceiver,
                    viewMarginEndHeaderItem);
        }
        // If the TextView is found but view_margin_end_header_item is not, id holds the second ID
        // and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
