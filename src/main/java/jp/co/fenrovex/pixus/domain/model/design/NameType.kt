/*
 * Selects which part of AtenaNameModel updateTextSpace pads.
 */
package jp.co.fenrovex.pixus.domain.model.design

enum class NameType {
    LAST_NAME,
    FIRST_NAME,
    SUB_FIX
}
