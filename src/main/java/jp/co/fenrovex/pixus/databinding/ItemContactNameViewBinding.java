/*
 * Binds the item_contact_name_view layout to three typed children under a ConstraintLayout root:
 * an ImageView, a TextView and a plain View. bind finds them in the order img_arrow_next, tv,
 * view_line_bottom and stops at the first one missing, throwing a NullPointerException named after
 * that ID. inflate funnels into bind after optionally adding the root to a parent, so both paths
 * apply the same checks.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemContactNameViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArrowNext;

    @NonNull
    public final TextView tv;

    /**
     * Typed only as View, so any widget carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View viewLineBottom;

    private ItemContactNameViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgArrowNext, @NonNull TextView tv, @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.imgArrowNext = imgArrowNext;
        this.tv = tv;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactNameViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactNameViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.item_contact_name_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactNameViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_arrow_next;
            ImageView imgArrowNext = rootView.findViewById(id);
            if (imgArrowNext == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws a
            // ClassCastException.
            return new ItemContactNameViewBinding((ConstraintLayout) rootView, imgArrowNext, tv,
                    viewLineBottom);
        }
        // For example, with tv absent, the break leaves id at tv's ID, so the message names tv and
        // view_line_bottom is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
