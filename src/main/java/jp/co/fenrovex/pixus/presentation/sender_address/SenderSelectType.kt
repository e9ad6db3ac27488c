package jp.co.fenrovex.pixus.presentation.sender_address

/**
 * Why the sender list is open: from the design's text screen, to pick the sender of the atena
 * pages, to print senders only, or none of these.
 */
enum class SenderSelectType {
    NONE,
    DESIGN_TEXT,
    ATENA_WITH_SENDER,
    ATENA_ONLY_SENDER
}
