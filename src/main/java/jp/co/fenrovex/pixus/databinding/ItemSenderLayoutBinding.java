/*
 * Gives typed access to the ten child views of the item_sender_layout layout under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind searches for each child by
 * id in a fixed order and passes all of them with the root to the private constructor. The first
 * lookup that returns null stops the search, and bind throws with that id's resource name, so no
 * binding exists with a missing view. The ids come from two different R classes, as the comment
 * inside bind explains.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemSenderLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated tree. It is typed as ConstraintLayout because bind casts the given
     * view to that class, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCheckItemSender;

    @NonNull
    public final ImageView imgUnCheckItemSender;

    @NonNull
    public final LinearLayout layoutItemSender;

    @NonNull
    public final LinearLayout linearContent;

    @NonNull
    public final RelativeLayout relativeCheckBoxItemSender;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSender;

    @NonNull
    public final TextView txtNoAddressSender;

    @NonNull
    public final View viewDivide;

    private ItemSenderLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView imgCheckItemSender, @NonNull ImageView imgUnCheckItemSender,
                                    @NonNull LinearLayout layoutItemSender, @NonNull LinearLayout linearContent,
                                    @NonNull RelativeLayout relativeCheckBoxItemSender, @NonNull TextView tvAddress,
                                    @NonNull TextView tvEdit, @NonNull TextView tvSender,
                                    @NonNull TextView txtNoAddressSender, @NonNull View viewDivide) {
        this.rootView = rootView;
        this.imgCheckItemSender = imgCheckItemSender;
        this.imgUnCheckItemSender = imgUnCheckItemSender;
        this.layoutItemSender = layoutItemSender;
        this.linearContent = linearContent;
        this.relativeCheckBoxItemSender = relativeCheckBoxItemSender;
        this.tvAddress = tvAddress;
        this.tvEdit = tvEdit;
        this.tvSender = tvSender;
        this.txtNoAddressSender = txtNoAddressSender;
        this.viewDivide = viewDivide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, and the root is added by
        // hand afterwards; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_sender_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSenderLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // This id comes from jp.co.fenrovex_mj.pixushagaki.R, while the layout comes from
            // jp.co.fenrovex.pixus.R. The lookup finds the view only if the id matches the one in the
            // inflated layout at runtime.
            id = jp.co.fenrovex_mj.pixushagaki.R.id.imgCheckItemSender;
            // findViewById is generic, so the result is cast to the declared ImageView on
            // assignment; a view with this id but of another class throws ClassCastException here
            // rather than being reported as missing.
            ImageView imgCheckItemSender = rootView.findViewById(id);
            if (imgCheckItemSender == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.imgUnCheckItemSender;
            ImageView imgUnCheckItemSender = rootView.findViewById(id);
            if (imgUnCheckItemSender == null) {
                break missingId;
            }

            // This lookup and the next two take their ids from the same R class as the layout,
            // unlike the lookups before and after them.
            id = R.id.layoutItemSender;
            LinearLayout layoutItemSender = rootView.findViewById(id);
            if (layoutItemSender == null) {
                break missingId;
            }

            id = R.id.linearContent;
            LinearLayout linearContent = rootView.findViewById(id);
            if (linearContent == null) {
                break missingId;
            }

            id = R.id.relativeCheckBoxItemSender;
            RelativeLayout relativeCheckBoxItemSender = rootView.findViewById(id);
            if (relativeCheckBoxItemSender == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvEdit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvSender;
            TextView tvSender = rootView.findViewById(id);
            if (tvSender == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNoAddressSender;
            TextView txtNoAddressSender = rootView.findViewById(id);
            if (txtNoAddressSender == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.viewDivide;
            View viewDivide = rootView.findViewById(id);
            if (viewDivide == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // every child was found.
            return new ItemSenderLayoutBinding((ConstraintLayout) rootView, imgCheckItemSender,
                    imgUnCheckItemSender, layoutItemSender, linearContent, relativeCheckBoxItemSender,
                    tvAddress, tvEdit, tvSender, txtNoAddressSender, viewDivide);
        }
        // Only a break reaches this point. For example, if tvEdit is missing but all earlier views
        // exist, id holds the tvEdit id, the message names it, and tvSender and the views after it
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
