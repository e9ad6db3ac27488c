/*
 * Gives typed access to the layout_banner layout: a LinearLayout root with one image view. inflate
 * builds the tree and calls bind, which looks up the image and passes it with the root to the
 * private constructor. If the image cannot be found, bind throws and no binding exists.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class LayoutBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    private LayoutBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is manual; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerBinding bind(@NonNull View rootView) {
        int id = R.id.img_banner;
        ImageView imgBanner = rootView.findViewById(id);
        // With one required view the failure is reported right at the lookup, naming the image's
        // resource id.
        if (imgBanner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when the root is not a LinearLayout.
        return new LayoutBannerBinding((LinearLayout) rootView, imgBanner);
    }
}
