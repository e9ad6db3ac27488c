/*
 * Lets the user edit a list of organizations held in items, which comes from BaseAdapter.
 * createViewHolder wires each row's buttons, checkbox and text fields once through initViews, and
 * onBindViewHolder then fills the fields from the item at the row's position. Edits, deletions and
 * checkbox clicks find their item through the holder's current adapterPosition and skip the event
 * when it is negative. Events go to the screen through four optional callbacks, which must be set
 * before the user acts for the events to be seen.
 */
package jp.co.fenrovex.pixus.presentation.register.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Organization
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

/**
 * Edits a list of Organization rows in place: each row's fields write straight back into the
 * matching item in items.
 */
class OrganizationAdapter(val context: Context?) :
    BaseAdapter<Organization, OrganizationAdapter.OrganizationViewHolder>(),
    View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Each callback is set by its setter below; while one is null its event does nothing.
     */
    private var onItemDeleted: ((Organization) -> Unit)? = null
    private var onClearText: (() -> Unit)? = null
    private var onEditTextFocus: ((Boolean) -> Unit)? = null
    private var onItemCheckBoxSelected: ((position: Int, checked: Boolean) -> Unit)? = null

    fun setOnItemDeleted(listener: ((Organization) -> Unit)?) { onItemDeleted = listener }
    fun setOnClearText(listener: (() -> Unit)?) { onClearText = listener }
    fun setOnEditTextFocus(listener: ((Boolean) -> Unit)?) { onEditTextFocus = listener }
    fun setOnItemCheckBoxSelected(listener: ((position: Int, checked: Boolean) -> Unit)?) {
        onItemCheckBoxSelected = listener
    }

    /**
     * Every row uses this one layout, whatever viewType is.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_register_organization
    }

    /**
     * Listeners are added here, once per holder, and not in onBindViewHolder, because
     * addTextChangedListener adds a watcher each time it is called and binding would stack them.
     */
    override fun createViewHolder(view: View, viewType: Int): OrganizationViewHolder {
        val holder = OrganizationViewHolder(view)
        initViews(holder)
        return holder
    }

    /**
     * Runs once per holder; listeners look up the item through getItem when the event fires, so
     * they follow the holder when it is rebound to another position.
     */
    private fun initViews(holder: OrganizationViewHolder) {
        holder.itemView.findViewById<ImageView>(R.id.delete_organization_text).setOnClickListener {
            onClearText?.invoke()
            // Each setText("") fires that field's watcher, clearing the matching field of the item.
            holder.itemView.findViewById<EditText>(R.id.edt_company_name).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_company_name2).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_department).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_department2).setText("")
            holder.itemView.findViewById<EditText>(R.id.edt_position).setText("")
        }

        holder.itemView.findViewById<ImageView>(R.id.delete_organization).setOnClickListener {
            // adapterPosition is negative while the holder has no position, e.g. just after its
            // item was removed; the check keeps getItem from indexing items with it.
            if (holder.adapterPosition >= 0) onItemDeleted?.invoke(getItem(holder))
        }

        // A click is made by the user only, so binding the checked state never reports back.
        holder.itemView.findViewById<CheckBox>(R.id.cb_selected_organization).setOnClickListener {
            if (holder.adapterPosition >= 0) onItemCheckBoxSelected?.invoke(holder.adapterPosition, (it as CheckBox).isChecked)
        }

        watch(holder, R.id.edt_company_name) { item, text -> item.name = text }
        watch(holder, R.id.edt_company_name2) { item, text -> item.kana = text }
        watch(holder, R.id.edt_department) { item, text -> item.dept1 = text }
        watch(holder, R.id.edt_department2) { item, text -> item.dept2 = text }
        watch(holder, R.id.edt_position) { item, text -> item.title = text }
    }

    /**
     * Ties one EditText to one Organization property: after each change, write gets the item at
     * the holder's current position and the whole text. Clicks and focus changes on the field are
     * handled by this adapter's onClick and onFocusChange.
     */
    private fun watch(holder: OrganizationViewHolder, id: Int, write: (Organization, String) -> Unit) {
        val editText = holder.itemView.findViewById<EditText>(id)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (holder.adapterPosition >= 0) write(getItem(holder), p0.toString())
            }
        })
        editText.setOnClickListener(this)
        editText.onFocusChangeListener = this
    }

    class OrganizationViewHolder(view: View) : BaseViewHolder(view)

    /**
     * Indexes items directly, so it throws for a negative adapterPosition; every caller in this
     * class checks for that first.
     */
    fun getItem(holder: OrganizationViewHolder): Organization {
        return items[holder.adapterPosition]
    }

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        // With a single row its delete button is hidden, so the last organization cannot be
        // deleted here; e.g. one item hides it, two items show it on both rows.
        if (itemCount < 2) {
            holder.itemView.findViewById<ImageView>(R.id.delete_organization).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.delete_organization).visibility = View.VISIBLE
        }
        // The bottom line is shown on every row.
        holder.itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.VISIBLE

        // setText here also fires the watchers, writing the same values back to the item.
        val organization = items[position]
        holder.itemView.findViewById<EditText>(R.id.edt_company_name).setText(organization.name)
        holder.itemView.findViewById<EditText>(R.id.edt_company_name2).setText(organization.kana)
        holder.itemView.findViewById<EditText>(R.id.edt_department).setText(organization.dept1)
        holder.itemView.findViewById<EditText>(R.id.edt_department2).setText(organization.dept2)
        holder.itemView.findViewById<EditText>(R.id.edt_position).setText(organization.title)
        holder.itemView.findViewById<CheckBox>(R.id.cb_selected_organization).isChecked = organization.isUse
    }

    override fun onClick(p0: View?) {
        onEditTextFocus?.invoke(true)
    }

    /**
     * Gaining and losing focus both report true; p1 is not passed on.
     */
    override fun onFocusChange(p0: View?, p1: Boolean) {
        onEditTextFocus?.invoke(true)
    }
}
