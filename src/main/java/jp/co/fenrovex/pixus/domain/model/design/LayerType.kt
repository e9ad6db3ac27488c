/*
 * Kinds of layer, each with its string code.
 */
package jp.co.fenrovex.pixus.domain.model.design

enum class LayerType private constructor(
    val value: String
){
    IMAGE("image"),
    TEXT("text"),
    DELETE("delete"),
    ;

    companion object {

        /**
         * Maps a code back to its constant case-sensitively; an unknown code throws
         * IllegalArgumentException instead of returning null.
         */
        fun of(value: String): LayerType {
            return LayerType.values().find { it.value == value }
                ?: throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: ${value}")
        }
    }
}
