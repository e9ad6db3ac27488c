/*
 * Converts a category response into CategoryModel, building one CategoryItem per c_items entry.
 * The keyword and genre sublists are converted by the two helpers, which turn a null list into an
 * empty one.
 */
package jp.co.fenrovex.pixus.domain.usecase.mapper

import jp.co.fenrovex.pixus.data.remote.repository.entity.CategoryResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.Genre
import jp.co.fenrovex.pixus.data.remote.repository.entity.Keyword
import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.domain.model.CategoryModel

/*
* Used to convert [CategoryResponse] object to [CategoryModel] object.
* */
class CategoryMapper {
    companion object {
        fun map(from: CategoryResponse): CategoryModel {
            val categories = mutableListOf<CategoryItem>()

            // Order follows c_items; del, lock, ord and the other scalar fields are passed through
            // unchanged.
            for (category in from.c_items) {
                categories.add(
                        CategoryItem(
                                category.c_id,
                                category.del,
                                category.lock,
                                map(category.keywords),
                                category.mod,
                                category.name,
                                category.ord,
                                category.p_id,
                                category.genre_flg,
                                mapGenre(category.genre),
                                category.src
                        )
                )
            }

            // The second CategoryModel argument is always an empty string here; nothing from the
            // response fills it.
            return CategoryModel(categories, "")
        }

        /**
         * This overload is picked by its List<Keyword>? parameter; null input gives an empty list,
         * and only each keyword's key is kept.
         */
        fun map(from: List<Keyword>?):
                MutableList<jp.co.fenrovex.pixus.domain.model.Keyword> {
            var keywords = mutableListOf<jp.co.fenrovex.pixus.domain.model.Keyword>()

            from?.let {
                for (keyword in from) {
                    keywords.add(jp.co.fenrovex.pixus.domain.model.Keyword(keyword.key))
                }
            }

            return keywords
        }


        /**
         * Like the keyword helper, null gives an empty list; each genre keeps only id and name.
         */
        fun mapGenre(from: List<Genre>?):
                MutableList<jp.co.fenrovex.pixus.domain.model.Genre> {
            var genres = mutableListOf<jp.co.fenrovex.pixus.domain.model.Genre>()

            from?.let {
                for (genre in from) {
                    genres.add(
                            jp.co.fenrovex.pixus.domain.model.Genre(
                                    genre.id,
                                    genre.name
                            )
                    )
                }
            }

            return genres
        }
    }
}
