/*
 * Gives typed access to the item_register_address layout: a ConstraintLayout root with twenty
 * required children. These are two ImageViews, six EditTexts, seven TextViews (six sharing the
 * EditTexts' name endings plus tv_address_type), a LinearLayout, a CustomSpinnerView, a
 * RadioButton, a RelativeLayout and a plain View. inflate builds the tree, and bind checks each
 * child in a fixed order, throwing on the first one missing. A returned instance therefore has
 * every field non-null, and callers work with the views through the public final fields.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView;

/**
 * アドレス用ViewBinding
 */
public final class ItemRegisterAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteAddress;
    @NonNull
    public final ImageView deleteAddressText;
    /**
     * The six EditText fields are each looked up as EditText, so a view of another class under one
     * of these ids fails with ClassCastException in bind.
     */
    @NonNull
    public final EditText edtBuilding;
    @NonNull
    public final EditText edtCity;
    @NonNull
    public final EditText edtPostCode;
    @NonNull
    public final EditText edtRegion;
    @NonNull
    public final EditText edtStation;
    @NonNull
    public final EditText edtStreet;
    @NonNull
    public final LinearLayout linearDisableSearchZipCode;
    /**
     * CustomSpinnerView is a class of this project. bind requires the view under main_spn_address
     * to be an instance of it.
     */
    @NonNull
    public final CustomSpinnerView mainSpnAddress;
    @NonNull
    public final RadioButton radioSelectedAddress;
    @NonNull
    public final RelativeLayout searchAddress;
    @NonNull
    public final TextView tvAddressType;
    /**
     * The TextView fields share the name endings of the EditText fields above, but each is looked
     * up under its own tv_ id.
     */
    @NonNull
    public final TextView tvBuilding;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvPostCode;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvStation;
    @NonNull
    public final TextView tvStreet;
    @NonNull
    public final View viewLineBottom;

    /**
     * Private, so instances come only from bind. With six EditText and seven TextView parameters
     * in a row, the order here is the only thing tying each argument to its field.
     */
    private ItemRegisterAddressBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView deleteAddress,
                                       @NonNull ImageView deleteAddressText,
                                       @NonNull EditText edtBuilding, @NonNull EditText edtCity,
                                       @NonNull EditText edtPostCode, @NonNull EditText edtRegion,
                                       @NonNull EditText edtStation, @NonNull EditText edtStreet,
                                       @NonNull LinearLayout linearDisableSearchZipCode,
                                       @NonNull CustomSpinnerView mainSpnAddress,
                                       @NonNull RadioButton radioSelectedAddress,
                                       @NonNull RelativeLayout searchAddress, @NonNull TextView tvAddressType,
                                       @NonNull TextView tvBuilding, @NonNull TextView tvCity, @NonNull TextView tvPostCode,
                                       @NonNull TextView tvRegion, @NonNull TextView tvStation, @NonNull TextView tvStreet,
                                       @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.deleteAddress = deleteAddress;
        this.deleteAddressText = deleteAddressText;
        this.edtBuilding = edtBuilding;
        this.edtCity = edtCity;
        this.edtPostCode = edtPostCode;
        this.edtRegion = edtRegion;
        this.edtStation = edtStation;
        this.edtStreet = edtStreet;
        this.linearDisableSearchZipCode = linearDisableSearchZipCode;
        this.mainSpnAddress = mainSpnAddress;
        this.radioSelectedAddress = radioSelectedAddress;
        this.searchAddress = searchAddress;
        this.tvAddressType = tvAddressType;
        this.tvBuilding = tvBuilding;
        this.tvCity = tvCity;
        this.tvPostCode = tvPostCode;
        this.tvRegion = tvRegion;
        this.tvStation = tvStation;
        this.tvStreet = tvStreet;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only. With attachToParent true it must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_register_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterAddressBinding bind(@NonNull View rootView) {
        int id;
        // Twenty lookups run in field order and stop at the first miss. If every view up to
        // tv_post_code exists but tv_region does not, id holds tv_region at the break and the
        // remaining views are never searched.
        missingId: {
            // Ids in this first group are read from jp.co.fenrovex_mj.pixushagaki.R. Each lookup
            // succeeds only if that constant equals the id given to the view in the inflated
            // layout.
            id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_address;
            ImageView deleteAddress = rootView.findViewById(id);
            if (deleteAddress == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_address_text;
            ImageView deleteAddressText = rootView.findViewById(id);
            if (deleteAddressText == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_building;
            EditText edtBuilding = rootView.findViewById(id);
            if (edtBuilding == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_city;
            EditText edtCity = rootView.findViewById(id);
            if (edtCity == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_post_code;
            EditText edtPostCode = rootView.findViewById(id);
            if (edtPostCode == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_region;
            EditText edtRegion = rootView.findViewById(id);
            if (edtRegion == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_station;
            EditText edtStation = rootView.findViewById(id);
            if (edtStation == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_street;
            EditText edtStreet = rootView.findViewById(id);
            if (edtStreet == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.linearDisableSearchZipCode;
            LinearLayout linearDisableSearchZipCode = rootView.findViewById(id);
            if (linearDisableSearchZipCode == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.main_spn_address;
            CustomSpinnerView mainSpnAddress = rootView.findViewById(id);
            if (mainSpnAddress == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.radio_selected_address;
            RadioButton radioSelectedAddress = rootView.findViewById(id);
            if (radioSelectedAddress == null) {
                break missingId;
            }

            id = jp.co.fenrovex_mj.pixushagaki.R.id.search_address;
            RelativeLayout searchAddress = rootView.findViewById(id);
            if (searchAddress == null) {
                break missingId;
            }

            // From here the tv_ ids are read from the R class imported for this package instead.
            // They too must match the ids in the inflated layout.
            id = R.id.tv_address_type;
            TextView tvAddressType = rootView.findViewById(id);
            if (tvAddressType == null) {
                break missingId;
            }

            id = R.id.tv_building;
            TextView tvBuilding = rootView.findViewById(id);
            if (tvBuilding == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_post_code;
            TextView tvPostCode = rootView.findViewById(id);
            if (tvPostCode == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = rootView.findViewById(id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_station;
            TextView tvStation = rootView.findViewById(id);
            if (tvStation == null) {
                break missingId;
            }

            id = R.id.tv_street;
            TextView tvStreet = rootView.findViewById(id);
            if (tvStreet == null) {
                break missingId;
            }

            // view_line_bottom returns to jp.co.fenrovex_mj.pixushagaki.R. It is the last lookup,
            // so reaching the return below means all twenty views were found.
            id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // Arguments follow the constructor order; swapping two of the same type, say edtCity
            // and edtRegion, would compile but bind each field to the other's view. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemRegisterAddressBinding((ConstraintLayout) rootView, deleteAddress,
                    deleteAddressText, edtBuilding, edtCity, edtPostCode, edtRegion, edtStation,
                    edtStreet, linearDisableSearchZipCode, mainSpnAddress, radioSelectedAddress,
                    searchAddress, tvAddressType, tvBuilding, tvCity, tvPostCode, tvRegion,
                    tvStation, tvStreet, viewLineBottom);
        }
        // The message names the first missing view. getResourceName throws
        // Resources.NotFoundException instead if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
