/*
 * Binds the print layout screen's views once so callers reach each widget through a typed field
 * instead of repeated lookups. Either inflate overload builds the view tree from the
 * fragment_print_layout resource and hands the root to bind. bind looks up every required child in
 * a fixed order and stops at the first one it cannot find. If all are found, it passes them to the
 * private constructor, which keeps them in final fields. A missing view ends binding with an
 * exception naming that view, so no half-filled binding is ever returned.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.widget.EditTextHideKeyBoard;

public final class FragmentPrintLayoutBinding implements ViewBinding {
    /**
     * The top view of the inflated tree, exposed through getRoot; it is the same object as
     * contentFrame.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnNextPage;

    @NonNull
    public final ImageView btnPreviousPage;

    /**
     * Set from a cast of the root itself in bind, not from an id lookup, so it always refers to
     * the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout contentFrame;

    @NonNull
    public final TextView currentPage;

    @NonNull
    public final EditTextHideKeyBoard edtCopy;

    @NonNull
    public final ImageView imgArrowPaper;

    @NonNull
    public final LinearLayout mainBorder;

    @NonNull
    public final LinearLayout mainConfig;

    @NonNull
    public final LinearLayout mainCopy;

    @NonNull
    public final LinearLayout mainPaper;

    @NonNull
    public final LinearLayout mainPrinter;

    @NonNull
    public final LinearLayout mainSelectPrinter;

    @NonNull
    public final View pageBox;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final RadioButton radioBorder;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioNoBorder;

    /**
     * Two pagers with different widget types are both required; bind fails if either rcv_review or
     * rcv_review1 is absent from the layout.
     */
    @NonNull
    public final ViewPager2 rcvReview;

    @NonNull
    public final ViewPager rcvReview1;

    @NonNull
    public final LinearLayout showPage;

    /**
     * A nested binding for the included header, built from the toolbar_main view, rather than a
     * plain view reference.
     */
    @NonNull
    public final LayoutHeaderCommonBinding toolbarMain;

    @NonNull
    public final TextView tvPaper;

    @NonNull
    public final Button tvPrint;

    @NonNull
    public final TextView tvPrinterName;

    @NonNull
    public final View viewBorder;

    @NonNull
    public final View viewCopy;

    /**
     * Only bind calls this, after every lookup has returned non-null, so the fields are stored
     * without further checks.
     */
    private FragmentPrintLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNextPage,
            @NonNull ImageView btnPreviousPage, @NonNull ConstraintLayout contentFrame,
            @NonNull TextView currentPage, @NonNull EditTextHideKeyBoard edtCopy,
            @NonNull ImageView imgArrowPaper, @NonNull LinearLayout mainBorder,
            @NonNull LinearLayout mainConfig, @NonNull LinearLayout mainCopy,
            @NonNull LinearLayout mainPaper, @NonNull LinearLayout mainPrinter,
            @NonNull LinearLayout mainSelectPrinter, @NonNull View pageBox,
            @NonNull RelativeLayout progressLayout, @NonNull RadioButton radioBorder,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNoBorder,
            @NonNull ViewPager2 rcvReview, @NonNull ViewPager rcvReview1, @NonNull LinearLayout showPage,
            @NonNull LayoutHeaderCommonBinding toolbarMain, @NonNull TextView tvPaper,
            @NonNull Button tvPrint, @NonNull TextView tvPrinterName, @NonNull View viewBorder,
            @NonNull View viewCopy) {
        this.rootView = rootView;
        this.btnNextPage = btnNextPage;
        this.btnPreviousPage = btnPreviousPage;
        this.contentFrame = contentFrame;
        this.currentPage = currentPage;
        this.edtCopy = edtCopy;
        this.imgArrowPaper = imgArrowPaper;
        this.mainBorder = mainBorder;
        this.mainConfig = mainConfig;
        this.mainCopy = mainCopy;
        this.mainPaper = mainPaper;
        this.mainPrinter = mainPrinter;
        this.mainSelectPrinter = mainSelectPrinter;
        this.pageBox = pageBox;
        this.progressLayout = progressLayout;
        this.radioBorder = radioBorder;
        this.radioGroup = radioGroup;
        this.radioNoBorder = radioNoBorder;
        this.rcvReview = rcvReview;
        this.rcvReview1 = rcvReview1;
        this.showPage = showPage;
        this.toolbarMain = toolbarMain;
        this.tvPaper = tvPaper;
        this.tvPrint = tvPrint;
        this.tvPrinterName = tvPrinterName;
        this.viewBorder = viewBorder;
        this.viewCopy = viewCopy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static FragmentPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so the root gets layout params suited to that
     * container, but attaching is always deferred to the explicit addView below. When
     * attachToParent is true the parent must be non-null, otherwise addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_print_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding is the same for a freshly inflated tree and for one passed straight to bind, so
        // both paths share bind's checks.
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order using findViewById, which searches the root and all
     * its descendants. The root must be a ConstraintLayout, since it is cast twice, and a
     * different type raises ClassCastException.
     */
    @NonNull
    public static FragmentPrintLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message then names.
        int id;
        // Any null result jumps out of this block straight to the throw, skipping the return. For
        // example, if btnNextPage is found but btnPreviousPage is not, id still holds
        // btnPreviousPage's id when control reaches the throw.
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.btnNextPage;
            ImageView btnNextPage = rootView.findViewById(id);
            if (btnNextPage == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.btnPreviousPage;
            ImageView btnPreviousPage = rootView.findViewById(id);
            if (btnPreviousPage == null) {
                break missingId;
            }

            // No lookup or null check is needed here because the root is already known to be
            // non-null; the cast fails before any later lookups if the root has a different type.
            ConstraintLayout contentFrame = (ConstraintLayout) rootView;

            id = jp.co.fenrovex_mj.pixushagaki.R.id.currentPage;
            TextView currentPage = rootView.findViewById(id);
            if (currentPage == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_copy;
            EditTextHideKeyBoard edtCopy = rootView.findViewById(id);
            if (edtCopy == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_arrow_paper;
            ImageView imgArrowPaper = rootView.findViewById(id);
            if (imgArrowPaper == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.main_border;
            LinearLayout mainBorder = rootView.findViewById(id);
            if (mainBorder == null) {
                break missingId;
            }

            id = R.id.main_config;
            LinearLayout mainConfig = rootView.findViewById(id);
            if (mainConfig == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.main_copy;
            LinearLayout mainCopy = rootView.findViewById(id);
            if (mainCopy == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.main_paper;
            LinearLayout mainPaper = rootView.findViewById(id);
            if (mainPaper == null) {
                break missingId;
            }

            id = R.id.main_printer;
            LinearLayout mainPrinter = rootView.findViewById(id);
            if (mainPrinter == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.main_select_printer;
            LinearLayout mainSelectPrinter = rootView.findViewById(id);
            if (mainSelectPrinter == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.pageBox;
            View pageBox = rootView.findViewById(id);
            if (pageBox == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.progressLayout;
            RelativeLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.radioBorder;
            RadioButton radioBorder = rootView.findViewById(id);
            if (radioBorder == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.radioNoBorder;
            RadioButton radioNoBorder = rootView.findViewById(id);
            if (radioNoBorder == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_review;
            ViewPager2 rcvReview = rootView.findViewById(id);
            if (rcvReview == null) {
                break missingId;
            }

            id = R.id.rcv_review1;
            ViewPager rcvReview1 = rootView.findViewById(id);
            if (rcvReview1 == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.showPage;
            LinearLayout showPage = rootView.findViewById(id);
            if (showPage == null) {
                break missingId;
            }

            // Fetched as a plain View because it is handed to the header's own binding rather than
            // stored directly.
            id = R.id.toolbar_main;
            View toolbarMain = rootView.findViewById(id);
            if (toolbarMain == null) {
                break missingId;
            }
            // The header binding is built as soon as its root is found, before the remaining
            // lookups run, so a later missing view still throws and this nested binding is
            // discarded.
            LayoutHeaderCommonBinding binding_toolbarMain = LayoutHeaderCommonBinding.bind(toolbarMain);

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_paper;
            TextView tvPaper = rootView.findViewById(id);
            if (tvPaper == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_print;
            Button tvPrint = rootView.findViewById(id);
            if (tvPrint == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_printer_name;
            TextView tvPrinterName = rootView.findViewById(id);
            if (tvPrinterName == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.view_border;
            View viewBorder = rootView.findViewById(id);
            if (viewBorder == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.view_copy;
            View viewCopy = rootView.findViewById(id);
            if (viewCopy == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast again for the rootView
            // field, so both rootView and contentFrame refer to the same object.
            return new FragmentPrintLayoutBinding((ConstraintLayout) rootView, btnNextPage,
                    btnPreviousPage, contentFrame, currentPage, edtCopy, imgArrowPaper, mainBorder,
                    mainConfig, mainCopy, mainPaper, mainPrinter, mainSelectPrinter, pageBox,
                    progressLayout, radioBorder, radioGroup, radioNoBorder, rcvReview, rcvReview1,
                    showPage, binding_toolbarMain, tvPaper, tvPrint, tvPrinterName, viewBorder,
                    viewCopy);
        }
        // Converts the numeric id of the first missing view into its resource name, for example
        // "package:id/pageBox" if pageBox was absent, so the message identifies the view in the
        // layout. If the id is not a known resource, getResourceName throws
        // Resources.NotFoundException in place of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
