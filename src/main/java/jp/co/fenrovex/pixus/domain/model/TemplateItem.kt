/*
 * Holds one template entry with its themes and genre, and lists the ids of its themes in order,
 * duplicates kept.
 */
package jp.co.fenrovex.pixus.domain.model

data class TemplateItem(
    val c_h: Int,
    val c_u: Int,
    val c_w: Int,
    val id: String,
    val mod: String,
    var imageSrc: String,
    val themes: List<Theme>,
    val genre: Genre
){
    fun getThemeIds():ArrayList<String>{
        val result = arrayListOf<String>()
        for(theme in themes) {
            result.add(theme.id)
        }
        return result
    }
}
