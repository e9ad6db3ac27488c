/*
 * Binds the item_layer_layout layout, a ConstraintLayout root with an ImageView, img_layer, and a
 * TextView, tv_layer. The public root field is the same object as the private rootView that
 * getRoot returns. bind finds the two children in order and throws a NullPointerException naming
 * the first ID missing; inflate expands the layout, optionally attaches it, and delegates to bind.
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

public final class ItemLayerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLayer;

    /**
     * Not a child: bind casts the root itself into this field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvLayer;

    private ItemLayerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgLayer,
            @NonNull ConstraintLayout root,
            @NonNull TextView tvLayer) {
        this.rootView = rootView;
        this.imgLayer = imgLayer;
        this.root = root;
        this.tvLayer = tvLayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_layer_layout, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayerLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_layer;
            ImageView imgLayer = rootView.findViewById(id);
            if (imgLayer == null) {
                break missingId;
            }

            // Cast from the root, so this step can never hit the missing-ID path; a
            // non-ConstraintLayout root throws a ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_layer;
            TextView tvLayer = rootView.findViewById(id);
            if (tvLayer == null) {
                break missingId;
            }

            return new ItemLayerLayoutBinding((ConstraintLayout) rootView, imgLayer, root, tvLayer);
        }
        // For example, with tv_layer absent, img_layer was found and id holds tv_layer's ID, so
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
