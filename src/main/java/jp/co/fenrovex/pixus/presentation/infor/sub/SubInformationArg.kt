package jp.co.fenrovex.pixus.presentation.infor.sub

import android.os.Bundle
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

/**
 * Arguments of the web page screen: the address to show and the title of its header.
 */
class SubInformationArg(var arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {

    fun setArg(urlWeb: String, title: String): Bundle = buildArgumentBundle {
        it.putString(KEY_URL_WEB, urlWeb)
        it.putString(KEY_TITLE_WEB, title)
    }

    /**
     * Null when there is no bundle or the key is missing.
     */
    val urlWeb: String?
        get() = arg?.getString(KEY_URL_WEB)

    val titleWeb: String?
        get() = arg?.getString(KEY_TITLE_WEB)

    companion object {
        private const val KEY_URL_WEB = "KEY_URL_WEB"
        private const val KEY_TITLE_WEB = "KEY_TITLE_WEB"
    }
}
