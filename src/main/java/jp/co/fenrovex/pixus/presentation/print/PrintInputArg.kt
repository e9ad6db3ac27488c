/*
 * Wraps an Intent. The setArg overloads write extras onto that same intent and return it, and the
 * properties and getReceivers read them back. Paths and receivers travel as Parcelable ArrayLists,
 * the temporary PDF path as a String and the print type as a Serializable enum. Reading receivers
 * is destructive.
 */
package jp.co.fenrovex.pixus.presentation.print

import android.content.Intent

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData

class PrintInputArg(val intent: Intent) {

    val paths: ArrayList<PrintData>?
        get() = intent.getParcelableArrayListExtra(KEY_TEMPLATE_DESIGN_PATHS)

    /**
     * A single PrintData is wrapped in a one-element list, so paths always reads back a list. Null
     * receivers still write the key, with a null value.
     */
    fun setArg(arg: PrintData, receivers: java.util.ArrayList<Contact>? = null): Intent {
        intent.apply {
            val pathList = arrayListOf<PrintData>()
            pathList.add(arg)
            putParcelableArrayListExtra(KEY_TEMPLATE_DESIGN_PATHS, pathList)
            putParcelableArrayListExtra(KEY_RECEIVER_CONTACT_LIST, receivers)
        }
        return intent
    }

    fun setArg(paths: ArrayList<PrintData>, receivers: java.util.ArrayList<Contact>? = null, printType: PrintType): Intent {
        intent.apply {
            putParcelableArrayListExtra(KEY_TEMPLATE_DESIGN_PATHS, paths)
            putParcelableArrayListExtra(KEY_RECEIVER_CONTACT_LIST, receivers)
            putExtra(KEY_ARG_PRINT_TYPE, printType)
        }
        return intent
    }

    /**
     * Leaves any receivers or temporary path extras already on the intent untouched.
     */
    fun setArg(arg: PrintData, printType: PrintType): Intent {
        intent.apply {
            val pathList = arrayListOf<PrintData>()
            pathList.add(arg)
            putParcelableArrayListExtra(KEY_TEMPLATE_DESIGN_PATHS, pathList)
            putExtra(KEY_ARG_PRINT_TYPE, printType)
        }
        return intent
    }

    /**
     * filePath is read back through tmpPaths.
     */
    fun setArg(imagePaths: ArrayList<PrintData>, filePath: String?, printType: PrintType): Intent {
        intent.apply {
            putParcelableArrayListExtra(KEY_TEMPLATE_DESIGN_PATHS, imagePaths)
            putExtra(KEY_LIST_TMP_FILE_PDF, filePath)
            putExtra(KEY_ARG_PRINT_TYPE, printType)
        }
        return intent
    }

    val tmpPaths: String?
        get() = intent.getStringExtra(KEY_LIST_TMP_FILE_PDF)

    fun getReceivers(): MutableList<Contact>? {
        // Reads the list and then removes it, so a second call returns null.
        val readEx = intent.getParcelableArrayListExtra<Contact>(KEY_RECEIVER_CONTACT_LIST)
        intent.removeExtra(KEY_RECEIVER_CONTACT_LIST)
        return readEx
    }

    /**
     * printType is a PrintType's value. The PrintType itself is stored, as printType reads it;
     * a number of no PrintType (the default -1) stores none.
     */
    fun setPrintType(printType: Int = -1): Intent {
        // An unmatched value also replaces any earlier print type with null.
        intent.putExtra(KEY_ARG_PRINT_TYPE, PrintType.values().find { it.value == printType })
        return intent
    }

    /**
     * The PrintType stored under this key, or null when none is.
     */
    val printType: PrintType?
        get() = intent.getSerializableExtra(KEY_ARG_PRINT_TYPE) as PrintType?

    companion object {
        /*
        * KEY_TEMPLATE_DESIGN_PATHの末尾は-S。
        * 今後intent.extraに文字列を渡す場合は-sを末尾に付けてください。*/
        const val KEY_TEMPLATE_DESIGN_PATHS = "KEY_TEMPLATE_DESIGN_PATH-S"
        const val KEY_LIST_TMP_FILE_PDF = "KEY_LIST_TMP_FILE_PDF-S"
        const val KEY_RECEIVER_CONTACT_LIST = "KEY_RECEIVER_CONTACT_LIST-S"
        // Private, unlike the other keys, so the print type is written and read only through this
        // class.
        private const val KEY_ARG_PRINT_TYPE = "KEY_ARG_PRINT_TYPE"
    }
}
