/*
 * Wraps a contact as one row of a sectioned list, holding its row kind, the header character of
 * its section, its selection state and whether a divider follows it.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import jp.co.fenrovex.pixus.domain.model.contact.Contact

class SectionContact(val contact: Contact, var viewType: Int = ITEM,
                     val header: Char = HEADER_ELEVEN, var isSelected: Boolean = false,
                     var needDivider: Boolean = true) {
  companion object {
    /**
     * View type codes for a row; viewType defaults to ITEM and header defaults to HEADER_ELEVEN.
     */
    const val HEADER = 0
    const val ITEM = 1
    const val CUSTOM_HEADER = 2

    const val HEADER_ELEVEN = 'A'
    const val HEADER_OTHER = '#'
    const val HEADER_NUMBER = '1'
    const val HEADER_ONE = 'あ' // あ
    const val HEADER_TWO = 'か' // か
    const val HEADER_THREE = 'さ' // さ
    const val HEADER_FOUR = 'た' // た
    const val HEADER_FIVE = 'な' // な
    const val HEADER_SIX = 'は' // は
    const val HEADER_SEVEN = 'ま' // ま
    const val HEADER_EIGHT = 'や' // や
    const val HEADER_NINE = 'ら' // ら
    const val HEADER_TEN = 'わ' // わ
  }

  /**
   * Builds a new wrapper with the same field values, passing along the same contact reference.
   */
  fun clone(): SectionContact {
    return SectionContact(contact, viewType, header, isSelected, needDivider)
  }
}
