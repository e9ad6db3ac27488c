/*
 * Gives typed access to the layout_dialog_choose_camera layout: a LinearLayout root with a divider
 * and four text views. inflate builds the tree and calls bind. bind looks up the five children by
 * id in field order and passes them with the root to the private constructor. The first child that
 * cannot be found stops the lookups, and bind throws with that id's resource name, so a binding
 * never has a missing view.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class LayoutDialogChooseCameraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View editDivider;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvTakePhoto;

    private LayoutDialogChooseCameraBinding(@NonNull LinearLayout rootView, @NonNull View editDivider, @NonNull TextView tvAlbum, @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.editDivider = editDivider;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogChooseCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogChooseCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, and attaching is done by
        // hand; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_dialog_choose_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogChooseCameraBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId:
        {
            // The lookups follow the field order. If the divider and tvCancel are both missing,
            // only the divider is named, because the search stops at its break.
            id = jp.co.fenrovex_mj.pixushagaki.R.id.editDivider;
            View editDivider = rootView.findViewById(id);
            if (editDivider == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvAlbum;
            TextView tvAlbum = rootView.findViewById(id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvEdit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvTakePhoto;
            TextView tvTakePhoto = rootView.findViewById(id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, even after
            // all five children were found.
            return new LayoutDialogChooseCameraBinding((LinearLayout) rootView, editDivider, tvAlbum, tvCancel, tvEdit, tvTakePhoto);
        }
        // Only a break reaches this point, so id holds the last assigned id. For example, if
        // tvTakePhoto alone is missing, the four earlier lookups succeed and the message names
        // tvTakePhoto's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
