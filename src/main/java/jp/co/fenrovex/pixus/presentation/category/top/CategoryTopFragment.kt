package jp.co.fenrovex.pixus.presentation.category.top

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.address.AddressTopFragment
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragment
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Two tabs: the address side (AddressTopFragment) and the design side (CategoryMainFragment). The
 * tab opened first is the position of CategoryTopArg.
 */
class CategoryTopFragment : BaseFragment<CategoryTopViewModel>() {
    override val layoutResId: Int = R.layout.fragment_category_top
    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN
    override fun getScreenId(): String {
        return ""
    }

    // Blank: each page logs its own screen.
    override fun getScreenName(): String {
        return ""
    }

    override fun initView() {
        super.initView()
        viewModel.screenTitleLiveData.value = getString(R.string.design_title)

        val pager = requireView().findViewById<ViewPager2>(R.id.vp_category)
        // The pages are child fragments, so they go with this screen when it leaves the stack.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TAB_TITLES.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) AddressTopFragment() else CategoryMainFragment()
        }
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.text = TAB_TITLES[position]
        }.attach()
    }

    override fun bindModelData() {
        super.bindModelData()
        viewModel.positionLiveData.onChange(this) {
            requireView().findViewById<ViewPager2>(R.id.vp_category).setCurrentItem(it, false)
        }
    }

    companion object {
        private val TAB_TITLES = arrayOf("宛名面", "通信面")
    }
}
