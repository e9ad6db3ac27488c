/*
 * Maps each email kind to its label string and converts between labels, constants and positions in
 * the label array.
 */
package jp.co.fenrovex.pixus.domain.model.contact

enum class KindOfEmail(val value: String) {
  MOBILE_EMAIL("携帯"),
  WORK_EMAIL("勤務先"),
  PERSONAL_EMAIL("自宅");

  companion object {
    fun of(value: String): KindOfEmail {
      // Requires an exact label match; any other string throws IllegalArgumentException.
      return values().firstOrNull { it.value == value }
        ?: throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: $value")
    }

    fun getArray(): Array<String> {
      return values().map { it.value }.toTypedArray()
    }

    /**
     * Position follows declaration order: 携帯 0, 勤務先 1, 自宅 2; an unknown label gives -1.
     */
    fun getIndexByValue(value: String): Int {
      return getArray().indexOf(value)
    }
  }

}
