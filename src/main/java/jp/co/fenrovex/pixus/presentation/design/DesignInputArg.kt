/*
 * Wraps an Intent for the design screen. The setters write the extras that the getters read back.
 * The two setArg overloads start a fresh design from a template, or resume a temp save with its
 * folder path and the new-design flag cleared.
 */
package jp.co.fenrovex.pixus.presentation.design

import android.content.Intent

import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem

class DesignInputArg(val intent: Intent) {
    companion object {
        const val KEY_TEMPLATE_PATH = "KEY_TEMPLATE_PATH"
        const val KEY_TEMPLATE_NAME = "KEY_TEMPLATE_NAME"
        const val KEY_TEMP_SAVE_DATA = "KEY_TEMP_SAVE_DATA"
        private const val KEY_ARG_IS_NEW_DESIGN = "KEY_ARG_IS_NEW_DESIGN"
    }

    /**
     * Missing string extras read as an empty string, and a missing flag reads as false, so callers
     * never get null for these.
     */
    val path: String get() = intent.getStringExtra(KEY_TEMPLATE_PATH) ?: ""
    val name: String get() = intent.getStringExtra(KEY_TEMPLATE_NAME) ?: ""
    val isCreateNew: Boolean get() = intent.getBooleanExtra(KEY_ARG_IS_NEW_DESIGN, false)
    val designTempSave: DesignTempSaveItem?
        get() = intent.getParcelableExtra(KEY_TEMP_SAVE_DATA)

    /**
     * isCreateNew defaults to true, so calling this with a template alone starts a new design.
     */
    fun setArg(templatePath: String, templateName: String, isCreateNew: Boolean = true): Intent {
        intent.putExtra(KEY_TEMPLATE_PATH, templatePath)
        intent.putExtra(KEY_TEMPLATE_NAME, templateName)
        intent.putExtra(KEY_ARG_IS_NEW_DESIGN, isCreateNew)
        return intent
    }

    /**
     * The template path is taken from the saved item's folderPath. The name extra is not written,
     * so name reads as an empty string.
     */
    fun setArg(tempSaveData: DesignTempSaveItem): Intent {
        intent.putExtra(KEY_TEMP_SAVE_DATA, tempSaveData)
        intent.putExtra(KEY_TEMPLATE_PATH, tempSaveData.folderPath)
        intent.putExtra(KEY_ARG_IS_NEW_DESIGN, false)
        return intent
    }
}
