/*
 * Adapter over contacts that inflates item_atena_page rows into AtenaHolder view holders through
 * the base adapter's layout and holder hooks. It keeps the context, sender and atena list it was
 * given, plus a fixed design scale of 12.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.content.Context
import android.view.View

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

class RcvAtenaAdapter(val context: Context?, val sender: Contact, val atenas: List<Contact>) :
    BaseAdapter<Contact, RcvAtenaAdapter.AtenaHolder>() {
    val scaleDesign: Float = 12f

    override fun createViewHolder(view: View, viewType: Int): AtenaHolder {
        return AtenaHolder(view)
    }

    /**
     * Every view type uses the same row layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_atena_page
    }

    override fun onBindViewHolder(holder: AtenaHolder, position: Int) {

    }

    /**
     * Declared inner, so a holder can reach the adapter's context, sender and atenas.
     */
    inner class AtenaHolder(itemView: View) :
        BaseViewHolder(itemView) {
    }
}
