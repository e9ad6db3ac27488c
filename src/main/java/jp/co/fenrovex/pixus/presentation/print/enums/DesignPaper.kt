package jp.co.fenrovex.pixus.presentation.print.enums

/**
 * Papers offered for a design print (the message side of a postcard).
 */
object DesignPaper {
    /**
     * A new list on every read, since the print screen adds to the lists it filters from it.
     */
    val array: ArrayList<PaperTypeModel>
        get() = arrayListOf(
            PaperTypeModel("インクジェットはがき", 12),
            PaperTypeModel("はがき", 13),
            PaperTypeModel("写真用紙・光沢", 9)
        )
}
