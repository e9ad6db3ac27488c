package jp.co.fenrovex.pixus.presentation.addressbook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The row (a direct child) of the list [listId] under [root] holding a shown text that starts with [text]. */
fun rowIn(root: View, listId: Int, text: String): View? {
    val list = root.findViewById<RecyclerView>(listId) ?: return null
    fun has(v: View): Boolean =
        (v is TextView && v.isShown && v.text.startsWith(text)) ||
            (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
    return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { has(it) }
}

/** The same, in the main screen. */
fun AddressBookScreens.row(listId: Int, text: String): View? = rowIn(activity.window.decorView, listId, text)
