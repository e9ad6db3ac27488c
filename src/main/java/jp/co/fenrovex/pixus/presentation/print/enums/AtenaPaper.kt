package jp.co.fenrovex.pixus.presentation.print.enums

/**
 * Papers offered for an address-side print, for receivers and for the sender alike.
 */
object AtenaPaper {
    val array: ArrayList<PaperTypeModel>
        get() = arrayListOf(
            PaperTypeModel("はがき", 13),
            PaperTypeModel("インクジェットはがき", 12)
        )
}
