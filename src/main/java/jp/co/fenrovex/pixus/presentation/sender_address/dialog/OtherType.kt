package jp.co.fenrovex.pixus.presentation.sender_address.dialog

/**
 * The items of the receiver list's "other" menu (OtherTypeDialog).
 */
enum class OtherType {
    GOTO_PREVIEW_ADDRESS,
    CREATE_NEW_GROUP,
    CLEAR_PRINT_SELECTED,
    REMOVE_MARK_PRINTED,
    IMPORT_ADDRESS_PHONE,
    EXPORT_ADDRESS_TO_CSV,
    EXPORT_CVS_SELECTED,
    DELETE_ADDRESS_SELECTED
}
