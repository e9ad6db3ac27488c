/*
 * Lets an attribute value report which AttributeType it belongs to.
 */
package jp.co.fenrovex.pixus.presentation.addtext.dialog

interface TextAttribute {
    fun getAttributeType(): AttributeType
}
