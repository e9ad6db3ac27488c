/*
 * An EditText whose keyboard action key is Done and which hides the soft keyboard whenever an
 * editor action fires. All three constructors call init, so views built from XML and views built
 * in code behave the same.
 */
package jp.co.fenrovex.pixus.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class EditTextHideKeyBoard : AppCompatEditText {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(ctx: Context) {
        // This runs after the super constructor has read the XML attributes, so any imeOptions set
        // in the layout are replaced here.
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { v, actionId, event ->
            val viewIn = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            viewIn.hideSoftInputFromWindow(windowToken, 0)
            // Returning false leaves the action unconsumed, so the default handling for the action
            // still runs after the keyboard is hidden.
            false
        }
    }
}
