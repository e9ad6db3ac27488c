/*
 * Four postcard layouts: New Year or normal, each vertical or horizontal.
 */
package jp.co.fenrovex.pixus.presentation.sender_address.dialog

enum class PageType {
    POST_CARD_NEW_YEAR_VERTICAL,
    POST_CARD_NEW_YEAR_HORIZONTAL,
    POST_CARD_NORMAL_VERTICAL,
    POST_CARD_NORMAL_HORIZONTAL
}
