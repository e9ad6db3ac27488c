/*
 * Lists the positions text can be aligned to, each tied to a lowercase string. of() returns the
 * entry whose string matches the input exactly and throws IllegalArgumentException otherwise.
 */
package jp.co.fenrovex.pixus.domain.model.design

enum class TextAlign(val value: String){
    TOP("top"), LEFT("left"), RIGHT("right"), BOTTOM("bottom"), CENTER("center");

    companion object{
        fun of(value: String) : TextAlign{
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
