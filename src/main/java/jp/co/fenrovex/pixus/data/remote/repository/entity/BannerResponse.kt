/*
 * Banner entry; every field defaults to null, so an empty constructor call works.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class BannerResponse(
    val image_url: String? = null,
    val link_url: String? = null,
    val display_start: String? = null,
    val display_end: String? = null
)
