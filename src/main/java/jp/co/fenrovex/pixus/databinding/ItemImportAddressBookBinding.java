/*
 * Binds the item_import_address_book layout under a LinearLayout root, exposing an ImageView and
 * two TextViews plus linearItemContact, which is the root itself. bind looks up
 * relativeCheckItemContact, txtAddressContact and txtTitleItemContact in that order and throws a
 * NullPointerException naming the first one missing. inflate expands the layout, optionally
 * attaches it, and defers to bind.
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

public final class ItemImportAddressBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root instead of finding a child.
     */
    @NonNull
    public final LinearLayout linearItemContact;

    @NonNull
    public final ImageView relativeCheckItemContact;

    @NonNull
    public final TextView txtAddressContact;

    @NonNull
    public final TextView txtTitleItemContact;

    private ItemImportAddressBookBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearItemContact,
            @NonNull ImageView relativeCheckItemContact,
            @NonNull TextView txtAddressContact,
            @NonNull TextView txtTitleItemContact) {
        this.rootView = rootView;
        this.linearItemContact = linearItemContact;
        this.relativeCheckItemContact = relativeCheckItemContact;
        this.txtAddressContact = txtAddressContact;
        this.txtTitleItemContact = txtTitleItemContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root, which bind starts from.
        View root = inflater.inflate(R.layout.item_import_address_book, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportAddressBookBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            // This cast needs no ID and runs before id is first set; a root that is not a
            // LinearLayout fails here with a ClassCastException before any lookup.
            LinearLayout linearItemContact = (LinearLayout) rootView;

            id = R.id.relativeCheckItemContact;
            ImageView relativeCheckItemContact = rootView.findViewById(id);
            if (relativeCheckItemContact == null) {
                break missingId;
            }

            id = R.id.txtAddressContact;
            TextView txtAddressContact = rootView.findViewById(id);
            if (txtAddressContact == null) {
                break missingId;
            }

            id = R.id.txtTitleItemContact;
            TextView txtTitleItemContact = rootView.findViewById(id);
            if (txtTitleItemContact == null) {
                break missingId;
            }

            return new ItemImportAddressBookBinding((LinearLayout) rootView, linearItemContact,
                    relativeCheckItemContact, txtAddressContact, txtTitleItemContact);
        }
        // Every break follows an assignment to id, which is what lets Java accept this read; a
        // missing txtAddressContact, for example, leaves id at that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
