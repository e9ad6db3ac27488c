/*
 * Shows a dialog with six postcard layout choices and reports the chosen AtenaTemplateType.
 * initView checks the radio button that matches selectedType. After that, each radio click
 * overwrites selectedType, so the property always holds the latest pick. Pressing the submit
 * button passes that value to the listener registered through setOnPageItemClickListener and then
 * closes the dialog. If no listener is set, submitting only closes the dialog.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import android.content.Context
import android.widget.RadioButton
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * selectedType is both the starting choice and the value reported at submit. It is a public var,
 * so callers can also read it directly.
 */
class ChoosePageDialog(context: Context, var selectedType: AtenaTemplateType) :
    BaseCustomDialog(context) {
    override fun getLayoutId(): Int = R.layout.layout_dialog_choose_page

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getScreenId(): String = ""

    override fun getDialogName(): String = ""

    /**
     * Null by default, and in that case submitting reports nothing.
     */
    private var onPageItemClickListener: ((AtenaTemplateType) -> Unit)? = null
    fun setOnPageItemClickListener(listener: ((AtenaTemplateType) -> Unit)?) { onPageItemClickListener = listener }

    override fun initView() {
        super.initView()
        // Any type outside these six leaves every button unchecked. selectedType keeps that value
        // and is submitted unchanged unless the user clicks a button.
        when (selectedType) {
            AtenaTemplateType.NENGA_HAGAKI_VERTICAL -> {
                findViewById<RadioButton>(R.id.postcardNewYearVerRadio).isChecked = true
            }

            AtenaTemplateType.NENGA_HAGAKI_HORIZONTAL -> {
                findViewById<RadioButton>(R.id.postcardNewYearHozRadio).isChecked = true
            }

            AtenaTemplateType.NORMAL_VERTICAL -> {
                findViewById<RadioButton>(R.id.postcardNormalVerRadio).isChecked = true
            }

            AtenaTemplateType.NORMAL_HORIZONTAL -> {
                findViewById<RadioButton>(R.id.postcardNormalHozRadio).isChecked = true
            }

            AtenaTemplateType.NORMAL_ALPHA_VERTICAL -> {
                findViewById<RadioButton>(R.id.postcardNormalVerAlphaRadio).isChecked = true
            }

            AtenaTemplateType.NORMAL_ALPHA_HORIZONTAL -> {
                findViewById<RadioButton>(R.id.postcardNormalHozAlphaRadio).isChecked = true
            }

            else -> {
            }
        }
        // These click handlers only record the choice. Nothing is reported until submit, so
        // dismissing the dialog any other way discards the pick.
        findViewById<RadioButton>(R.id.postcardNewYearVerRadio).setOnClickListener {
            selectedType = AtenaTemplateType.NENGA_HAGAKI_VERTICAL
        }
        findViewById<RadioButton>(R.id.postcardNewYearHozRadio).setOnClickListener {
            selectedType = AtenaTemplateType.NENGA_HAGAKI_HORIZONTAL
        }
        findViewById<RadioButton>(R.id.postcardNormalVerRadio).setOnClickListener {
            selectedType = AtenaTemplateType.NORMAL_VERTICAL
        }
        findViewById<RadioButton>(R.id.postcardNormalHozRadio).setOnClickListener {
            selectedType = AtenaTemplateType.NORMAL_HORIZONTAL
        }
        findViewById<RadioButton>(R.id.postcardNormalVerAlphaRadio).setOnClickListener {
            selectedType = AtenaTemplateType.NORMAL_ALPHA_VERTICAL
        }
        findViewById<RadioButton>(R.id.postcardNormalHozAlphaRadio).setOnClickListener {
            selectedType = AtenaTemplateType.NORMAL_ALPHA_HORIZONTAL
        }
        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // The listener runs before dismiss, so it runs while the dialog is still showing.
            invokePageClick(selectedType)
            dismiss()
        }
    }

    private fun invokePageClick(dialogPageType: AtenaTemplateType) {
        this.onPageItemClickListener?.invoke(dialogPageType)
    }

    private fun onClickCancel() {
        dismiss()
    }
}
