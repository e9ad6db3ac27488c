/*
 * Binds a list of contact Address items to editable rows, and each row's text fields write back
 * into its Address as the user types, so the item list itself holds the form state.
 * createViewHolder attaches all listeners once per holder through initViews. Those listeners look
 * up their item by the holder's adapter position at event time, while onBindViewHolder only pushes
 * item values into the views. A zip code search calls registerUseCase.getAddress, shows the
 * matches in AddressResultDialog, and fills region, city and street from the chosen match's
 * components. Deletion, radio selection, clearing, search progress and field clicks or focus are
 * reported outward through optional callbacks registered by the setters.
 */
package jp.co.fenrovex.pixus.presentation.register.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.KindOfAddress
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.base.dialog.CommonWarningDialog
import jp.co.fenrovex.pixus.presentation.register.AddressResultDialog
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView
import jp.co.fenrovex.pixus.presentation.register.NotifyDialog
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe
import jp.co.fenrovex.vendor_extra.common.utils.NetworkUtil

/**
 * contactType is compared with ContactType.Atena.value to pick the radio label. The adapter itself
 * serves as the shared click and focus listener for every input in every row.
 */
class AddressAdapter(
    val context: Context,
    val registerUseCase: RegisterUseCase,
    val contactType: Int
) : BaseAdapter<Address, AddressAdapter.AddressViewHolder>(), View.OnClickListener,
    View.OnFocusChangeListener {
    var notifyDialog: NotifyDialog? = null
    /**
     * One warning dialog is built lazily and then shared by showDialogNetworkError and
     * showNotifyDialog. Each call overwrites its message and buttons before showing it.
     */
    var dialogWarning: BaseDialog? = null
    /**
     * Replaced by a new dialog on every showResult call.
     */
    var addressResultDialog: AddressResultDialog? = null

    /**
     * Optional outward callbacks, each null until its setter runs. Every call site uses ?. so an
     * unset callback is simply skipped.
     */
    private var onItemDeleted: ((address: Address) -> Unit)? = null
    private var onItemRadioSelected: ((pos: Int) -> Unit)? = null
    private var onEditTextFocus: ((hasFocus: Boolean) -> Unit)? = null
    private var onSearchAddressListener: ((isSearching: Boolean) -> Unit)? = null
    private var onClearText: (() -> Unit)? = null

    fun setOnItemDeleted(listener: ((address: Address) -> Unit)?) { onItemDeleted = listener }
    fun setOnItemRadioSelected(listener: ((pos: Int) -> Unit)?) { onItemRadioSelected = listener }
    fun setOnEditTextFocus(listener: ((hasFocus: Boolean) -> Unit)?) { onEditTextFocus = listener }
    fun setOnSearchAddressListener(listener: ((isSearching: Boolean) -> Unit)?) { onSearchAddressListener = listener }
    fun setOnClearText(listener: (() -> Unit)?) { onClearText = listener }

    /**
     * Listeners are attached here rather than in onBindViewHolder, so each holder gets exactly one
     * set however often it is rebound to other positions.
     */
    override fun createViewHolder(view: View, viewType: Int): AddressViewHolder {
        val holder = AddressViewHolder(view)
        initViews(holder)
        return holder
    }

    /**
     * Every listener resolves its row from holder.adapterPosition when the event fires, not from a
     * captured position, because a recycled holder may later show a different item.
     */
    private fun initViews(holder: AddressViewHolder) {
        // The range check drops clicks while the holder has a negative position or one past the
        // end of items. A valid click hands the Address to onItemDeleted, which does the actual
        // removal.
        holder.itemView.findViewById<ImageView>(R.id.delete_address).setOnClickListener {
            val pos = holder.adapterPosition
            if (pos in items.indices) onItemDeleted?.invoke(items[pos])
        }

        // The spinner's chosen text is stored as the current item's kindOf.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.main_spn_address)
            .setDoAfterTextChanged {
                getItem(holder).kindOf = it
            }

        holder.itemView.findViewById<CustomSpinnerView>(R.id.main_spn_address)
            .setupSpinner(KindOfAddress.getArray())

        // Each of the six field watchers copies the finished text into the matching Address
        // property of the item the holder shows at that moment. Because onBindViewHolder calls
        // setText, binding also fires these watchers, and they write the same values back.
        holder.itemView.findViewById<EditText>(R.id.edt_post_code).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                getItem(holder).zipCode = s?.toString().toString()
            }
        })

        holder.itemView.findViewById<EditText>(R.id.edt_region).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                getItem(holder).region = s?.toString().toString()
            }
        })

        holder.itemView.findViewById<EditText>(R.id.edt_city).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                getItem(holder).city = s?.toString().toString()
            }
        })

        holder.itemView.findViewById<EditText>(R.id.edt_street).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                getItem(holder).street = s?.toString().toString()
            }
        })

        holder.itemView.findViewById<EditText>(R.id.edt_building).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                getItem(holder).building = s?.toString().toString()
            }
        })

        holder.itemView.findViewById<EditText>(R.id.edt_station).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                getItem(holder).station = s?.toString().toString()
            }
        })


        // This only reports the position. Nothing in this adapter unchecks other rows or changes
        // isDefault, so the callback owner must do that.
        holder.itemView.findViewById<RadioButton>(R.id.radio_selected_address)
            .setOnCheckedChangeListener { compoundButton, b ->
                val radio =
                    holder.itemView.findViewById<RadioButton>(R.id.radio_selected_address)
                // Only react to checks made by the user, not to programmatic changes
                if (radio.isPressed && holder.adapterPosition >= 0) onItemRadioSelected?.invoke(holder.adapterPosition)
            }
        // onClearText is notified first, then every field of this row is emptied. The EditText
        // setText calls fire the watchers above, so the item's zipCode, region, city, street,
        // building and station also become empty strings.
        holder.itemView.findViewById<ImageView>(R.id.delete_address_text).setOnClickListener {
            onClearText?.invoke()
            holder.itemView.findViewById<EditText>(R.id.edt_post_code).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_region).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_city).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_street).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_building).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_station).setText("")
            holder.itemView.findViewById<CustomSpinnerView>(R.id.main_spn_address).setText("")
        }

        // The zip code search is only enabled while a zip code is entered
        holder.itemView.findViewById<EditText>(R.id.edt_post_code).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Length 0 disables search_address and shows the linearDisableSearchZipCode layout.
            // Any character, for example "1", enables search and hides that layout. This also runs
            // on programmatic setText, so binding an item whose zipCode is empty leaves search
            // disabled.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.search_address).isEnabled =
                        true
                    holder.itemView.findViewById<LinearLayout>(R.id.linearDisableSearchZipCode).visibility =
                        View.GONE
                } else {
                    holder.itemView.findViewById<RelativeLayout>(R.id.search_address).isEnabled =
                        false
                    holder.itemView.findViewById<LinearLayout>(R.id.linearDisableSearchZipCode).visibility =
                        View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Connectivity is checked on every tap. When offline, only the network error dialog
        // appears and no request is made; otherwise the current post code text is searched.
        holder.itemView.findViewById<RelativeLayout>(R.id.search_address).setOnClickListener {
            if (NetworkUtil(context).isConnected()) {
                getAddressByCode(
                    holder.itemView.findViewById<EditText>(R.id.edt_post_code).text.toString(),
                    holder
                )
            } else {
                showDialogNetworkError()
            }

        }

        // The label depends only on contactType, which is fixed for the adapter's lifetime, so it
        // is set once per holder.
        with(holder.itemView.findViewById<RadioButton>(R.id.radio_selected_address)) {
            if (contactType == ContactType.Atena.value) {
                text = "この住所を宛名に使用する"
            } else {
                text = "この住所を差出人に使用する"
            }
        }
        // This adapter receives clicks and focus changes for all seven inputs, including the
        // spinner's inner editText. Both are forwarded to onEditTextFocus.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.main_spn_address).editText.setOnClickListener(
            this
        )
        holder.itemView.findViewById<EditText>(R.id.edt_post_code).setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_region).setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_city).setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_street).setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_building).setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_station).setOnClickListener(this)

        holder.itemView.findViewById<CustomSpinnerView>(R.id.main_spn_address).editText.onFocusChangeListener =
            this
        holder.itemView.findViewById<EditText>(R.id.edt_post_code).onFocusChangeListener = this
        holder.itemView.findViewById<EditText>(R.id.edt_region).onFocusChangeListener = this
        holder.itemView.findViewById<EditText>(R.id.edt_city).onFocusChangeListener = this
        holder.itemView.findViewById<EditText>(R.id.edt_street).onFocusChangeListener = this
        holder.itemView.findViewById<EditText>(R.id.edt_building).onFocusChangeListener = this
        holder.itemView.findViewById<EditText>(R.id.edt_station).onFocusChangeListener = this
    }

    /**
     * Indexes items directly with the current adapter position. It must only be called while the
     * holder is bound to a position inside items.
     */
    fun getItem(holder: AddressViewHolder): Address {
        return items[holder.adapterPosition]
    }

    /**
     * Only copies item data into views. Every listener was attached earlier in initViews.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {

        // Hides the delete icon when fewer than two rows exist, so the last remaining address
        // offers no delete. With two or more rows, every bound row shows it. Rows bound earlier
        // keep their old visibility until they are rebound.
        if (itemCount < 2) {
            holder.itemView.findViewById<ImageView>(R.id.delete_address).visibility = View.GONE
        }
        else {
            holder.itemView.findViewById<ImageView>(R.id.delete_address).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.VISIBLE

        val address: Address = items[position]
        // Setting isChecked from code leaves isPressed false, so the radio listener does not
        // report this change.
        holder.itemView.findViewById<RadioButton>(R.id.radio_selected_address).isChecked =
            address.isDefault
        holder.itemView.findViewById<EditText>(R.id.edt_post_code).setText(address.zipCode)
        holder.itemView.findViewById<EditText>(R.id.edt_region).setText(address.region)
        holder.itemView.findViewById<EditText>(R.id.edt_city).setText(address.city)
        holder.itemView.findViewById<EditText>(R.id.edt_street).setText(address.street)
        holder.itemView.findViewById<EditText>(R.id.edt_building).setText(address.building)
        holder.itemView.findViewById<EditText>(R.id.edt_station).setText(address.station)
        holder.itemView.findViewById<CustomSpinnerView>(R.id.main_spn_address)
            .setText(address.kindOf)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_register_address
    }

    class AddressViewHolder(view: View) : BaseViewHolder(view)

    /**
     * Builds the shared dialog on first use, sets the network error message and a single positive
     * button with the negative one hidden, then calls build again before show.
     */
    private fun showDialogNetworkError() {
        if (dialogWarning == null) {
            dialogWarning = context?.let { CommonWarningDialog(it).build() }
        }
        dialogWarning?.apply {
            setMessage(this@AddressAdapter.context?.getString(R.string.network_error_message))
            setGoneNegative(true)
            setPositiveButtonText(this@AddressAdapter.context.getString(R.string.btn_cancel_new))
        }
        dialogWarning?.build()
        dialogWarning?.show()
    }

    /**
     * Follows the same sequence as showDialogNetworkError but with the zip-not-found message. It
     * is used both when a search returns no items and when the request fails.
     */
    internal fun showNotifyDialog() {
        if (dialogWarning == null) {
            dialogWarning = CommonWarningDialog(context).build()
        }
        dialogWarning?.apply {
            setMessage(this@AddressAdapter.context.getString(R.string.text_error_zip_code_not_found))
            setGoneNegative(true)
            setPositiveButtonText(this@AddressAdapter.context.getString(R.string.btn_cancel_new))
        }
        dialogWarning?.build()
        dialogWarning?.show()
    }

    /**
     * Signals searching=true before the request and false after either outcome, so a listener can
     * show and hide progress. The holder is passed through so that results fill the row whose
     * search button was tapped.
     */
    private fun getAddressByCode(zipCode: String, holder: AddressViewHolder) {
        onSearchAddressListener?.invoke(true)
        dispatchAndSubscribe(registerUseCase.getAddress(zipCode)) {
            doOnSuccess {
                // A null or empty items list counts as not found. Otherwise the non-empty list
                // goes to the result dialog.
                if (it.items.isNullOrEmpty()) showNotifyDialog() else showResult(
                    it.items!!,
                    holder
                )
                onSearchAddressListener?.invoke(false)
            }
            doOnError {
                showNotifyDialog()
                onSearchAddressListener?.invoke(false)
            }
        }
    }

    /**
     * Takes the domain model Address, a different type from the contact Address used for rows.
     */
    internal fun showResult(dataList: List<jp.co.fenrovex.pixus.domain.model.Address>, holder: AddressViewHolder) {
        addressResultDialog = null

        addressResultDialog = context?.let { AddressResultDialog(it, dataList) }
        // Choosing a result sets the zip code, clears region, city and street, then fills them
        // from components in order. For example, two components ["A","B"] set region A and city B
        // and leave street empty, and any component past the third is ignored. Building, station
        // and kind stay unchanged, and the item is updated through the field watchers.
        addressResultDialog?.setOnItemClicked {
            holder.itemView.findViewById<EditText>(R.id.edt_post_code).setText(it.zipCode)
            holder.itemView.findViewById<EditText>(R.id.edt_region).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_city).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_street).setText("")
            val numberItem = it.components
            if (numberItem.isNotEmpty()) {
                if (numberItem.size == 1) {
                    holder.itemView.findViewById<EditText>(R.id.edt_region).setText(it.components[0])
                } else if (numberItem.size == 2) {
                    holder.itemView.findViewById<EditText>(R.id.edt_region).setText(it.components[0])
                    holder.itemView.findViewById<EditText>(R.id.edt_city).setText(it.components[1])
                } else if (numberItem.size >= 3) {
                    holder.itemView.findViewById<EditText>(R.id.edt_region).setText(it.components[0])
                    holder.itemView.findViewById<EditText>(R.id.edt_city).setText(it.components[1])
                    holder.itemView.findViewById<EditText>(R.id.edt_street).setText(it.components[2])
                }
            }
        }
        addressResultDialog?.show()
    }

    /**
     * Any click on a row input reports true to onEditTextFocus, whichever field was clicked.
     */
    override fun onClick(v: View?) {
        onEditTextFocus?.invoke(true)
    }

    /**
     * Reports true whether focus was gained or lost, because hasFocus is not forwarded.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        onEditTextFocus?.invoke(true)
    }

}
