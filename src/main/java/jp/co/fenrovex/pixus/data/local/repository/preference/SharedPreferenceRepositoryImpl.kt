/*
 * Keeps app settings in one SharedPreferences store taken from PreferenceUtil: selected senders,
 * launch count, review and policy flags, the Atena template and font, paper options and printer
 * configuration. Plain values go through the inherited set and get helpers under fixed keys from
 * the companion object. Enums and models are turned into JSON with Gson on save and parsed back on
 * read. Each reader supplies a fallback when nothing usable is stored: an empty string, 0, false,
 * a default template or font, or null for the print models. A save and its matching read must use
 * the same key, including the derived key for the selected paper.
 */
package jp.co.fenrovex.pixus.data.local.repository.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.print.enums.PaperTypeModel
import jp.co.fenrovex.vendor_extra.common.utils.PreferenceUtil

class SharedPreferenceRepositoryImpl(val ctx: Context) : PreferenceUtil(ctx),
    SharedPreferenceRepository {
    /**
     * Built by defaultPref() on first access and then reused, so every method reads and writes the
     * same store.
     */
    private val prefs: SharedPreferences by lazy { defaultPref() }

    override fun clearAllPreference() {
        clear(prefs)
    }

    /**
     * Accepts null, and getSelectedSenderData falls back to "" when get yields null for this key.
     */
    override fun saveSelectedSender(senderStr: String?) {
        set(prefs, PREF_KEY_SENDER_SELECTED, senderStr)
    }

    override fun saveListSelectedSender(senderStr: String) {
        set(prefs, PREF_KEY_LIST_SENDER_SELECTED, senderStr)
    }

    override fun saveNumAppOpen(num: Int) {
        set(prefs, PREF_KEY_APP_OPEN_COUNT, num)
    }

    override fun saveUserSelectedDesign(yes: Boolean) {
        set(prefs, PREF_KEY_DESIGN_SELECTED, yes)
    }

    override fun saveAppReviewShown(whenTime: Long) {
        set(prefs, PREF_KEY_REVIEW_SHOWN, whenTime)
    }

    override fun saveUserSelectedReviewed(yes: Boolean) {
        set(prefs, PREF_KEY_USER_REVIEWED_SELECTED, yes)
    }

    override fun saveUserAgreePolicy(yes: Boolean) {
        set(prefs, PREF_KEY_USER_AGREE_POLICY, yes)
    }

    override fun getSelectedSenderData(): String {
        return prefs.get<String>(PREF_KEY_SENDER_SELECTED) ?: ""
    }

    override fun getListSelectedSenderData(): String {
        return prefs.get<String>(PREF_KEY_LIST_SENDER_SELECTED) ?: ""
    }

    override fun getNumAppOpen(): Int {
        // A stored value of -1 (the "missing" marker) is reported as 0
        return if (prefs.get<Int>(PREF_KEY_APP_OPEN_COUNT) == -1) {
            0
        } else {
            // The key is read a second time here, and a null result also becomes 0, so callers
            // never receive -1 or null.
            prefs.get<Int>(PREF_KEY_APP_OPEN_COUNT) ?: 0
        }
    }

    override fun getUserSelectedDesign(): Boolean {
        return prefs.get<Boolean>(PREF_KEY_DESIGN_SELECTED) ?: false
    }

    override fun appReviewShownWhen(): Long {
        return prefs.get<Long>(PREF_KEY_REVIEW_SHOWN) ?: 0L
    }

    override fun isUserSelectedReviewed(): Boolean {
        return prefs.get<Boolean>(PREF_KEY_USER_REVIEWED_SELECTED) ?: false
    }

    override fun isUserAgreePolicy(): Boolean {
        return prefs.get<Boolean>(PREF_KEY_USER_AGREE_POLICY) ?: false
    }

    override fun getAtenaTemplate(): AtenaTemplateType {
        // Gson returns null for a null JSON string, so an absent key ends in
        // NENGA_HAGAKI_VERTICAL; the stored text is expected to be the JSON written by
        // saveAtenaTemplate.
        return Gson().fromJson(
            prefs.get<String>(PREF_KEY_ATENA_TEMPLATE, null),
            AtenaTemplateType::class.java,
        ) ?: AtenaTemplateType.NENGA_HAGAKI_VERTICAL
    }

    override fun saveAtenaTemplate(template: AtenaTemplateType) {
        set(prefs, PREF_KEY_ATENA_TEMPLATE, Gson().toJson(template))
    }

    override fun getAtenaFont(): FontType {
        // As with the template, a null string parses to null and the font built by FontType.of
        // from the given name is returned instead.
        return Gson().fromJson(
            prefs.get<String>(PREF_KEY_ATENA_FONT, null),
            FontType::class.java,
        ) ?: FontType.of("RyuminPro-Medium")
    }

    override fun saveFistTimeChooseSender(isFirst: Boolean) {
        set(prefs, PREF_FIRST_SENDER_CHOOSE, isFirst)
    }

    override fun getFirstTimeChooseSender(): Boolean {
        return prefs.get<Boolean>(PREF_FIRST_SENDER_CHOOSE) ?: false
    }

    override fun saveAtenaFont(fontType: FontType) {
        set(prefs, PREF_KEY_ATENA_FONT, Gson().toJson(fontType))
    }

    /**
     * The key is chosen by the caller, and getPrintPaperOptions must receive the same key to find
     * this JSON.
     */
    override fun savePrintPaperOptions(key: String, optionsJson: String) {
        set(prefs, key, optionsJson)
    }

    override fun getPrintPaperOptions(key: String): ArrayList<PaperTypeModel>? {
        val jsonProductModels =
            prefs.get<String>(key, null)

        return if (jsonProductModels != null) {
            // The TypeToken keeps the element type at runtime, so Gson builds PaperTypeModel
            // entries instead of generic maps.
            val listType = object : TypeToken<List<PaperTypeModel>>() {}.type
            Gson().fromJson(jsonProductModels, listType)
        } else {
            null
        }
    }

    /**
     * Takes JSON that is already serialized, so the caller must encode a PrintConfigurationModel
     * for getPrinterConfig to parse it.
     */
    override fun savePrinterConfig(jsonModel: String) {
        set(prefs, PREF_KEY_PRINTER_CONFIG, jsonModel)
    }

    override fun getPrinterConfig(): PrintConfigurationModel? {
        val jsonProductModels =
            prefs.get<String>(PREF_KEY_PRINTER_CONFIG, null)

        return if (jsonProductModels != null) {
            Gson().fromJson(jsonProductModels, PrintConfigurationModel::class.java)
        } else {
            null
        }
    }

    /**
     * The suffix keeps the selection apart from the options stored under the bare key: for key
     * "A4", the options live under "A4" and the selection under "A4_paper_Selected".
     */
    override fun savePrintPaperSelected(key: String, json: String) {
        set(prefs, "${key}_paper_Selected", json)
    }

    override fun getPrintPaperSelected(key: String): PaperTypeModel? {
        val jsonProductModels =
            prefs.get<String>("${key}_paper_Selected", null)

        return if (jsonProductModels != null) {
            Gson().fromJson(jsonProductModels, PaperTypeModel::class.java)
        } else {
            null
        }
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        // The default is passed to get and also used as the ?: fallback, so a null from get still
        // yields the caller's default.
        return prefs.get<Boolean>(key, default) ?: default
    }

    /**
     * Writes under the raw caller key in the same store, so a key equal to a companion constant
     * would overwrite that setting.
     */
    override fun setValue(key: String, value: Boolean) {
        set(prefs, key, value)
    }

    /**
     * Each key's text equals its name, and renaming one leaves values saved earlier unreachable
     * through the matching getter.
     */
    companion object {
        private const val PREF_KEY_SENDER_SELECTED = "PREF_KEY_SENDER_SELECTED"
        private const val PREF_KEY_LIST_SENDER_SELECTED = "PREF_KEY_LIST_SENDER_SELECTED"
        private const val PREF_KEY_APP_OPEN_COUNT = "PREF_KEY_APP_OPEN_COUNT"
        private const val PREF_KEY_DESIGN_SELECTED = "PREF_KEY_DESIGN_SELECTED"
        private const val PREF_KEY_REVIEW_SHOWN = "PREF_KEY_REVIEW_SHOWN"
        private const val PREF_KEY_USER_REVIEWED_SELECTED = "PREF_KEY_USER_REVIEWED_SELECTED"
        private const val PREF_KEY_ATENA_TEMPLATE = "PREF_KEY_ATENA_TEMPLATE"
        private const val PREF_KEY_USER_AGREE_POLICY = "PREF_KEY_USER_AGREE_POLICY"
        private const val PREF_KEY_ATENA_FONT = "PREF_KEY_ATENA_FONT"
        private const val PREF_FIRST_SENDER_CHOOSE = "PREF_FIRST_SENDER_CHOOSE"
        private const val PREF_KEY_PRINTER_CONFIG = "PREF_KEY_PRINTER_CONFIG"
    }
}
