/*
 * Converts a template response into TemplateModel, one TemplateItem per t_items entry in order.
 * Themes become a list, empty when absent, while a missing genre becomes a single Genre with empty
 * id and name.
 */
package jp.co.fenrovex.pixus.domain.usecase.mapper

import jp.co.fenrovex.pixus.data.remote.repository.entity.TemplateResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.Theme
import jp.co.fenrovex.pixus.domain.model.TemplateItem
import jp.co.fenrovex.pixus.domain.model.TemplateModel

class TemplateMapper {
    companion object {
        fun map(from: TemplateResponse): TemplateModel {
            val templates = mutableListOf<TemplateItem>()

            for (item in from.t_items) {
                templates.add(
                        TemplateItem(
                                item.c_h,
                                item.c_u,
                                item.c_w,
                                item.id,
                                item.mod,
                                item.t_s,
                                map(item.theme),
                                createGenre(item.genre)
                        )
                )
            }

            // As in CategoryMapper, the second model argument is always an empty string.
            return TemplateModel(templates, "")
        }


        fun createGenre(from: jp.co.fenrovex.pixus.data.remote.repository.entity.Genre?): jp.co.fenrovex.pixus.domain.model.Genre {
            // A null genre becomes Genre("", ""), so TemplateItem always has a genre object, never
            // null.
            if (from == null) return jp.co.fenrovex.pixus.domain.model.Genre("", "")
            return jp.co.fenrovex.pixus.domain.model.Genre(from.id, from.name)
        }

        /**
         * Null input yields an empty list; each theme keeps only id and name.
         */
        fun map(from: List<Theme>?): MutableList<jp.co.fenrovex.pixus.domain.model.Theme> {
            val themes = mutableListOf<jp.co.fenrovex.pixus.domain.model.Theme>()

            if (from != null) {
                for (item in from) {
                    themes.add(jp.co.fenrovex.pixus.domain.model.Theme(
                            item.id,
                            item.name
                    ))
                }
            }

            return themes
        }
    }
}
