/*
 * Pager that appears endless. It reports 256 pages when there are several fragments and maps every
 * page back onto the real list by taking the page number modulo the list size.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import jp.co.fenrovex.vendor_extra.core.adapter.BaseFragmentPagerAdapter
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class LoopPagerAdapter(fragmentManager: FragmentManager,
                       private var fragmentClasses: List<Class<out CoreFragment<*>>>,
                       private var arguments: List<Bundle>? = null,
                       private var title: Array<String>? = null) : BaseFragmentPagerAdapter<CoreFragment<*>>(fragmentManager) {

    /**
     * Computed once, when the adapter is created.
     */
    val realCount = fragmentClasses.size

    override fun getCount(): Int {
        return if (realCount > 1) {
            // With one fragment there is only a single page, so it cannot be swiped around.
            NUMBER_PAGE
        } else {
            1
        }
    }

    override fun getPageTitle(position: Int): String? {
        return title?.get(getListPosition(position))
    }

    override fun getItem(position: Int): CoreFragment<*> {
        // Page 7 with 3 classes gives index 1. Arguments use the same index.
        return CoreFragment.newInstance(fragmentClasses[getListPosition(position)], arguments?.get(getListPosition(position)))
    }

    fun getListPosition(position: Int): Int {
        return position % realCount
    }

    companion object {
        const val NUMBER_PAGE = 256
    }
}
