/*
 * Gives typed access to the views of the item_receiver layout, whose root is a LinearLayout
 * holding ten required children: three ImageViews, four TextViews, a nested LinearLayout, a
 * RelativeLayout and a plain View. inflate builds the tree and passes it to bind, which searches
 * for each child in a fixed order and throws on the first absent one. A returned instance
 * therefore has all eleven fields non-null, and callers use the public fields directly.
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
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

/**
 * Receiver用ViewBinding
 */
public final class ItemReceiverBinding implements ViewBinding {
    /**
     * The root type is LinearLayout, so bind casts the given root to LinearLayout and getRoot
     * returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgItemReceiverPrintCheck;
    @NonNull
    public final ImageView imgItemReceiverPrintUnCheck;
    @NonNull
    public final LinearLayout linearItemReceiver;
    /**
     * Typed as ImageView, so the view with id relativeCheckItemReceiver must be an ImageView. Any
     * other class fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ImageView relativeCheckItemReceiver;
    @NonNull
    public final RelativeLayout relativePrintItemReceiver;
    @NonNull
    public final TextView textViewMourning;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtItemReceiverEdit;
    @NonNull
    public final TextView txtTitleItemReceiver;
    /**
     * Typed as plain View, so any view class carrying view_margin_end_item satisfies the lookup.
     */
    @NonNull
    public final View viewMarginEndItem;

    /**
     * Private, so instances come only from bind. The four TextView parameters sit next to each
     * other and rely on callers keeping this order.
     */
    private ItemReceiverBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView imgItemReceiverPrintCheck,
                                @NonNull ImageView imgItemReceiverPrintUnCheck,
                                @NonNull LinearLayout linearItemReceiver,
                                @NonNull ImageView relativeCheckItemReceiver,
                                @NonNull RelativeLayout relativePrintItemReceiver,
                                @NonNull TextView textViewMourning, @NonNull TextView txtAddress,
                                @NonNull TextView txtItemReceiverEdit,
                                @NonNull TextView txtTitleItemReceiver,
                                @NonNull View viewMarginEndItem) {
        this.rootView = rootView;
        this.imgItemReceiverPrintCheck = imgItemReceiverPrintCheck;
        this.imgItemReceiverPrintUnCheck = imgItemReceiverPrintUnCheck;
        this.linearItemReceiver = linearItemReceiver;
        this.relativeCheckItemReceiver = relativeCheckItemReceiver;
        this.relativePrintItemReceiver = relativePrintItemReceiver;
        this.textViewMourning = textViewMourning;
        this.txtAddress = txtAddress;
        this.txtItemReceiverEdit = txtItemReceiverEdit;
        this.txtTitleItemReceiver = txtTitleItemReceiver;
        this.viewMarginEndItem = viewMarginEndItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true it must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiverBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups follow the field order. If the first five are found and
        // text_view_mourning is not, id still holds text_view_mourning at the break and the
        // exception reports it; the later views are never checked.
        missingId: {
            id = R.id.imgItemReceiverPrintCheck;
            ImageView imgItemReceiverPrintCheck = rootView.findViewById(id);
            if (imgItemReceiverPrintCheck == null) {
                break missingId;
            }

            id = R.id.imgItemReceiverPrintUnCheck;
            ImageView imgItemReceiverPrintUnCheck = rootView.findViewById(id);
            if (imgItemReceiverPrintUnCheck == null) {
                break missingId;
            }

            id = R.id.linearItemReceiver;
            // This nested LinearLayout is distinct from the root. findViewById also tests the
            // root's own id first, so the root itself would be returned here if it carried
            // linearItemReceiver.
            LinearLayout linearItemReceiver = rootView.findViewById(id);
            if (linearItemReceiver == null) {
                break missingId;
            }

            id = R.id.relativeCheckItemReceiver;
            ImageView relativeCheckItemReceiver = rootView.findViewById(id);
            if (relativeCheckItemReceiver == null) {
                break missingId;
            }

            id = R.id.relativePrintItemReceiver;
            RelativeLayout relativePrintItemReceiver = rootView.findViewById(id);
            if (relativePrintItemReceiver == null) {
                break missingId;
            }

            id = R.id.text_view_mourning;
            TextView textViewMourning = rootView.findViewById(id);
            if (textViewMourning == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = rootView.findViewById(id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtItemReceiverEdit;
            TextView txtItemReceiverEdit = rootView.findViewById(id);
            if (txtItemReceiverEdit == null) {
                break missingId;
            }

            id = R.id.txtTitleItemReceiver;
            TextView txtTitleItemReceiver = rootView.findViewById(id);
            if (txtTitleItemReceiver == null) {
                break missingId;
            }

            id = R.id.view_margin_end_item;
            View viewMarginEndItem = rootView.findViewById(id);
            if (viewMarginEndItem == null) {
                break missingId;
            }

            // Arguments follow the constructor order. Swapping two of the same type, such as the
            // first two ImageViews, would still compile but bind the wrong views.
            return new ItemReceiverBinding((LinearLayout) rootView, imgItemReceiverPrintCheck,
                    imgItemReceiverPrintUnCheck, linearItemReceiver, relativeCheckItemReceiver,
                    relativePrintItemReceiver, textViewMourning, txtAddress, txtItemReceiverEdit,
                    txtTitleItemReceiver, viewMarginEndItem);
        }
        // getResourceName turns the failing id into its resource name. An id unknown to these
        // resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
