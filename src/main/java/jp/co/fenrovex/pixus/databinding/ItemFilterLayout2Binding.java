/*
 * Binds the item_filter_layout2 layout, a ConstraintLayout root with one CheckBox, cb_select,
 * exposed as cbSelect. inflate expands the layout without attaching it and, if asked, adds the
 * root to the parent before handing it to bind. bind throws a NullPointerException naming
 * cb_select when the CheckBox is missing.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemFilterLayout2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    private ItemFilterLayout2Binding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbSelect) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.item_filter_layout2, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterLayout2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.cb_select;
            CheckBox cbSelect = rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different root type raises a
            // ClassCastException.
            return new ItemFilterLayout2Binding((ConstraintLayout) rootView, cbSelect);
        }
        // id still holds cb_select's ID here, so the message names that CheckBox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
