/*
 * Binds the printer list fragment's layout, which holds only a RecyclerView and a title text.
 * Either inflate overload inflates fragment_print_list and calls bind, which looks up both views.
 * If both are found it returns a binding with typed fields; otherwise it throws an exception
 * naming the first one missing.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentPrintListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvPrinterList;

    @NonNull
    public final TextView tvTitle;

    private FragmentPrintListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvPrinterList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rcvPrinterList = rcvPrinterList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_print_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw with id still holding the failed lookup. If
        // rcv_printer_list is missing, tv_title is never searched for.
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_printer_list;
            RecyclerView rcvPrinterList = rootView.findViewById(id);
            if (rcvPrinterList == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout raises
            // ClassCastException.
            return new FragmentPrintListBinding((ConstraintLayout) rootView, rcvPrinterList,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
