/*
 * Bundles a design's layer list with its document size and setting strings.
 */
package jp.co.fenrovex.pixus.domain.model.design

data class DesignModel(
    val objects: MutableList<LayerModel>,
    val documentSize: String,
    val documentSetting: String
) {}
