/*
 * Gives typed access to the item_template_layout layout: a FrameLayout root holding one image
 * view. inflate builds the tree and calls bind, which looks up the image and passes it with the
 * root to the private constructor. If the image is absent, bind throws and no binding is created.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class ItemTemplateLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imgTemplate;

    private ItemTemplateLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTemplate) {
        this.rootView = rootView;
        this.imgTemplate = imgTemplate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the root is attached by hand; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_template_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateLayoutBinding bind(@NonNull View rootView) {
        int id = jp.co.fenrovex_mj.pixushagaki.R.id.img_template;
        ImageView imgTemplate = rootView.findViewById(id);
        // With a single required view there is no labeled block, so the failure is reported right
        // at the lookup.
        if (imgTemplate == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when the root is not a FrameLayout.
        return new ItemTemplateLayoutBinding((FrameLayout) rootView, imgTemplate);
    }
}
