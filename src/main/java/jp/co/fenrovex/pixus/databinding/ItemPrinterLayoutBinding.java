/*
 * Wraps the item_printer_layout layout, whose ConstraintLayout root must contain one TextView,
 * tv_printer_name; inflate builds the tree and bind checks for that view before creating the
 * binding.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

/**
 * Printer用ViewBinding
 */
public final class ItemPrinterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPrinterName;

    private ItemPrinterLayoutBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView tvPrinterName) {
        this.rootView = rootView;
        this.tvPrinterName = tvPrinterName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrinterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrinterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. The view is added by hand afterwards,
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_printer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrinterLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required view, reaching the break always means tv_printer_name is
            // absent, so the exception names it.
            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_printer_name;
            TextView tvPrinterName = rootView.findViewById(id);
            if (tvPrinterName == null) {
                break missingId;
            }

            // A rootView that is not a ConstraintLayout fails here with ClassCastException.
            return new ItemPrinterLayoutBinding((ConstraintLayout) rootView, tvPrinterName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
