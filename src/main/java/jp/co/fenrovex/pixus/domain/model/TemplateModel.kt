/*
 * Groups template items under a host and optional genre, merges their themes into one distinct
 * list, then picks the ids of those marked selected.
 */
package jp.co.fenrovex.pixus.domain.model

data class TemplateModel(
    val items: List<TemplateItem>,
    val host:String,
    val genre: Genre? = null
){
    fun getAllThemes(): List<Theme>{
        val themeMap = mutableMapOf<String, Theme>()
        for(item in items){
            for(theme in item.themes){
                // Keyed by id, so a later theme with the same id replaces an earlier one, and its
                // isSelected flag wins.
                themeMap[theme.id] = theme
            }
        }
        val themes = arrayListOf<Theme>()
        themes.addAll(themeMap.values)
        // Sorting by id turns ids c, a, b into a, b, c.
        if(themes.size > 1){
            themes.sortBy { it.id }
        }
        return themes
    }
    /**
     * Each id appears at most once, since selection is read from the merged list.
     */
    fun getSelectedThemeIds():ArrayList<String>{
        val result = arrayListOf<String>()
        val selectedTheme = getAllThemes().filter {
            it.isSelected
        }
        for(theme in selectedTheme) {
            result.add(theme.id)
        }
        return result
    }
    // Uses the given themes, or all themes of the items when the list is empty
    fun getSelectedThemeIdsVer2(listTheme: ArrayList<Theme>):ArrayList<String>{
        val result = arrayListOf<String>()
        val allThemes = if(listTheme.isNotEmpty() ) listTheme else getAllThemes()
        val selectedTheme = allThemes.filter {
            it.isSelected
        }
        for(theme in selectedTheme) {
            result.add(theme.id)
        }
        return result
    }

}
