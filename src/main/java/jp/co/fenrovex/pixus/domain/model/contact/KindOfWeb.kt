/*
 * Maps each web page kind to its label string and converts between labels, constants and positions
 * in the label array.
 */
package jp.co.fenrovex.pixus.domain.model.contact

enum class KindOfWeb(val value: String) {
    WORK_WEB("勤務先"),
    HOME_WEB("ホームページ"),
    BLOG("ブログ"),
    PROFILE("プロフィール");

    companion object {
        fun of(value: String): KindOfWeb {
            // Requires an exact label match; any other string throws IllegalArgumentException.
            return values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: $value")
        }

        fun getArray(): Array<String> {
            return values().map { it.value }.toTypedArray()
        }

        fun getIndexByValue(value: String): Int {
            // Position follows declaration order, so ブログ gives 2 and プロフィール gives 3; an unknown
            // label gives -1.
            return getArray().indexOf(value)
        }
    }
}
