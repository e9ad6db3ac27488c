package jp.co.fenrovex.pixus.presentation.print.enums

/**
 * Papers offered for the list prints (template list, receiver list), which go on A4.
 */
object OtherPaper {
    val array: ArrayList<PaperTypeModel>
        get() = arrayListOf(
            PaperTypeModel("普通紙", 1)
        )
}
