package jp.co.fenrovex.pixus.presentation.print.enums

/**
 * One paper the user can choose: the name shown and the printer's media type code
 * (see printersupport/CanonParamMapper). Stored as JSON in the preferences.
 */
data class PaperTypeModel(
    val paperName: String,
    val paperValue: Int
)
