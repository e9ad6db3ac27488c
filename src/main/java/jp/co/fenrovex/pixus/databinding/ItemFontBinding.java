/*
 * Binds the item_font layout to typed fields under a RelativeLayout root: a check ImageView, a
 * divider View and a TextView, plus linearItemFont, which is the root itself. bind looks up
 * imgCheck, line and txtItemFont in that order and throws a NullPointerException naming the first
 * ID it cannot find. inflate only expands the layout and optionally attaches it before delegating
 * to bind.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemFontBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    /**
     * Typed as plain View, so any widget with this ID passes the lookup.
     */
    @NonNull
    public final View line;

    /**
     * Same object as rootView, because bind casts the root instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout linearItemFont;

    @NonNull
    public final TextView txtItemFont;

    private ItemFontBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCheck,
            @NonNull View line,
            @NonNull RelativeLayout linearItemFont,
            @NonNull TextView txtItemFont) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.line = line;
        this.linearItemFont = linearItemFont;
        this.txtItemFont = txtItemFont;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root; the parent only lends layout
        // parameters.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.imgCheck;
            ImageView imgCheck = rootView.findViewById(id);
            if (imgCheck == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // Taken from the root, not from a lookup, so it cannot trigger the missing-ID path; a
            // root that is not a RelativeLayout throws a ClassCastException here.
            RelativeLayout linearItemFont = (RelativeLayout) rootView;

            id = jp.co.fenrovex_mj.pixushagaki.R.id.txtItemFont;
            TextView txtItemFont = rootView.findViewById(id);
            if (txtItemFont == null) {
                break missingId;
            }

            return new ItemFontBinding((RelativeLayout) rootView, imgCheck, line,
                    linearItemFont, txtItemFont);
        }
        // For example, if txtItemFont is missing, id holds txtItemFont's ID at the break and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
