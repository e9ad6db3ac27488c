package jp.co.fenrovex.pixus.presentation.print.enums

/**
 * A paper the printer offers: the name shown to the user and the printer's paper code. Saved as
 * JSON in the preferences, per print type.
 */
data class PaperTypeModel(
    val paperName: String,
    val paperValue: Int
)
