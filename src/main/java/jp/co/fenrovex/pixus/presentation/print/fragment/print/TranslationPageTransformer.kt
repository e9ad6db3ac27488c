/*
 * Pager transformer that shifts each page by -pageTranslationX times its position; for example,
 * with 40f a page at position 1 moves 40 pixels left.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class TranslationPageTransformer (private val pageTranslationX: Float) :
    ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageTranslationX * position
    }
}
