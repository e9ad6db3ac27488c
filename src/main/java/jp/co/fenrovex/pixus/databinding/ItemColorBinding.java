/*
 * Binds the item_color layout to typed fields: inflate expands the layout and passes its root to
 * bind, which looks up four CircleView children by ID and builds the instance. The root is held
 * twice, as rootView behind getRoot and as the public llRoot, and both are the same RelativeLayout
 * object. A missing child makes bind throw a NullPointerException naming the missing ID, so an
 * instance exists only when every child was found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circleview.CircleView;

import jp.co.fenrovex.pixus.R;

public final class ItemColorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleView circleView;

    @NonNull
    public final CircleView circleView2;

    @NonNull
    public final CircleView circleView3;

    @NonNull
    public final CircleView circleViewBorder;

    /**
     * Same object as rootView, because bind casts the root itself rather than finding a child.
     */
    @NonNull
    public final RelativeLayout llRoot;

    private ItemColorBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleView circleView,
            @NonNull CircleView circleView2,
            @NonNull CircleView circleView3,
            @NonNull CircleView circleViewBorder,
            @NonNull RelativeLayout llRoot) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.circleView2 = circleView2;
        this.circleView3 = circleView3;
        this.circleViewBorder = circleViewBorder;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent,
        // while the parent still supplies layout parameters; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.circleView;
            CircleView circleView = rootView.findViewById(id);
            if (circleView == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.circleView_2;
            CircleView circleView2 = rootView.findViewById(id);
            if (circleView2 == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.circleView_3;
            CircleView circleView3 = rootView.findViewById(id);
            if (circleView3 == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.circleView_border;
            CircleView circleViewBorder = rootView.findViewById(id);
            if (circleViewBorder == null) {
                break missingId;
            }

            // The root doubles as llRoot, so a root that is not a RelativeLayout fails here with a
            // ClassCastException.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            return new ItemColorBinding((RelativeLayout) rootView, circleView, circleView2,
                    circleView3, circleViewBorder, llRoot);
        }
        // Reached only through a break, with id holding the first lookup that returned null; for
        // example, if circleView_2 is absent, circleView was found, circleView_3 was never looked
        // up, and the message names circleView_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
