/*
 * Maps each phone kind to its label string and converts between labels, constants and positions in
 * the label array.
 */
package jp.co.fenrovex.pixus.domain.model.contact

enum class KindOfPhone(val value: String) {
    HOME_PHONE("自宅TEL"),
    HOME_FAC("自宅FAX"),
    MOBILE("携帯"),
    WORK_PHONE("勤務先TEL"),
    WORK_FAX("勤務先FAX"),
    WORK_MOBILE("勤務先携帯");

    companion object {
        fun of(value: String): KindOfPhone {
            return values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: $value")
        }

        fun getArray(): Array<String> {
            return values().map { it.value }.toTypedArray()
        }

        fun getIndexByValue(value: String): Int {
            // The label array is rebuilt on each call before indexOf, so 勤務先TEL gives 3 and an
            // unknown label gives -1.
            return getArray().indexOf(value)
        }
    }
}
