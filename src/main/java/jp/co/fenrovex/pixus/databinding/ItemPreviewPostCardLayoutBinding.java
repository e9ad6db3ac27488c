/*
 * Gives typed access to the three ImageViews of the item_preview_post_card_layout layout
 * (img_preview, img_preview_bg and img_preview_border) under a ConstraintLayout root. inflate
 * creates the view tree, optionally adds it to a parent and passes it to bind. bind checks for
 * every child before calling the private constructor.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

/**
 * はがきプレビュー用ViewBinding
 */
public final class ItemPreviewPostCardLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPreview;
    @NonNull
    public final ImageView imgPreviewBg;
    @NonNull
    public final ImageView imgPreviewBorder;

    private ItemPreviewPostCardLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView imgPreview,
                                             @NonNull ImageView imgPreviewBg,
                                             @NonNull ImageView imgPreviewBorder) {
        this.rootView = rootView;
        this.imgPreview = imgPreview;
        this.imgPreviewBg = imgPreviewBg;
        this.imgPreviewBorder = imgPreviewBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewPostCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewPostCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_preview_post_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewPostCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If img_preview and img_preview_bg are found but
        // img_preview_border is not, the break leaves id set to img_preview_border and the
        // exception names that view.
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_preview;
            ImageView imgPreview = rootView.findViewById(id);
            if (imgPreview == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_preview_bg;
            ImageView imgPreviewBg = rootView.findViewById(id);
            if (imgPreviewBg == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_preview_border;
            ImageView imgPreviewBorder = rootView.findViewById(id);
            if (imgPreviewBorder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all three children were found.
            return new ItemPreviewPostCardLayoutBinding((ConstraintLayout) rootView,
                    imgPreview, imgPreviewBg, imgPreviewBorder);
        }
        // getResourceName converts the int id into its full resource name for the message. It
        // throws Resources.NotFoundException itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
