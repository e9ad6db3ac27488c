/*
 * One preview page: the contact id and its mutable list of layers.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import jp.co.fenrovex.pixus.domain.model.design.LayerModel

class PageItem(
    val contactId: String = "",
    val layers: MutableList<LayerModel> = java.util.ArrayList()
)
