/*
 * Gives typed access to the item_text_attribute layout: a LinearLayout root with an icon and a
 * text view. inflate builds the tree and calls bind. bind looks up the two children, reuses the
 * root as the textVertical field, and passes all of them to the private constructor. The first
 * missing child ends the lookups and is named in the thrown exception.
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

public final class ItemTextAttributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout textVertical;

    @NonNull
    public final TextView tvDisplay;

    private ItemTextAttributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout textVertical, @NonNull TextView tvDisplay) {
        this.rootView = rootView;
        this.icon = icon;
        this.textVertical = textVertical;
        this.tvDisplay = tvDisplay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextAttributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is manual; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_text_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextAttributeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The icon id comes from androidx.media.R, so the lookup succeeds only if the icon in
            // the inflated layout carries that same id value.
            id = androidx.media.R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The root serves as this view, so it needs no lookup and cannot be reported missing;
            // the cast throws ClassCastException when the root is not a LinearLayout.
            LinearLayout textVertical = (LinearLayout) rootView;

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvDisplay;
            TextView tvDisplay = rootView.findViewById(id);
            if (tvDisplay == null) {
                break missingId;
            }

            // The same root object fills both rootView and textVertical.
            return new ItemTextAttributeBinding((LinearLayout) rootView, icon, textVertical,
                    tvDisplay);
        }
        // Reached only through a break, with id still holding the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
