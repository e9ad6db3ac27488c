/*
 * Binds a list of JointName entries to rows of item_register_name, each with last and first name
 * fields, last and first kana fields and a suffix spinner. Listeners are attached once per holder
 * in createViewHolder, and each looks up its entry through getItem when it fires, so typed text is
 * written straight back into the JointName at the holder's current position. The kana fields
 * record themselves in focusEditText, and validateKanaInput filters that field's text on kana
 * focus changes and before a new list is set. Row deletion, text clearing, box touches and focus
 * events are passed to the owner through optional callbacks.
 */
package jp.co.fenrovex.pixus.presentation.register.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.JointName
import jp.co.fenrovex.pixus.domain.model.contact.KindOfName
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView
import jp.co.fenrovex.util.isHalfAlphaNumericOrHalfKatakana
import jp.co.fenrovex.util.isLatinNumberSpecialCharacter
import jp.co.fenrovex.util.isMultiByteKatakana

/**
 * contactType is compared with the ContactType.Atena and ContactType.Sender values to decide
 * whether each row's suffix spinner is shown.
 */
class NameAdapter(val context: Context?, val contactType: Int) : BaseAdapter<JointName, NameAdapter.AddressViewHolder>(),
    View.OnClickListener, View.OnFocusChangeListener {

    /**
     * The kana EditText that last gained focus. Only the two kana focus listeners set it and
     * validateKanaInput reads it, so it keeps pointing at that field after focus moves on.
     */
    private var focusEditText: EditText? = null
    /**
     * Callbacks supplied by the owner; each is optional and is skipped while null.
     */
    private var onItemDeleted: ((JointName) -> Unit)? = null
    private var onNameBoxTouchCallback: (() -> Unit)? = null
    private var onEditTextFocus: ((Boolean) -> Unit)? = null
    private var onClearText: (() -> Unit)? = null

    fun getFocusEditText() = focusEditText
    fun setOnItemDeleted(listener: ((JointName) -> Unit)?) { onItemDeleted = listener }
    fun setOnNameBoxTouchCallback(listener: (() -> Unit)?) { onNameBoxTouchCallback = listener }
    fun setOnEditTextFocus(listener: ((Boolean) -> Unit)?) { onEditTextFocus = listener }
    fun setOnClearText(listener: (() -> Unit)?) { onClearText = listener }

    /**
     * Runs once per created holder, so every listener is attached here rather than in
     * onBindViewHolder and stays in place when the holder is recycled.
     */
    override fun createViewHolder(view: View, viewType: Int): AddressViewHolder {
        val addressViewHolder = AddressViewHolder(view)
        initViews(addressViewHolder)

        return addressViewHolder
    }

    private fun initViews(holder: AddressViewHolder) {
        // Hands the row's entry to onItemDeleted; nothing happens if the holder no longer has a
        // position.
        holder.itemView.findViewById<ImageView>(R.id.delete_name).setOnClickListener {
            getItem(holder)?.let { onItemDeleted?.invoke(it) }
        }

        // Name Main Spinner Settings
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).setTextHint("様")
        // Stores the spinner's text as the entry's sufFix each time it changes.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).setDoAfterTextChanged {
            getItem(holder)?.sufFix = it
        }
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).setupSpinner(KindOfName.getArray())

        // Calls onClearText first, then empties the four fields; each setText fires the matching
        // text watcher below, which blanks the corresponding JointName field.
        holder.itemView.findViewById<ImageView>(R.id.delete_name_text).setOnClickListener {
            onClearText?.invoke()
            holder.itemView.findViewById<EditText>(R.id.edt_last_kana).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_first_kana).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_last_name).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_first_name).setText("")
            holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).setText("")
        }

        // The four watchers copy the text into the entry after every change; they also fire from
        // setText in onBindViewHolder and validateKanaInput, writing the shown text back.
        holder.itemView.findViewById<EditText>(R.id.edt_last_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                getItem(holder)?.lastName = p0.toString()
            }
        })

        holder.itemView.findViewById<EditText>(R.id.edt_first_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                getItem(holder)?.firstName = p0.toString()
            }
        })

        holder.itemView.findViewById<EditText>(R.id.edt_last_kana).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                getItem(holder)?.lastKana = p0.toString()
            }
        })
        holder.itemView.findViewById<EditText>(R.id.edt_first_kana).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                getItem(holder)?.firstKana = p0.toString()
            }
        })

        // Atena shows the spinner, and Sender hides it with INVISIBLE so its space is kept; any
        // other value leaves the layout's own visibility.
        if (contactType == ContactType.Atena.value) {
            holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).visibility = View.VISIBLE
        } else if (contactType == ContactType.Sender.value) {
            holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).visibility = View.INVISIBLE
        }

        holder.itemView.findViewById<EditText>(R.id.edt_last_kana).setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_first_kana).setOnClickListener(this)

        holder.itemView.findViewById<EditText>(R.id.edt_last_name).setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_first_name).setOnClickListener(this)

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).editText.setOnClickListener(this)

        // Notifies the owner, then returns the box's own onTouchEvent result so normal touch
        // handling still runs.
        holder.itemView.findViewById<ConstraintLayout>(R.id.nameBoxId).setOnTouchListener { view, motionEvent ->
            onNameBoxTouchCallback?.invoke()
            view.onTouchEvent(motionEvent)
        }

        // On gain the field becomes focusEditText before filtering, so the field just focused is
        // filtered; on loss focusEditText still refers to the last focused kana field. Filtering
        // is skipped for holders without a position.
        holder.itemView.findViewById<EditText>(R.id.edt_last_kana)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusEditText = holder.itemView.findViewById(R.id.edt_last_kana)
            }

            if (holder.adapterPosition < 0) return@setOnFocusChangeListener

            validateKanaInput()
        }


        holder.itemView.findViewById<EditText>(R.id.edt_first_kana)?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusEditText = holder.itemView.findViewById(R.id.edt_first_kana)
            }

            if (holder.adapterPosition < 0) return@setOnFocusChangeListener

            validateKanaInput()
        }



        // The name fields and the spinner's text field report focus changes through onFocusChange
        // instead of a lambda.
        holder.itemView.findViewById<EditText>(R.id.edt_last_name).onFocusChangeListener = this


        holder.itemView.findViewById<EditText>(R.id.edt_first_name).onFocusChangeListener = this


        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).editText.onFocusChangeListener = this
    }

    /**
     * Filters the focused kana field before the new list replaces the data.
     */
    override fun setListItem(items: List<JointName>?) {
        validateKanaInput()
        super.setListItem(items)
    }

    /**
     * Rebuilds the trimmed text, keeping only characters that pass isMultiByteKatakana or
     * isHalfAlphaNumericOrHalfKatakana and fail isLatinNumberSpecialCharacter, then puts it back.
     * That setText triggers the field's watcher, which stores the filtered text in the entry. Does
     * nothing until a kana field has had focus.
     */
    private fun validateKanaInput() {
        val mEditText = focusEditText
        mEditText?.let {

            // Leading and trailing whitespace is dropped before filtering, so "  abc " is examined
            // as "abc".
            var input: String = it.text.toString().trim()
            var mNewText = StringBuilder()

            for (character in input.toCharArray()) {
                if ((isMultiByteKatakana(character.toString()) || isHalfAlphaNumericOrHalfKatakana(character.toString()))
                    && !isLatinNumberSpecialCharacter(character.toString())
                ) {
                    mNewText.append(character.toString())
                }

            }
            it.setText(mNewText)
        }
    }

    /**
     * adapterPosition is negative (NO_POSITION) while the holder has no position in the adapter,
     * so callers get null instead of an index error.
     */
    fun getItem(holder: AddressViewHolder): JointName? {
        if (holder.adapterPosition >= 0) {
            return items[holder.adapterPosition]
        }
        return null
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_register_name

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // The delete icon appears only when there are at least two rows: with one row it is GONE,
        // and with two or more every row shows it, so the last remaining entry cannot be deleted
        // from its row.
        if (itemCount < 2) {
            holder.itemView.findViewById<ImageView>(R.id.delete_name).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.delete_name).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.VISIBLE

        // Filling the fields here triggers the watchers attached in initViews, which write the
        // same values back into this entry.
        val item = items[position]
        holder.itemView.findViewById<EditText>(R.id.edt_last_name).setText(item.lastName)
        holder.itemView.findViewById<EditText>(R.id.edt_first_name).setText(item.firstName)
        holder.itemView.findViewById<EditText>(R.id.edt_last_kana).setText(item.lastKana)
        holder.itemView.findViewById<EditText>(R.id.edt_first_kana).setText(item.firstKana)
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_name_main).setText(item.sufFix)
    }

    /**
     * Every click on a name field, a kana field or the spinner's text field reports true to
     * onEditTextFocus.
     */
    override fun onClick(p0: View?) {
        onEditTextFocus?.invoke(true)
    }

    /**
     * Called both when focus is gained and when it is lost for the name fields and the spinner's
     * text field; each call passes true.
     */
    override fun onFocusChange(p0: View?, p1: Boolean) {
        onEditTextFocus?.invoke(true)
    }

    class AddressViewHolder(view: View) : BaseViewHolder(view)

}
