/*
 * Two orientations, each tied to a one-letter code.
 */
package jp.co.fenrovex.pixus.domain.model.design

enum class Direction private constructor(
    val value: String
){
    HORIZONTAL("h"),
    VERTICAL("v"),
    ;

    companion object {

        /**
         * Lookup by code is case-sensitive; any code other than "h" or "v" throws
         * IllegalArgumentException.
         */
        fun of(value: String): Direction {
            return Direction.values().find { it.value == value }
                ?: throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: ${value}")
        }
    }
}
