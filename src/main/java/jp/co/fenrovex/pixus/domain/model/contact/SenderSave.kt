/*
 * Wraps a single sender string as a data class, comparing by that value.
 */
package jp.co.fenrovex.pixus.domain.model.contact

data class SenderSave(
    var senderStr: String
)
