/*
 * Binds the item_pen_layout layout, a RelativeLayout root with two ImageViews, img_color and
 * img_holder. inflate expands the layout, optionally adds it to a parent, and passes the root to
 * bind, which finds both images in that order. A missing image makes bind throw a
 * NullPointerException naming the first ID not found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemPenLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgHolder;

    private ItemPenLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgColor,
            @NonNull ImageView imgHolder) {
        this.rootView = rootView;
        this.imgColor = imgColor;
        this.imgHolder = imgHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPenLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent.
        View root = inflater.inflate(R.layout.item_pen_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPenLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_color;
            ImageView imgColor = rootView.findViewById(id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.img_holder;
            ImageView imgHolder = rootView.findViewById(id);
            if (imgHolder == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type raises a
            // ClassCastException.
            return new ItemPenLayoutBinding((RelativeLayout) rootView, imgColor, imgHolder);
        }
        // For example, with img_holder absent, id holds img_holder's ID at the break, so the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
