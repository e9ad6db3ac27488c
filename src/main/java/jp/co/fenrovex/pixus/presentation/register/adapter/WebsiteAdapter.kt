/*
 * Binds editable website rows: a URL field and a CustomSpinnerView for the site kind, with clear
 * and delete buttons. Listeners are attached once per holder in initViews. They look up the row's
 * WebSite through getItem only when they fire, so a recycled holder writes into its new item.
 * onBindViewHolder copies the item's url and kindOf into the views, and clicks and focus changes
 * on both fields go to onEditTextFocus.
 */
package jp.co.fenrovex.pixus.presentation.register.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.KindOfWeb
import jp.co.fenrovex.pixus.domain.model.contact.WebSite
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView

/**
 * Edits a list of WebSite rows in place: each row's fields write straight back into the
 * matching item in items.
 */
class WebsiteAdapter(val context: Context?) : BaseAdapter<WebSite, WebsiteAdapter.WebsiteViewHolder>(),
    View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Host callbacks, null until set; a null callback is simply not called.
     */
    private var onItemDeleted: ((WebSite) -> Unit)? = null
    private var onClearText: (() -> Unit)? = null
    private var onEditTextFocus: ((Boolean) -> Unit)? = null

    fun setOnItemDeleted(listener: ((WebSite) -> Unit)?) { onItemDeleted = listener }
    fun setOnClearText(listener: (() -> Unit)?) { onClearText = listener }
    fun setOnEditTextFocus(listener: ((Boolean) -> Unit)?) { onEditTextFocus = listener }

    /**
     * One layout serves every row, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_register_website
    }

    override fun createViewHolder(view: View, viewType: Int): WebsiteViewHolder {
        val holder = WebsiteViewHolder(view)
        initViews(holder)
        return holder
    }

    /**
     * Runs once per holder; listeners look up the item through getItem when the event fires.
     */
    private fun initViews(holder: WebsiteViewHolder) {
        // onClearText is told first, and then both fields are emptied.
        holder.itemView.findViewById<ImageView>(R.id.delete_website_text).setOnClickListener {
            onClearText?.invoke()
            // Clearing the fields fires their watchers, which also clear the item.
            holder.itemView.findViewById<EditText>(R.id.edt_website).setText("")
            holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_website_main).setText("")
        }

        holder.itemView.findViewById<ImageView>(R.id.delete_website).setOnClickListener {
            // Only reports the item. Removing it from items is left to the callback.
            if (holder.adapterPosition >= 0) onItemDeleted?.invoke(getItem(holder))
        }

        // Set in initViews, so the hint is applied once per holder rather than on each bind.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_website_main).setTextHint(KindOfWeb.HOME_WEB.value)

        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_website_main)
            .setDoAfterTextChanged {
                // Guarded by the adapter position, because a detached holder at position -1 would
                // make getItem fail.
                if (holder.adapterPosition >= 0) getItem(holder).kindOf = it
            }

        // The selectable kinds are the entries of KindOfWeb.getArray().
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_website_main)
            .setupSpinner(KindOfWeb.getArray())

        holder.itemView.findViewById<EditText>(R.id.edt_website)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Fires on every change, from typing as well as from the setText calls in
                    // binding and clearing, and stores the full text as url.
                    if (holder.adapterPosition >= 0) getItem(holder).url = p0.toString()
                }
            })

        // The spinner's own editText and the URL field both route their clicks and focus changes
        // to this adapter.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_website_main).editText.setOnClickListener(this)
        holder.itemView.findViewById<EditText>(R.id.edt_website).setOnClickListener(this)
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_website_main).editText.onFocusChangeListener = this
        holder.itemView.findViewById<EditText>(R.id.edt_website).onFocusChangeListener = this
    }

    class WebsiteViewHolder(view: View) : BaseViewHolder(view)

    /**
     * Uses the live adapter position, so the result is valid only while that position is not
     * negative.
     */
    fun getItem(holder: WebsiteViewHolder): WebSite {
        return items[holder.adapterPosition]
    }

    /**
     * Example: with 2 rows each row shows the delete icon; a row bound while only 1 row exists has
     * it GONE.
     */
    override fun onBindViewHolder(holder: WebsiteViewHolder, position: Int) {
        // With a single row the delete button is hidden, so that row can't be deleted from here.
        if (itemCount < 2) {
            holder.itemView.findViewById<ImageView>(R.id.delete_website).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.delete_website).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.VISIBLE

        // setText here also fires the watchers, writing the same values back to the item.
        val webSite = items[position]
        holder.itemView.findViewById<EditText>(R.id.edt_website).setText(webSite.url)
        // The stored kindOf is passed to the spinner unchanged, whether or not it matches a
        // KindOfWeb choice.
        holder.itemView.findViewById<CustomSpinnerView>(R.id.spn_website_main).setText(webSite.kindOf)
    }

    override fun onClick(p0: View?) {
        onEditTextFocus?.invoke(true)
    }

    /**
     * p1 is ignored, so gaining focus and losing focus both report true.
     */
    override fun onFocusChange(p0: View?, p1: Boolean) {
        onEditTextFocus?.invoke(true)
    }
}
