package jp.co.fenrovex.pixus.domain.model.design

/**
 * Define entity info of object picture
 */
data class PictureImportInfo(
    val srcPath: String,
    val w: Double,
    val h: Double,
)
