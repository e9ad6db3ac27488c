/*
 * Shows a list of Email items as editable rows, each with an address field and a kind spinner, and
 * writes every edit straight back into the bound Email object. Listeners are attached once per
 * view holder in createViewHolder. Each listener finds its item through the holder's current
 * adapter position, so a recycled row updates whichever item it currently shows. Deleting a row,
 * clearing a row and touching a field are passed to callbacks that the owner sets, and each
 * callback is skipped while it is unset.
 */
package jp.co.fenrovex.pixus.presentation.register.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Email
import jp.co.fenrovex.pixus.domain.model.contact.KindOfEmail
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView

class EmailAdapter(val context: Context?) : BaseAdapter<Email, EmailAdapter.EmailViewHolder>(),
    View.OnClickListener, View.OnFocusChangeListener {
    /**
     * All three callbacks start as null and are called with ?.invoke, so an unset callback turns
     * the event into a no-op.
     */
    private var onItemDeleted: ((Email) -> Unit)? = null
    private var onClearText: (() -> Unit)? = null
    private var onEditTextFocus: ((Boolean) -> Unit)? = null

    fun setOnItemDeleted(listener: ((Email) -> Unit)?) { onItemDeleted = listener }
    fun setOnClearText(listener: (() -> Unit)?) { onClearText = listener }
    fun setOnEditTextFocus(listener: ((Boolean) -> Unit)?) { onEditTextFocus = listener }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_register_email
    }

    override fun createViewHolder(view: View, viewType: Int): EmailViewHolder {
        val holder = EmailViewHolder(view)
        initViews(holder)
        return holder
    }

    /**
     * Runs only when a holder is created, not on each bind, so recycled rows never collect
     * duplicate listeners.
     */
    private fun initViews(holder: EmailViewHolder) {

        // Clearing the EditText fires the TextWatcher below, which stores the empty string as the
        // item's address if the row still has a position.
        holder.itemView.findViewById<ImageView>(R.id.delete_email_text).setOnClickListener {
            onClearText?.invoke()
            holder.itemView.findViewById<EditText>(R.id.edt_email).setText("")
            holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_email_main).setText("")
        }

        holder.itemView.findViewById<ImageView>(R.id.delete_email).setOnClickListener {
            // adapterPosition is negative while a row is detached or being removed, and this guard
            // stops getItem from indexing the list with -1. The same check protects the spinner
            // and text listeners.
            if (holder.adapterPosition >= 0) onItemDeleted?.invoke(getItem(holder))
        }


        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_email_main).setTextHint("携帯電話")

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_email_main)
            .setDoAfterTextChanged {
                if (holder.adapterPosition >= 0) getItem(holder).kindOf = it
            }

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_email_main)
            .setupSpinner(KindOfEmail.getArray())

        holder.itemView.findViewById<EditText>(R.id.edt_email)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    if (holder.adapterPosition >= 0) getItem(holder).address = p0.toString()
                }
            })

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_email_main).editText.setOnClickListener(
            this@EmailAdapter)
        holder.itemView.findViewById<EditText>(R.id.edt_email).setOnClickListener(
            this@EmailAdapter)

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_email_main).editText.onFocusChangeListener =
            this

        holder.itemView.findViewById<EditText>(R.id.edt_email).onFocusChangeListener = this

    }

    class EmailViewHolder(view: View) : BaseViewHolder(view)

    /**
     * Looks up the backing list at the holder's live position, so callers must first make sure
     * that position is non-negative.
     */
    fun getItem(holder: EmailViewHolder): Email {
        return items[holder.adapterPosition]
    }

    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {
        // With fewer than two rows the delete icon is hidden so the last email cannot be removed.
        // For example, one item shows no icon, while two items show it on both rows.
        if (itemCount < 2) {
            holder.itemView.findViewById<ImageView>(R.id.delete_email).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.delete_email).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.VISIBLE

        val email = items[position]
        // This setText triggers the TextWatcher, which writes the same address back into the item.
        holder.itemView.findViewById<EditText>(R.id.edt_email).setText(email.address)
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_email_main)
            .setText(email.kindOf)

    }

    /**
     * Both clicks and focus changes report true, even when focus is lost, so the callback signals
     * interaction rather than the actual focus state.
     */
    override fun onClick(p0: View?) {
        onEditTextFocus?.invoke(true)
    }

    override fun onFocusChange(p0: View?, p1: Boolean) {
        onEditTextFocus?.invoke(true)
    }
}
