/*
 * Binds the printer list layout that adds a shared header and help texts around the list. The
 * inflate overloads inflate fragment_printer_list_layout and pass the root to bind, which checks
 * five children in order. The included header is wrapped in its own LayoutHeaderCommonBinding
 * during binding. On success the private constructor stores all references in final fields. A
 * missing child stops binding with an exception naming its resource id, so no partial binding is
 * returned.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentPrinterListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final RecyclerView rcvPrinterList;

    /**
     * Nested binding for the included header, created in bind from the toolbar_main view.
     */
    @NonNull
    public final LayoutHeaderCommonBinding toolbarMain;

    @NonNull
    public final TextView tvHelpConnectPrint2;

    @NonNull
    public final TextView tvHelpConnectPrintTop;

    /**
     * Only reachable from bind, after every lookup has succeeded, so no null checks repeat here.
     */
    private FragmentPrinterListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearBottom, @NonNull RecyclerView rcvPrinterList,
            @NonNull LayoutHeaderCommonBinding toolbarMain,
            @NonNull TextView tvHelpConnectPrint2, @NonNull TextView tvHelpConnectPrintTop) {
        this.rootView = rootView;
        this.linearBottom = linearBottom;
        this.rcvPrinterList = rcvPrinterList;
        this.toolbarMain = toolbarMain;
        this.tvHelpConnectPrint2 = tvHelpConnectPrint2;
        this.tvHelpConnectPrintTop = tvHelpConnectPrintTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrinterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is always false at inflate time so that the inflater returns the root, not the
     * parent. When attachToParent is true, a null parent makes addView throw a
     * NullPointerException.
     */
    @NonNull
    public static FragmentPrinterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_printer_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up linearBottom, rcv_printer_list, toolbar_main, tvHelpConnectPrint2 and
     * tvHelpConnectPrintTop in that order. The first null stops the search. The root must be a
     * ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static FragmentPrinterListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the throw, with id holding
        // whichever lookup failed last.
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.linearBottom;
            LinearLayout linearBottom = rootView.findViewById(id);
            if (linearBottom == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_printer_list;
            RecyclerView rcvPrinterList = rootView.findViewById(id);
            if (rcvPrinterList == null) {
                break missingId;
            }

            id = R.id.toolbar_main;
            View toolbarMain = rootView.findViewById(id);
            if (toolbarMain == null) {
                break missingId;
            }
            // The header binding is created before the two help texts are checked, so if either
            // help text is missing the exception still propagates and this nested binding is
            // discarded.
            LayoutHeaderCommonBinding binding_toolbarMain = LayoutHeaderCommonBinding.bind(toolbarMain);

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tvHelpConnectPrint2;
            TextView tvHelpConnectPrint2 = rootView.findViewById(id);
            if (tvHelpConnectPrint2 == null) {
                break missingId;
            }

            id = R.id.tvHelpConnectPrintTop;
            TextView tvHelpConnectPrintTop = rootView.findViewById(id);
            if (tvHelpConnectPrintTop == null) {
                break missingId;
            }

            return new FragmentPrinterListLayoutBinding((ConstraintLayout) rootView, linearBottom,
                    rcvPrinterList, binding_toolbarMain, tvHelpConnectPrint2, tvHelpConnectPrintTop);
        }
        // For example, if only tvHelpConnectPrintTop is absent, all earlier lookups pass and the
        // message ends with that view's resource name. An id with no matching resource makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
