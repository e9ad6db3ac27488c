/*
 * Binds the item_paper_layout layout, a ConstraintLayout root with a TextView, tv_paper_name, and
 * a plain View, view_line. inflate expands the layout and passes its root to bind, which finds the
 * two children in that order. The first missing child ends the lookups with a NullPointerException
 * naming its ID.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemPaperLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPaperName;

    /**
     * Typed only as View, so any widget with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ItemPaperLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPaperName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvPaperName = tvPaperName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root, which bind needs.
        View root = inflater.inflate(R.layout.item_paper_layout, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaperLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_paper_name;
            TextView tvPaperName = rootView.findViewById(id);
            if (tvPaperName == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ItemPaperLayoutBinding((ConstraintLayout) rootView, tvPaperName, viewLine);
        }
        // If tv_paper_name is present but view_line is not, id holds view_line's ID and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
