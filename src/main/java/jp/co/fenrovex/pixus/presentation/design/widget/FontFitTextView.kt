package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The prompt over a replaceable picture: its text is shrunk to fit the picture's box.
 */
class FontFitTextView : AutoResizeTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
