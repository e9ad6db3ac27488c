/*
 * Shows contacts in a RecyclerView as a sectioned list with sticky section headers, where each row
 * is either a header or a contact that can be selected and marked for printing. setList groups the
 * incoming contacts by pairs of header characters on background threads, joins the groups in a
 * fixed order, and swaps the result into listContact on the main thread. Binding reads listContact
 * by position, and the sticky header decoration uses getHeaderPositionForItem, isHeader and
 * bindHeaderData to find and fill the header above any row. Click handlers change selection and
 * print flags directly on the shared SectionContact objects and report each change to the
 * listener.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function7
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.receiver.adapter.decoration.StickyHeaderItemDecoration
import jp.co.fenrovex.pixus.presentation.receiver.csv.ReceiverAddressMapper

/**
 * Serves as both the adapter and the sticky-header callback source over the same listContact, so
 * row positions and header positions index one list.
 */
class AdapterStickyReceiverListHeader(val context: Context?, private val onItemReceiverListener: OnItemReceiverListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Rows in display order, with headers mixed in among contacts. setList and setEmptyList
     * replace the whole list, and the click handlers change its items in place.
     */
    private var listContact: ArrayList<SectionContact> = arrayListOf()
    /**
     * Holds the observer of each setList call so that clearDispose can cancel a result that has
     * not been delivered yet.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Does not change listContact at once: the new rows appear only after all seven groupings
     * finish and onSuccess runs on the main thread. If setList is called again before then,
     * whichever zip finishes last overwrites listContact.
     */
    fun setList(list: ArrayList<SectionContact>) {
        val listObs = object : DisposableSingleObserver<ArrayList<SectionContact>>() {
            override fun onSuccess(t: ArrayList<SectionContact>) {
                this@AdapterStickyReceiverListHeader.listContact = t
                this@AdapterStickyReceiverListHeader.notifyDataSetChanged()
            }
            // A failed grouping leaves the previously shown listContact unchanged.
            override fun onError(e: Throwable) {}
        }
        // Zip waits for all seven Singles and passes their results in argument order. The
        // concatenation below therefore fixes the section order: the group starting at 'あ' comes
        // first and the '#' group comes last.
        Single.zip(
            groupReceiverList('あ', 'か', list),
            groupReceiverList('さ', 'た', list),
            groupReceiverList('な', 'は', list),
            groupReceiverList('ま', 'や', list),
            groupReceiverList('ら', 'わ', list),
            groupReceiverList('A', '1', list),
            groupReceiverList('#', null, list),
            Function7 { list6, list5, list4, list3, list2, list1, list0 ->
                val listZip = arrayListOf<SectionContact>()
                // The lambda parameters are named in descending order, but list6 is the first
                // Single's result, so appending list6 through list0 keeps the argument order.
                listZip.addAll(list6)
                listZip.addAll(list5)
                listZip.addAll(list4)
                listZip.addAll(list3)
                listZip.addAll(list2)
                listZip.addAll(list1)
                listZip.addAll(list0)
                listZip
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(listObs)
        // The observer is added after subscribe so that clearDispose can dispose it while the zip
        // is still pending.
        compositeDisposable.add(listObs)
    }

    /**
     * Uses clear rather than dispose, so the same CompositeDisposable still accepts observers from
     * later setList calls.
     */
    fun clearDispose() {
        compositeDisposable.clear()
    }

    // Collects the contacts grouped under header, followed by those under headerNext (if any)
    private fun groupReceiverList(
        header: Char, headerNext: Char?,
        list: ArrayList<SectionContact>
    ): Single<ArrayList<SectionContact>> {
        // Each grouping runs on its own new thread, and its result is moved back to the main
        // thread before zip combines the results.
        return Single.create<ArrayList<SectionContact>> { emiter ->
            val listContactZip: ArrayList<SectionContact> = arrayListOf()
            // Runs two lookups against the same input list. When headerNext is null, as in the '#'
            // call, the second group is empty.
            val listContactReceiversA = ReceiverAddressMapper.toGroupReceiverList(list, header)
            val listContactReceiversK =
                if (headerNext != null) ReceiverAddressMapper.toGroupReceiverList(list, headerNext)
                else  arrayListOf()

            // Appends the header group first and the headerNext group second; for example, the 'A'
            // rows come before the '1' rows.
            if (listContactReceiversA.isNotEmpty()) {
                listContactReceiversA.forEach {
                    listContactZip.add(it)
                }
            }
            if (listContactReceiversK.isNotEmpty()) {
                listContactReceiversK.forEach {
                    listContactZip.add(it)
                }
            }
            // Emits an empty list when neither lookup returned rows, which adds nothing to the
            // zipped result.
            emiter.onSuccess(listContactZip)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Callbacks raised by row clicks; each one receives the SectionContact that was just changed
     * in place.
     */
    interface OnItemReceiverListener {
        fun onItemReceiverSelected(item: SectionContact)
        fun onItemReceiverUpdateStatePrint(item: SectionContact)
        fun onShowWarningMaximumSelection()
    }

    /**
     * Clears the list at once. A setList still in flight can later overwrite this empty list
     * unless clearDispose runs first.
     */
    fun setEmptyList() {
        listContact = arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Views of one contact row, looked up once per inflated item_receiver layout and reused each
     * time the holder is bound again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relativeCheckItemReceiver: ImageView =
            itemView.findViewById(R.id.relativeCheckItemReceiver)
        var linearItemReceiver: LinearLayout = itemView.findViewById(R.id.linearItemReceiver)
        var txtTitleItemReceiver: TextView = itemView.findViewById(R.id.txtTitleItemReceiver)
        var txtAddressReceiver: TextView = itemView.findViewById(R.id.txtAddress)
        var relativePrint: RelativeLayout = itemView.findViewById(R.id.relativePrintItemReceiver)
        var imgPrintCheckItemReceiver: ImageView =
            itemView.findViewById(R.id.imgItemReceiverPrintCheck)
        var imgPrintUnCheckItemReceiver: ImageView =
            itemView.findViewById(R.id.imgItemReceiverPrintUnCheck)
        var txtEditItemReceiver: TextView = itemView.findViewById(R.id.txtItemReceiverEdit)
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: TextView = itemView.findViewById(R.id.txtHeaderItemReceiver)
    }

    /**
     * Picks the layout from the row's viewType: Section.HEADER gets the header layout, and any
     * other value gets the contact row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Section.HEADER) {
            val view = inflater.inflate(R.layout.item_header_receiver, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_receiver, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return listContact[position].viewType
    }

    override fun getItemCount(): Int {
        return listContact.size
    }

    /**
     * Set by the owner to handle edit taps; while it is null, tapping edit does nothing.
     */
    var onEditButtonClicked: ((contact: Contact) -> Unit)? = null

    /**
     * Holders are recycled, so every listener and icon is set again on each bind to match this
     * position's item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listContact[position]
        if (holder is ViewHolder) {

            // Only the first organization with isUse counts. Its name is appended in full-width
            // parentheses, as in Name（Org）, unless the name is blank or whitespace.
            val organization =
                item.contact.organizations.firstOrNull { it.isUse }
            if (organization != null) {
                if (organization.name.trim().isNotEmpty()) {
                    holder.txtTitleItemReceiver.text =
                        "${item.contact.nameDisplay}（${organization.name}）"
                } else {
                    holder.txtTitleItemReceiver.text =
                        item.contact.nameDisplay
                }
            } else {
                holder.txtTitleItemReceiver.text = item.contact.nameDisplay
            }

            holder.txtAddressReceiver.text = item.contact.address
            holder.relativeCheckItemReceiver.setImageResource(
                if (item.isSelected) {
                    R.drawable.ic_canon_icon_check2
                } else {
                    R.drawable.ic_canon_icon_uncheck
                }
            )
            // Flips isPrinted on the model and swaps the two print icons directly, without
            // notifying the adapter, then reports the new state.
            holder.relativePrint.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (item.contact.isPrinted) {
                        holder.imgPrintUnCheckItemReceiver.visibility = VISIBLE
                        holder.imgPrintCheckItemReceiver.visibility = GONE
                        item.contact.isPrinted = false

                    } else {
                        holder.imgPrintUnCheckItemReceiver.visibility = GONE
                        holder.imgPrintCheckItemReceiver.visibility = VISIBLE
                        item.contact.isPrinted = true
                    }
                    onItemReceiverListener.onItemReceiverUpdateStatePrint(item)
                }
            })
            holder.linearItemReceiver.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Selecting is refused once 100 rows are selected, but deselecting is always
                    // allowed. With 99 selected, a tap selects the 100th row, and the next tap on
                    // an unselected row shows the warning.
                    if (!item.isSelected && isMaximumContactsSelection()) {
                        onItemReceiverListener.onShowWarningMaximumSelection()
                        return
                    }
                    item.isSelected = !item.isSelected
                    holder.relativeCheckItemReceiver.setImageResource(
                        if (item.isSelected) {
                            R.drawable.ic_canon_icon_check2
                        } else {
                            R.drawable.ic_canon_icon_uncheck
                        }
                    )
                    onItemReceiverListener.onItemReceiverSelected(item)
                }
            })
            holder.txtEditItemReceiver.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Looks up the contact by the bound position at the moment of the tap.
                    this@AdapterStickyReceiverListHeader.onEditButtonClicked?.invoke(listContact[position].contact)
                }
            })
            // Sets the print icons from isPrinted so that a recycled holder does not keep the
            // previous row's state.
            if (item.contact.isPrinted) {
                holder.imgPrintCheckItemReceiver.visibility = VISIBLE
                holder.imgPrintUnCheckItemReceiver.visibility = GONE
            } else {
                holder.imgPrintCheckItemReceiver.visibility = GONE
                holder.imgPrintUnCheckItemReceiver.visibility = VISIBLE
            }
        } else if (holder is HeaderViewHolder) {
            holder.header.text = item.header.toString()
        }
    }

    /**
     * Scans the whole list on each call, so the limit of 100 counts selections across all
     * sections.
     */
    private fun isMaximumContactsSelection(): Boolean {
        return listContact.filter { it.isSelected }.size >= 100
    }

    /**
     * Walks backwards from itemPosition to the nearest header at or before it. For rows [header,
     * c, c, header, c], itemPosition 4 gives 3. If no header is found, the result is 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var position = itemPosition
        do {
            if (this.isHeader(position)) {
                headerPosition = position
                break
            }
            position -= 1
        } while (position >= 0)
        return headerPosition
    }

    /**
     * Tolerates both a null header view and a layout that lacks the text view.
     */
    override fun bindHeaderData(header: View?, headerPosition: Int) {
        if (header != null) {
            val txtHeader: TextView? = header.findViewById(R.id.txtHeaderItemReceiver)
            txtHeader?.text = listContact[headerPosition].header.toString()
        }
    }

    /**
     * Returns false for an empty list, so the decoration can call it before data arrives. With
     * data present, itemPosition must be in range.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        return listContact.isNotEmpty() && listContact[itemPosition].viewType == Section.HEADER
    }

    /**
     * Every section uses the same layout that onCreateViewHolder inflates for HEADER rows.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_header_receiver
    }
}
