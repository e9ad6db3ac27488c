/*
 * Pager adapter that records each fragment the pager instantiates in a SparseArray keyed by
 * position. Callers can then fetch the live fragment for a page and for its neighbours.
 * instantiateItem and destroyItem keep that map in step with the pager and call a subclass hook
 * after each change. setPrimaryItem tracks the page currently shown.
 */
package jp.co.fenrovex.vendor_extra.core.adapter

import android.util.SparseArray
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

abstract class BaseFragmentPagerAdapter<T : CoreFragment<*>> :
    FragmentPagerAdapter {

    var currentPosition: Int = 0
    private val registeredFragments = SparseArray<T>()

    constructor(
        activity: AppCompatActivity,
        behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) : super(activity.supportFragmentManager, behavior)

    constructor(
        fragmentManager: FragmentManager, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) : super(fragmentManager, behavior)

    override fun instantiateItem(container: ViewGroup, position: Int): T {
        val fragment = onInstantiatingItem(container, position)
        // The fragment is registered before onItemInstantiated runs, so the hook can already look
        // it up by position.
        registeredFragments.put(position, fragment)
        onItemInstantiated(position)
        return fragment
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun onInstantiatingItem(container: ViewGroup, position: Int): T {
        return super.instantiateItem(container, position) as T
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        // Updated only after the base class has switched the primary fragment.
        currentPosition = position
    }

    protected open fun onItemInstantiated(position: Int) {}

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is dropped first, so neither the base teardown nor onDestroyedItem can get
        // this page back from the map.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
        onDestroyedItem(position)
    }

    protected open fun onDestroyedItem(position: Int) {}

    fun getRegisteredFragment(position: Int): T = registeredFragments[position]

    fun getActiveFragment(): T = registeredFragments[currentPosition]

    /**
     * With currentPosition 0 this returns null without a lookup. With 2 it returns the fragment at
     * 1, or null if that page is not registered.
     */
    fun getPreviousFragment(): T? = if (currentPosition > 0) registeredFragments[currentPosition - 1] else null

    fun getNextFragment(): T? = if (currentPosition < count - 1) registeredFragments[currentPosition + 1] else null
}
