/*
 * Gives typed access to the item_sticker_detail layout: a ConstraintLayout root with a required
 * image view and an optional progress bar. inflate builds the tree and calls bind. bind checks
 * only the image, then passes whatever the progress bar lookup returns, possibly null, to the
 * private constructor. Callers must check progressBar for null before using it.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemStickerDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSticker;

    /**
     * Null when the layout has no view with the progress bar id, because bind stores the lookup
     * result without checking it.
     */
    @Nullable
    public final ProgressBar progressBar;

    private ItemStickerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSticker,
            @Nullable ProgressBar progressBar) {
        this.rootView = rootView;
        this.imgSticker = imgSticker;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching is manual; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_sticker_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_sticker;
            ImageView imgSticker = rootView.findViewById(id);
            if (imgSticker == null) {
                break missingId;
            }

            // The progress bar is optional and may be absent from the layout.
            id = jp.co.fenrovex_mj.pixushagaki.R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);

            // Throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemStickerDetailBinding((ConstraintLayout) rootView, imgSticker, progressBar);
        }
        // Only the image lookup can lead here, since the progress bar lookup never breaks out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
