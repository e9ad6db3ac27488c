/*
 * Screen listing categories. initView builds a CategoryAdapter whose taps navigate to that
 * category, and wires a button that opens the saved list. bindModelData feeds the view model's
 * categories into the adapter each time they change.
 */
package jp.co.fenrovex.pixus.presentation.category.main

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class CategoryMainFragment : BaseFragment<CategoryMainViewModel>() {
    private var categoryAdapter: CategoryAdapter? = null
    override val layoutResId: Int = R.layout.fragment_category_main
    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN
    override fun getScreenId(): String {
        return "D013"
    }

    override fun getScreenName(): String {
        return "通信面を作る"
    }

    override fun initView() {
        super.initView()

        categoryAdapter = CategoryAdapter(
            context = context
        ).apply {
            onItemClicked = {
                appActivityNavigator.gotoCategoryMainToCategory(it)
            }
        }

        // The !! assumes the fragment's view already exists when initView runs.
        with(view?.findViewById<RecyclerView>(R.id.rcv_category)!!) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)

            adapter = categoryAdapter
        }

        view!!.findViewById<LinearLayout>(R.id.show_saved_list).setOnClickListener {
            appActivityNavigator.gotoSavedList()
        }
    }

    override fun bindModelData() {
        super.bindModelData()

        // Each emission is passed to setListItem; the safe call drops one that arrives before
        // initView has created the adapter.
        viewModel.categoriesLiveData.onChange(this) {
            categoryAdapter?.setListItem(it)
        }
    }
}
