/*
 * Maps each name suffix kind to its label string and converts between labels, constants and
 * positions in the label array.
 */
package jp.co.fenrovex.pixus.domain.model.contact

enum class KindOfName(val value: String) {
    SAMA("様"),
    DONO("殿"),
    ONCHUU("御中"),
    GUYO("行"),
    ATE("宛"),
    SENSEI("先生"),
    KIMI("君"),
    KUN("くん"),
    CHAN("ちゃん");

    companion object {
        fun of(value: String): KindOfName {
            // Matching is by whole label, so 君 resolves to KIMI and くん to KUN; any other string
            // throws IllegalArgumentException.
            return values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: $value")
        }

        fun getArray(): Array<String> {
            return values().map { it.value }.toTypedArray()
        }

        /**
         * Position follows declaration order, so 御中 gives 2 and ちゃん gives 8; an unknown label
         * gives -1.
         */
        fun getIndexByValue(value: String): Int {
            return getArray().indexOf(value)
        }
    }
}
