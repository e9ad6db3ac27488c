package jp.co.fenrovex.pixus.domain.model

/**
 * The printer settings last used for one print type; also stored as JSON in the preferences.
 * The print screen saves it without a paper (5 arguments); the repository passes all 7 in the
 * order of PrintConfigurationEntity.
 */
data class PrintConfigurationModel(
    val printType: Int,
    val ipAddress: String,
    val printerName: String,
    val isBorder: Boolean,
    val numberCopies: Int,
    val paperType: Int = -1,
    val paperName: String = ""
) {
    constructor(
        printType: Int,
        ipAddress: String,
        printerName: String,
        isBorder: Boolean,
        paperType: Int,
        paperName: String,
        numberCopies: Int
    ) : this(printType, ipAddress, printerName, isBorder, numberCopies, paperType, paperName)
}
