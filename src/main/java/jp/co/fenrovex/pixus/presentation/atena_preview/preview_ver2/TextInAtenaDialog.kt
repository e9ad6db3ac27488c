package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import jp.co.fenrovex.util.ConvertUtil

/**
 * Explains the font setting of the address side before the font list opens. The fragment stores
 * isChecked, and a stored true skips this dialog on later taps.
 */
class TextInAtenaDialog(context: Context) : Dialog(context) {

    var clickOk: (() -> Unit)? = null

    private val checkBox = CheckBox(context).apply { text = "次回から表示しない" }

    val isChecked: Boolean
        get() = checkBox.isChecked

    init {
        val padding = ConvertUtil.dpToPx(context, 16f)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "宛名面の書体を変更します。選んだ書体は宛名と差出人の文字すべてに使われます。"
            })
            addView(checkBox)
            addView(Button(context).apply {
                text = "OK"
                setOnClickListener { clickOk?.invoke() }
            })
        })
    }
}
