/*
 * Shows a sectioned, selectable contact list in a RecyclerView. setContactList splits the input
 * into seven groups, each built on a background thread, and zips them back together in a fixed
 * order. On the main thread it then replaces listContact and redraws the list. getItemViewType
 * reads each SectionContact's viewType, so 0 gives a header row and any other value gives a
 * contact row. Tapping a contact row flips that item's isSelected flag in place, swaps the check
 * icon and passes the item to the OnItemContactListener. Grouping work that is still pending is
 * held in compositeDisposable until clearDispose is called.
 */
package jp.co.fenrovex.pixus.presentation.importcontact.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function7
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.pixus.presentation.receiver.csv.ReceiverAddressMapper

class AdapterContact(val context: Context?, private val onItemContactListener: OnItemContactListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole on each successful grouping. It starts empty, so getItemCount returns 0
     * until the first result arrives.
     */
    private var listContact : List<SectionContact> = ArrayList()
    private var compositeDisposable : CompositeDisposable = CompositeDisposable()

    fun setContactList(list: ArrayList<SectionContact>) {
        val observer = object : DisposableSingleObserver<ArrayList<SectionContact>>() {
            override fun onSuccess(t: ArrayList<SectionContact>) {
                listContact = t
                notifyDataSetChanged()
            }

            // Errors are ignored, so a failed grouping leaves the previously shown list in place.
            override fun onError(e: Throwable) {
            }

        }

        // Zip waits for all seven groups and then concatenates list1 through list7. Section order
        // therefore follows argument order, with the 'あ' and 'か' sections first and '#' last,
        // whichever thread finishes first.
        Single.zip(
            groupContactList('あ', 'か', list),
            groupContactList('さ', 'た', list),
            groupContactList('な', 'は', list),
            groupContactList('ま', 'や', list),
            groupContactList('ら', 'わ', list),
            groupContactList('A', '1', list),
            groupContactList('#', null, list),
            Function7<ArrayList<SectionContact>, ArrayList<SectionContact>, ArrayList<SectionContact>, ArrayList<SectionContact>, ArrayList<SectionContact>, ArrayList<SectionContact>, ArrayList<SectionContact>, ArrayList<SectionContact>>
            { list1, list2, list3, list4, list5, list6, list7 ->
                val result = ArrayList<SectionContact>()
                result.addAll(list1)
                result.addAll(list2)
                result.addAll(list3)
                result.addAll(list4)
                result.addAll(list5)
                result.addAll(list6)
                result.addAll(list7)
                result
            }).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(observer)
        // Tracked so that clearDispose can drop a result that has not arrived yet. Clearing,
        // unlike disposing, leaves the composite usable for later calls.
        compositeDisposable.add(observer)
    }

    fun clearDispose() {
        compositeDisposable.clear()
    }

    // Collects the sections for header and, if given, headerNext, in that order
    private fun groupContactList(header : Char, headerNext : Char?, list: ArrayList<SectionContact>): Single<ArrayList<SectionContact>> {
        // Each group is built on its own new thread. ReceiverAddressMapper.toGroupContactList is
        // called once per header, and a null headerNext gives an empty second part.
        return Single.create<ArrayList<SectionContact>> { emiter ->
            val result = ArrayList<SectionContact>()
            val list1 = ReceiverAddressMapper.toGroupContactList(list, header)
            val list2 = headerNext?.let { ReceiverAddressMapper.toGroupContactList(list, it) } ?: ArrayList()

            if (!list1.isEmpty())
                list1.forEach {
                    result.add(it)
                }

            if (!list2.isEmpty())
                list2.forEach {
                    result.add(it)
                }

            emiter.onSuccess(result)
        }.subscribeOn(Schedulers.newThread()).
        observeOn(AndroidSchedulers.mainThread())
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 inflates the header layout, and every other value inflates a contact row.
        return if (viewType == 0) {
            HeaderViewHolder(inflater.inflate(R.layout.item_header_receiver, parent, false))
        } else {
            ViewHolder(inflater.inflate(R.layout.item_import_address_book, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return listContact[position].viewType
    }

    override fun getItemCount(): Int = listContact.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listContact[position]

        when (holder) {
            is HeaderViewHolder -> {
                holder.header.text = item.header.toString()
            }
            is ViewHolder -> {
                // Only the first organization is used. A blank or whitespace-only name shows the
                // display name alone. A display name "A" with organization "B" becomes "A( B )".
                val organization = item.contact.organizations.firstOrNull()

                if (organization != null) {
                    if (organization.name.trim().isNotEmpty()) {
                        holder.txtTitleItemContact.text = item.contact.nameDisplay + "( " + organization.name + " )"
                    } else {
                        holder.txtTitleItemContact.text = item.contact.nameDisplay
                    }
                } else {
                    holder.txtTitleItemContact.text = item.contact.nameDisplay
                }

                // The default address is preferred, then the first one. With no address the field
                // is cleared.
                val address = item.contact.addresses.firstOrNull { it.isDefault }
                    ?: item.contact.addresses.firstOrNull()

                if (address != null) {
                    holder.txtAddressContact.text = address.toAddressDisplayContact()
                } else {
                    holder.txtAddressContact.text = ""
                }

                // The icon is set on every bind because holders are recycled. Without this, a
                // reused row would keep the previous item's check state.
                holder.relativeCheckItemContact.setImageResource(if (item.isSelected) R.drawable.ic_canon_icon_check2
                else R.drawable.ic_canon_icon_uncheck)
                // The listener captures the item from this bind, and a rebind replaces it, so a
                // tap toggles the item currently shown. Selection lives on the SectionContact
                // rather than the holder, so it survives scrolling.
                holder.linearItemContact.setOnClickListener {
                    item.isSelected = !item.isSelected
                    holder.relativeCheckItemContact.setImageResource(if (item.isSelected) R.drawable.ic_canon_icon_check2
                    else R.drawable.ic_canon_icon_uncheck)
                    onItemContactListener.onItemContactSelected(item)
                }

            }

        }
    }

    /**
     * Holder for section header rows, which show the section's header character.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: TextView = itemView.findViewById(R.id.txtHeaderItemReceiver)
    }

    /**
     * Holder for contact rows: the title with the optional organization, the address, the check
     * icon and the tappable container.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitleItemContact: TextView = itemView.findViewById(R.id.txtTitleItemContact)
        var relativeCheckItemContact: ImageView = itemView.findViewById(R.id.relativeCheckItemContact)
        var linearItemContact : LinearLayout = itemView.findViewById(R.id.linearItemContact)
        var txtAddressContact : TextView = itemView.findViewById(R.id.txtAddressContact)
    }

    /**
     * Called after the toggle, so the item's isSelected already holds the new state.
     */
    interface OnItemContactListener {
        fun onItemContactSelected(sectionContact: SectionContact)
    }
}
