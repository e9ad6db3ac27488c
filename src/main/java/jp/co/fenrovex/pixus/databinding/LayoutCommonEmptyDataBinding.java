/*
 * Gives typed access to the layout_common_empty_data layout: a RelativeLayout root holding one
 * text view. inflate builds the tree and calls bind, which finds the text view by id and passes it
 * with the root to the private constructor. If the text view is absent, bind throws with its
 * resource name and no binding is created.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class LayoutCommonEmptyDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView txtEmptyDataCommon;

    private LayoutCommonEmptyDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtEmptyDataCommon) {
        this.rootView = rootView;
        this.txtEmptyDataCommon = txtEmptyDataCommon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the root is added by hand; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_common_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonEmptyDataBinding bind(@NonNull View rootView) {
        int id = jp.co.fenrovex_mj.pixushagaki.R.id.txtEmptyDataCommon;
        TextView txtEmptyDataCommon = rootView.findViewById(id);
        // With a single required view there is no labeled block, so the failure is reported at the
        // lookup itself.
        if (txtEmptyDataCommon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when the root is not a RelativeLayout.
        return new LayoutCommonEmptyDataBinding((RelativeLayout) rootView, txtEmptyDataCommon);
    }
}
