/*
 * Lists how text can be drawn (border, shadow or none) and maps each lowercase string back to its
 * entry. of() throws IllegalArgumentException when nothing matches exactly.
 */
package jp.co.fenrovex.pixus.domain.model.design

enum class TextStyle(val value: String){
    BORDER("border"), SHADOW("shadow"), NONE("none");

    companion object{
        fun of(value : String) : TextStyle{
            return values().filter { it.value == value }
                .let {
                    if (it.isNotEmpty()){
                        it.first()
                    }else{
                        throw IllegalArgumentException(" Not found enum ${this::class.simpleName}.value: $value")
                    }
                }
        }
    }
}
