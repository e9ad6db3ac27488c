package jp.co.fenrovex.pixus.presentation.sender_address.dialog

/**
 * Whether the chosen sender goes on every atena page or only on the current one.
 */
enum class ChooseSenderForAtenaType {
    APPLY_FOR_ALL,
    APPLY_ONLY
}
