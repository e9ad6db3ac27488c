/*
 * Gives typed access to the views of the item_select_receiver layout, whose root is a
 * LinearLayout. inflate builds the tree and delegates to bind. bind looks up five children by id,
 * reuses the root itself as one more field, and passes everything to the private constructor. The
 * first child that cannot be found ends the lookups and is named in the thrown exception, so a
 * binding is either fully populated or never created.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemSelectReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearItemReceiver;

    /**
     * Refers to the same object as rootView, because bind assigns the root here instead of looking
     * it up.
     */
    @NonNull
    public final LinearLayout linearItemSelectAddress;

    @NonNull
    public final ImageView relativeCheckItemSelectAddress;

    @NonNull
    public final TextView txtSelectAddress;

    @NonNull
    public final TextView txtTitleItemSelectAddress;

    @NonNull
    public final View viewMarginEndItem;

    private ItemSelectReceiverBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearItemReceiver, @NonNull LinearLayout linearItemSelectAddress,
            @NonNull ImageView relativeCheckItemSelectAddress, @NonNull TextView txtSelectAddress,
            @NonNull TextView txtTitleItemSelectAddress, @NonNull View viewMarginEndItem) {
        this.rootView = rootView;
        this.linearItemReceiver = linearItemReceiver;
        this.linearItemSelectAddress = linearItemSelectAddress;
        this.relativeCheckItemSelectAddress = relativeCheckItemSelectAddress;
        this.txtSelectAddress = txtSelectAddress;
        this.txtTitleItemSelectAddress = txtTitleItemSelectAddress;
        this.viewMarginEndItem = viewMarginEndItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater, and attaching happens by hand;
        // passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_select_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectReceiverBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The lookups run in field order. When several views are missing, the message names
            // the earliest one in this sequence and the later ones are never searched.
            id = R.id.linearItemReceiver;
            LinearLayout linearItemReceiver = rootView.findViewById(id);
            if (linearItemReceiver == null) {
                break missingId;
            }

            // The root doubles as this view, so no lookup is made and it cannot be reported
            // missing; the cast throws ClassCastException when the root is not a LinearLayout.
            LinearLayout linearItemSelectAddress = (LinearLayout) rootView;

            id = R.id.relativeCheckItemSelectAddress;
            ImageView relativeCheckItemSelectAddress = rootView.findViewById(id);
            if (relativeCheckItemSelectAddress == null) {
                break missingId;
            }

            id = R.id.txtSelectAddress;
            TextView txtSelectAddress = rootView.findViewById(id);
            if (txtSelectAddress == null) {
                break missingId;
            }

            id = R.id.txtTitleItemSelectAddress;
            TextView txtTitleItemSelectAddress = rootView.findViewById(id);
            if (txtTitleItemSelectAddress == null) {
                break missingId;
            }

            id = R.id.view_margin_end_item;
            View viewMarginEndItem = rootView.findViewById(id);
            if (viewMarginEndItem == null) {
                break missingId;
            }

            // The root object is passed twice, once as rootView and once as
            // linearItemSelectAddress.
            return new ItemSelectReceiverBinding((LinearLayout) rootView, linearItemReceiver,
                    linearItemSelectAddress, relativeCheckItemSelectAddress, txtSelectAddress,
                    txtTitleItemSelectAddress, viewMarginEndItem);
        }
        // Only a break reaches this point, so id holds the last assigned id. For example, if the
        // title text is absent, the message names the title text's id, and the margin view's id is
        // never assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
