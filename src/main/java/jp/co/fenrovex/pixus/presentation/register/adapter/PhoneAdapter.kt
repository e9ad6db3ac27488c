/*
 * Binds editable phone rows: a number field and a CustomSpinnerView for the phone kind, plus clear
 * and delete buttons. createViewHolder wires the listeners once through initViews. Each listener
 * looks up the row's Telephone with getItem when it fires, so edits land on whichever item the
 * holder currently shows. onBindViewHolder pushes the item's values into the views, and clicks or
 * focus changes on either field are forwarded to onEditTextFocus.
 */
package jp.co.fenrovex.pixus.presentation.register.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.KindOfPhone
import jp.co.fenrovex.pixus.domain.model.contact.Telephone
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView

/**
 * Edits a list of Telephone rows in place: each row's fields write straight back into the
 * matching item in items.
 */
class PhoneAdapter(val context: Context?) : BaseAdapter<Telephone, PhoneAdapter.PhoneViewHolder>(),
    View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Callbacks set by the host screen; each stays null until set, and a null one is skipped.
     */
    private var onItemDeleted: ((Telephone) -> Unit)? = null
    private var onClearText: (() -> Unit)? = null
    private var onEditTextFocus: ((Boolean) -> Unit)? = null

    fun setOnItemDeleted(listener: ((Telephone) -> Unit)?) { onItemDeleted = listener }
    fun setOnClearText(listener: (() -> Unit)?) { onClearText = listener }
    fun setOnEditTextFocus(listener: ((Boolean) -> Unit)?) { onEditTextFocus = listener }

    /**
     * Every row uses the same layout, so viewType is not read.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_register_phone
    }

    override fun createViewHolder(view: View, viewType: Int): PhoneViewHolder {
        val holder = PhoneViewHolder(view)
        initViews(holder)
        return holder
    }

    /**
     * Runs once per holder; listeners look up the item through getItem when the event fires.
     */
    private fun initViews(holder: PhoneViewHolder) {
        // The clear button runs onClearText before it empties the fields.
        holder.itemView.findViewById<ImageView>(R.id.delete_phone_text).setOnClickListener {
            onClearText?.invoke()
            // Clearing the fields fires their watchers, which also clear the item.
            holder.itemView.findViewById<EditText>(R.id.edt_phone).setText("")
            holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_phone_main).setText("")
        }

        holder.itemView.findViewById<ImageView>(R.id.delete_phone).setOnClickListener {
            // Only reports the item. Removing it from items is left to the callback.
            if (holder.adapterPosition >= 0) onItemDeleted?.invoke(getItem(holder))
        }

        // The hint is set here, once per holder, so binding does not repeat it.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_phone_main).setTextHint(KindOfPhone.MOBILE.value)

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_phone_main)
            .setDoAfterTextChanged {
                // A holder with no adapter position is skipped, because getItem would index items
                // at -1.
                if (holder.adapterPosition < 0) return@setDoAfterTextChanged
                getItem(holder).kindOf = it
            }

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_phone_main)
            .setupSpinner(KindOfPhone.getArray())

        holder.itemView.findViewById<EditText>(R.id.edt_phone)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Runs after every edit of the number, including the setText calls made by binding
                // and clearing.
                override fun afterTextChanged(p0: Editable?) {
                    if (holder.adapterPosition < 0) return
                    getItem(holder).number = p0.toString()
                }
            })

        // The spinner's inner editText and the number field both use this adapter as their click
        // and focus listener.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_phone_main).editText.setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_phone).setOnClickListener(this)
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_phone_main).editText.onFocusChangeListener = this
        holder.itemView.findViewById<EditText>(R.id.edt_phone).onFocusChangeListener = this
    }

    class PhoneViewHolder(view: View) : BaseViewHolder(view)

    /**
     * Reads the holder's current adapter position, so callers check first that it is not negative.
     */
    fun getItem(holder: PhoneViewHolder): Telephone {
        return items[holder.adapterPosition]
    }

    /**
     * Example: with 1 row the delete icon is GONE; with 3 rows every bound row shows it.
     */
    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        // With a single row the delete button is hidden, so that row can't be deleted from here.
        if (itemCount < 2) {
            holder.itemView.findViewById<ImageView>(R.id.delete_phone).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.delete_phone).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.VISIBLE

        // setText here also fires the watchers, writing the same values back to the item.
        val telephone = items[position]
        holder.itemView.findViewById<EditText>(R.id.edt_phone).setText(telephone.number)
        // kindOf is written to the spinner as stored, with no check against the KindOfPhone
        // choices.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_phone_main).setText(telephone.kindOf)
    }

    /**
     * Any click on a watched field reports true.
     */
    override fun onClick(p0: View?) {
        onEditTextFocus?.invoke(true)
    }

    /**
     * Called both when a field gains focus and when it loses it. p1 is not read, so the callback
     * always gets true.
     */
    override fun onFocusChange(p0: View?, p1: Boolean) {
        onEditTextFocus?.invoke(true)
    }
}
