/*
 * Shows a dialog that reports how many names were moved and lists each of them. initView puts the
 * count in the title, shows the names in a RecyclerView through the private NameAdapter, and makes
 * the close text dismiss the dialog. The names are held from construction on.
 */
package jp.co.fenrovex.pixus.presentation.migrate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Lists the names of the contacts moved over from the old app's address book.
 */
class DialogMigrationCompleted(context: Context, private val names: List<String>) : BaseCustomDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_migration_completed_view

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun initView() {
        super.initView()
        // The count is names.size, so three names end the title with （3件）. An empty list gives 0
        // and an empty list below it.
        findViewById<TextView>(R.id.tv_title).text = "住所録の移行が完了しました（${names.size}件）"
        findViewById<RecyclerView>(R.id.rcv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NameAdapter(names)
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    /**
     * Binds each name to the platform's one-line list item, and the row count follows the list
     * given at construction. The adapter has no method to change that list.
     */
    private class NameAdapter(private val names: List<String>) : RecyclerView.Adapter<NameAdapter.NameHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder =
            NameHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

        override fun onBindViewHolder(holder: NameHolder, position: Int) {
            holder.text.text = names[position]
        }

        override fun getItemCount(): Int = names.size

        class NameHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text: TextView = itemView.findViewById(android.R.id.text1)
        }
    }
}
