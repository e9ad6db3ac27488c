package jp.co.fenrovex.pixus.data.local.repository.preference

import java.util.ArrayList

import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.print.enums.PaperTypeModel

/**
 * Persisted app settings and small JSON payloads. Changing a key string leaves values already
 * saved under the old string unreachable.
 */
interface SharedPreferenceRepository {
    /**
     * update number of app opened
     */
    fun saveNumAppOpen(num: Int)
    fun getNumAppOpen(): Int

    /**
     * update when user agree
     */
    fun saveUserAgreePolicy(yes: Boolean)
    fun isUserAgreePolicy(): Boolean

    fun saveSelectedSender(senderStr: String?)
    fun getSelectedSenderData(): String

    fun saveFistTimeChooseSender(isFirst: Boolean)
    fun getFirstTimeChooseSender(): Boolean

    /**
     * Handle review preference
     */
    fun saveAppReviewShown(whenTime: Long)

    /**
     * Returns the time last passed to saveAppReviewShown.
     */
    fun appReviewShownWhen(): Long

    fun saveUserSelectedReviewed(yes: Boolean)
    fun isUserSelectedReviewed(): Boolean

    fun saveUserSelectedDesign(yes: Boolean)

    fun getUserSelectedDesign(): Boolean

    companion object {
        const val PREF_KEY_APP_OPEN_COUNT = "PREF_KEY_APP_OPEN_COUNT"
        const val PREF_KEY_USER_AGREE_POLICY = "PREF_KEY_USER_AGREE_POLICY"
        /**
         * The constant name and its string differ; the string is the stored key.
         */
        const val PREF_KEY_FIRST_SENDER_CHOOSE = "PREF_FIRST_SENDER_CHOOSE"
        const val PREF_KEY_DESIGN_SELECTED = "PREF_KEY_DESIGN_SELECTED"


        //Review constants keys
        const val PREF_KEY_REVIEW_SHOWN = "PREF_KEY_REVIEW_SHOWN"
        const val PREF_KEY_SENDER_SELECTED = "PREF_KEY_SENDER_SELECTED"
        const val PREF_KEY_USER_REVIEWED_SELECTED = "PREF_KEY_USER_REVIEWED_SELECTED"

        const val PREF_KEY_ATENA_TEMPLATE = "PREF_KEY_ATENA_TEMPLATE"
        const val PREF_KEY_ATENA_FONT = "PREF_KEY_ATENA_FONT"

        const val PREF_KEY_PRINTER_CONFIG = "PREF_KEY_PRINTER_CONFIG"
        const val PREF_KEY_LIST_SENDER_SELECTED = "PREF_KEY_LIST_SENDER_SELECTED"
        /**
         * Set once the old address book has been migrated, so it is not migrated again.
         */
        const val PREF_KEY_OLD_CONTACT_MIGRATED = "PREF_KEY_OLD_CONTACT_MIGRATED"
    }

    /**
     * @param jsonModel: printer config json model
     * handle when user selected new print config
     */
    fun savePrinterConfig(jsonModel: String)

    /**
     * Saved as a JSON string but read back as a PrintConfigurationModel, which may be null.
     */
    fun getPrinterConfig(): PrintConfigurationModel?

    fun saveAtenaTemplate(template: AtenaTemplateType)

    fun getAtenaTemplate(): AtenaTemplateType

    fun saveAtenaFont(fontType: FontType)

    fun getAtenaFont(): FontType

    fun savePrintPaperOptions(key: String, optionsJson: String)

    /**
     * Paper options and the selected paper are stored per caller-supplied key. They go in as JSON
     * and come back as PaperTypeModel values.
     */
    fun getPrintPaperOptions(key: String): ArrayList<PaperTypeModel>?

    fun savePrintPaperSelected(key: String, optionsJson: String)

    fun getPrintPaperSelected(key: String): PaperTypeModel?

    fun saveListSelectedSender(senderStr: String)

    fun getListSelectedSenderData(): String

    fun clearAllPreference()

    /**
     * A flag stored under a key the caller owns, e.g. whether a popup should stay hidden.
     */
    fun getBoolean(key: String, default: Boolean): Boolean

    fun setValue(key: String, value: Boolean)
}
