package jp.co.fenrovex.pixus.presentation.print.enums

/**
 * What the print screen prints. It travels in the launching intent as a Serializable extra;
 * value is the number saved with the printer configuration.
 */
enum class PrintType(val value: Int) {
    DESIGN(0),
    TEMPLATE_LIST(1),
    ATENA_SENDER(2),
    ATENA_RECEIVER(3),
    RECEIVER_LIST(4),
    OTHER(5)
}
