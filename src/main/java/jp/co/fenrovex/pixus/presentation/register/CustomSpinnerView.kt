/*
 * Combines an editable text field with an option icon that opens a CommonSelectDialog of fixed
 * choices. The icon and showDialog do nothing until setupSpinner has been called, because
 * setupSpinner creates the dialog, hooks up the icon and starts watching the field. Choosing an
 * option writes it into the field. Every text change there, whether typed or chosen, is passed to
 * doAfterTextChanged as a string.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

import jp.co.fenrovex.pixus.R
import kotlinx.android.synthetic.main.custom_spinner_view_layout.view.*

class CustomSpinnerView : RelativeLayout {

    private var commonSelectDialog: CommonSelectDialog? = null
    private var doAfterTextChanged : ((String) -> Unit)? = null
    fun setDoAfterTextChanged(listener: ((String) -> Unit)?) { doAfterTextChanged = listener }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Inflates the spinner layout into this view.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.custom_spinner_view_layout, this, true)
    }

    fun showDialog() {
        hideKeyboard()
        // Does nothing before setupSpinner has created the dialog, and avoids a second show while
        // one is open.
        if (commonSelectDialog != null && commonSelectDialog?.isShowing == false) {
            commonSelectDialog?.show()
        }
    }

    // Each call replaces the dialog but adds another text watcher without removing earlier ones.
    fun setupSpinner(dataArray: Array<String>, isSpinnerGroup: Boolean = false) {
        commonSelectDialog = CommonSelectDialog(context, dataArray.toList(), isSpinnerGroup)
        // For example, choosing "B" sets the field to "B". The watcher below then passes "B" to
        // doAfterTextChanged, and then the dialog closes itself.
        commonSelectDialog?.onItemClicked = {
            edt_address.setText(it)
        }
        img_show_option.setOnClickListener {
            showDialog()
        }

        edt_address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    doAfterTextChanged?.invoke(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    fun setTextHint(hint: String) {
        edt_address.hint = hint
    }

    // Goes through the same watcher, so doAfterTextChanged also sees values set from code.
    fun setText(input: String) {
        edt_address.setText(input.toString())
    }

    private fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    val editText : EditText get() {
        return edt_address
    }
}
