/*
 * Gives typed access to the item_register_email layout: a ConstraintLayout root with two
 * ImageViews, an EditText, a CustomSpinnerView and a plain View, all required. inflate builds the
 * tree and hands it to bind, which searches for each child in field order and throws on the first
 * absent one. A returned instance therefore has all six fields non-null.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView;

/**
 * Email用ViewBinding
 */
public final class ItemRegisterEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteEmail;
    @NonNull
    public final ImageView deleteEmailText;
    @NonNull
    public final EditText edtEmail;
    /**
     * bind requires the view under spn_email_main to be a CustomSpinnerView; any other class fails
     * with ClassCastException.
     */
    @NonNull
    public final CustomSpinnerView spnEmailMain;
    /**
     * Its id shares the name view_line_bottom with the address binding's field. This is no clash,
     * since each bind searches only its own root.
     */
    @NonNull
    public final View viewLineBottom;

    /**
     * Private, so instances come only from bind. The two ImageView parameters come first and must
     * keep this order.
     */
    private ItemRegisterEmailBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView deleteEmail,
                                     @NonNull ImageView deleteEmailText, @NonNull EditText edtEmail,
                                     @NonNull CustomSpinnerView spnEmailMain,
                                     @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.deleteEmail = deleteEmail;
        this.deleteEmailText = deleteEmailText;
        this.edtEmail = edtEmail;
        this.spnEmailMain = spnEmailMain;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The view is added by hand afterwards, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_register_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterEmailBinding bind(@NonNull View rootView) {
        int id;
        // For example, if delete_email and delete_email_text are found but edt_email is not, the
        // break leaves id at edt_email and the later two views are never searched.
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_email;
            ImageView deleteEmail = rootView.findViewById(id);
            if (deleteEmail == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_email_text;
            ImageView deleteEmailText = rootView.findViewById(id);
            if (deleteEmailText == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_email;
            EditText edtEmail = rootView.findViewById(id);
            if (edtEmail == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.spn_email_main;
            CustomSpinnerView spnEmailMain = rootView.findViewById(id);
            if (spnEmailMain == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            return new ItemRegisterEmailBinding((ConstraintLayout) rootView, deleteEmail,
                    deleteEmailText, edtEmail, spnEmailMain, viewLineBottom);
        }
        // getResourceName gives the missing view's resource name for the message, or throws
        // Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
