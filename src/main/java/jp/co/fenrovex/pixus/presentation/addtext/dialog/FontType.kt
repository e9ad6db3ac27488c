/*
 * Maps each selectable font to a lookup name, a display label and its font resource id. of finds
 * an entry by its lookup name, and newFonts returns every entry as a list.
 */
package jp.co.fenrovex.pixus.presentation.addtext.dialog

import jp.co.fenrovex.pixus.R

/**
 * font type
 */
enum class FontType(val fontName: String, val fontNameDisplay: String, val value: Int) {
    RyuminPro_Medium("RyuminPro-Medium", "明朝体（リュウミン）", R.font.ryuminpro_medium),
    ShinGoPro_Medium("ShinGoPro-Medium", "ゴシック体1（新ゴ）", R.font.shingopro_medium),
    Roboto_Regular("Roboto-Regular", "ゴシック体2（標準フォント）", R.font.roboto_regular),
    Jun201Pro_Regular("Jun201Pro-Regular", "丸ゴシック（じゅん）", R.font.jun201pro_regular),
    KakuGyoStd_Medium("HiraginoGyoDS-W4-90msp-RKSJ-H", "筆書体（ヒラギノ行書）", R.font.hiragino_gyo_ds_w4),

    KaiminSoStd_Medium("KaiminSoStd-Medium", "デザイン書体1（解ミン 宙）", R.font.kaiminsostd_medium),
    AkashiStd_Light("AkashiStd-Light", "デザイン書体2（明石）", R.font.akashistd_light),
    NachinStd_Regular("NachinStd-Regular", "デザイン書体3（那欽）", R.font.nachinstd_regular),
    SuzumushiStd_Medium("SuzumushiStd-Medium", "デザイン書体4（すずむし）", R.font.suzumushistd_medium);

    companion object {
        /**
         * Equals the fontName of RyuminPro_Medium, so passing it to of returns that entry.
         */
        const val defaultFontName = "RyuminPro-Medium"
        const val defaultFontNamePath = "font/ryuminpro_medium.ttf"

        /**
         * Matches on fontName, not on the constant's name. For example, of("RyuminPro-Medium")
         * returns RyuminPro_Medium, but of("KakuGyoStd_Medium") throws IllegalArgumentException
         * because that entry's fontName is different.
         */
        fun of(value: String): FontType {
            val result = values().find {
                it.fontName == value
            }
            return result ?: throw IllegalArgumentException(
                " Not found enum ${this::class.simpleName}.value: $value"
            )
        }

        /**
         * Builds a new mutable list on each call, holding all nine entries in declaration order.
         */
        fun newFonts() = arrayListOf(
            RyuminPro_Medium,
            ShinGoPro_Medium,
            Roboto_Regular,
            Jun201Pro_Regular,
            KakuGyoStd_Medium,
            KaiminSoStd_Medium,
            AkashiStd_Light,
            NachinStd_Regular,
            SuzumushiStd_Medium
        )
    }
}
