/*
 * Maps each address kind to its label string and converts between labels, constants and positions
 * in the label array.
 */
package jp.co.fenrovex.pixus.domain.model.contact

enum class KindOfAddress(val value: String) {
    WORK_ADDRESS("勤務先"),
    HOME_ADDRESS("自宅");

    companion object {
        /**
         * Requires an exact label match; any other string throws IllegalArgumentException.
         */
        fun of(value: String): KindOfAddress {
            return values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: $value")
        }

        fun getArray(): Array<String> {
            return values().map { it.value }.toTypedArray()
        }

        /**
         * Unlike of, an unknown label gives -1 instead of throwing; the index follows declaration
         * order, so 自宅 gives 1.
         */
        fun getIndexByValue(value: String): Int {
            return getArray().indexOf(value)
        }
    }
}
