/*
 * Turns a sticker response into StickerModel, making one StickerItemModel per c_items category.
 * Each category holds a StickerItemDetailModel for each of its t_items. Keywords, genres and
 * themes are copied when present and left empty when null or empty. Image and icon paths are made
 * absolute by prefixing the serverHost result.
 */
package jp.co.fenrovex.pixus.domain.usecase.mapper

import jp.co.fenrovex.pixus.data.remote.repository.entity.StickerResponse
import jp.co.fenrovex.pixus.data.remote.serverHost
import jp.co.fenrovex.pixus.domain.model.Genre
import jp.co.fenrovex.pixus.domain.model.Keyword
import jp.co.fenrovex.pixus.domain.model.StickerItemDetailModel
import jp.co.fenrovex.pixus.domain.model.StickerItemModel
import jp.co.fenrovex.pixus.domain.model.StickerModel
import jp.co.fenrovex.pixus.domain.model.Theme

class StickerMapper {
    companion object {
        fun toStickerModel(src: StickerResponse): StickerModel {
            // The model starts with an empty mutable list and the response's last_mod; categories
            // are added later by casting items back to MutableList, which only works because it
            // was created mutable here.
            val target = StickerModel(mutableListOf(), src.last_mod)

            src.c_items.forEach {
                val keywords = arrayListOf<Keyword>()
                // A null or empty keyword list leaves keywords empty rather than skipping the
                // category.
                if (!it.keyword.isNullOrEmpty()) {
                    it.keyword.forEach { keyword ->
                        keywords.add(
                            Keyword(keyword.key)
                        )
                    }
                }

                val stickerItemDetailModels = arrayListOf<StickerItemDetailModel>()
                // Genres and themes are rebuilt for each sticker item, so items never share these
                // lists.
                it.t_items.forEach { stickerItem ->
                    val genres = mutableListOf<Genre>()
                    val themes = mutableListOf<Theme>()
                    if (!stickerItem.genre.isNullOrEmpty()) {
                        stickerItem.genre.forEach { genreItem ->
                            genres.add(
                                Genre(
                                    genreItem.id,
                                    genreItem.name
                                )
                            )
                        }
                    }
                    if (!stickerItem.theme.isNullOrEmpty()) {
                        stickerItem.theme.forEach { themeItem ->
                            themes.add(
                                Theme(
                                        themeItem.id,
                                        themeItem.name
                                )
                            )
                        }
                    }

                    // The host string and t_s are joined as-is with no separator; the raw t_s is
                    // also kept in the model next to the full url.
                    val url = serverHost("https://images.example/prod") + stickerItem.t_s

                    stickerItemDetailModels.add(
                        StickerItemDetailModel(
                            stickerItem.c_h,
                            stickerItem.c_u,
                            stickerItem.c_w,
                            stickerItem.id,
                            stickerItem.mod,
                            stickerItem.t_s,
                            genres,
                            themes,
                            url
                        )
                    )
                }

                // Selected and unselected icon paths get the same prefix as sticker images.
                val urlSelected = serverHost("https://images.example/prod") + it.icon_selected
                val urlUnselected = serverHost("https://images.example/prod") + it.icon_unselected

                (target.items as MutableList<StickerItemModel>).add(
                    StickerItemModel(
                        it.c_id,
                        it.del,
                        keywords,
                        it.lock,
                        it.mod,
                        it.name,
                        it.ord,
                        it.p_id,
                        urlSelected,
                        urlUnselected,
                        stickerItemDetailModels
                    )
                )
            }

            return target
        }
    }
}
