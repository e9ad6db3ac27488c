/*
 * Collapsible section header. Tapping it hides the soft keyboard, flips an open-or-closed flag,
 * turns the arrow icon and tells the listener the new state. The view only tracks and reports that
 * state; showing or hiding the section body is left to whoever sets onShowMain.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import jp.co.fenrovex.pixus.R
import kotlinx.android.synthetic.main.custom_text_view_layout.view.*

class CustomTextView : RelativeLayout {

    private var onShowMain: ((Boolean) -> Unit)? = null
    fun setOnShowMain(listener: ((Boolean) -> Unit)?) { onShowMain = listener }
    // Starts true, so the first tap reports false; the arrow's starting rotation is not set here.
    private var isShowMain = true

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
     * Inflates the layout and toggles the header arrow on click.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.custom_text_view_layout, this, true)
        rl_header.setOnClickListener {
            hideKeyboard()
            if (isShowMain) {
                // Taps alternate between rotation 0 with the flag false and rotation 90 with the
                // flag true, and the listener gets the flag after it changes.
                img_arrow_name.rotation = 0F
                isShowMain = false
            } else {
                img_arrow_name.rotation = 90F
                isShowMain = true
            }
            onShowMain?.invoke(isShowMain)
        }
    }

    fun setTitleText(tittle: String) {
        tv_title.text = tittle
    }

    private fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }
}
