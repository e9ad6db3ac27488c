/*
 * Gives typed access to the views of the item_save_layout layout, so callers can reach its
 * children without looking each one up again. Instances come only from the static methods. inflate
 * builds the view tree and hands the root to bind, which finds four child views by id and passes
 * them with the root to the private constructor. All fields are set once there and never
 * reassigned, and bind throws instead of returning a binding that lacks a required view.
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

public final class ItemSaveLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated tree, typed as ConstraintLayout because bind casts the given view
     * to that class; getRoot returns this object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bgLine;
    @NonNull
    public final ImageView btnDeleteSave;
    @NonNull
    public final ImageView imgDesign;
    @NonNull
    public final TextView tvDate;

    private ItemSaveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLine,
                                  @NonNull ImageView btnDeleteSave, @NonNull ImageView imgDesign,
                                  @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.bgLine = bgLine;
        this.btnDeleteSave = btnDeleteSave;
        this.imgDesign = imgDesign;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is done by hand below; when attachToParent is true the parent must be
        // non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.item_save_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSaveLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.bg_line;
            View bgLine = rootView.findViewById(id);
            if (bgLine == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.btnDeleteSave;
            ImageView btnDeleteSave = rootView.findViewById(id);
            if (btnDeleteSave == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_design;
            ImageView imgDesign = rootView.findViewById(id);
            if (imgDesign == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a ConstraintLayout,
            // even after all four children were found.
            return new ItemSaveLayoutBinding((ConstraintLayout) rootView, bgLine, btnDeleteSave,
                    imgDesign, tvDate);
        }
        // Reached only through a break, so id still holds the id whose lookup returned null, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
