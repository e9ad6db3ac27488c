/*
 * Pager adapter that creates one fragment per class in `fragmentClasses`, in list order. Each
 * fragment gets the bundle at the same index, and each page the title at that index.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.fenrovex.vendor_extra.core.adapter.BaseFragmentPagerAdapter
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

open class BasePagerAdapter(fragmentManager: FragmentManager,
                            private var fragmentClasses: List<Class<out CoreFragment<*>>>,
                            var title: Array<String>? = null,
                            var arguments: List<Bundle>? = null
) : BaseFragmentPagerAdapter<CoreFragment<*>>(fragmentManager) {

    /**
     * A new fragment is built on every call. `arguments`, if given, must have at least as many
     * entries as there are classes, or get throws.
     */
    override fun getItem(position: Int): Fragment {
        return CoreFragment.newInstance(fragmentClasses[position], arguments?.get(position))
    }

    override fun getCount(): Int {
        return fragmentClasses.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null title array gives no titles. A shorter array throws for the positions past its
        // end.
        return title?.get(position)
    }
}
