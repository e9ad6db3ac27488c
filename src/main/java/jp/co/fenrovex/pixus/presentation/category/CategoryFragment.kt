/*
 * Shows template designs grouped by genre, one TemplateFragment page per group in a tabbed
 * ViewPager2, and lets the user filter them by theme and send the filtered list to printing.
 * collectTemplateList rebuilds the pages, and listThemes holds the theme filter shared by every
 * page. That filter is re-applied on page scroll, after the filter dialog closes and before
 * printing. Printing goes confirm dialog, then loadListTmp, which renders pages off-screen and
 * collects their bitmaps asynchronously. handleBeforePrint fills SharedAtenaData and opens the
 * print screen once the bitmap count matches viewModel.getNumPage.
 */
package jp.co.fenrovex.pixus.presentation.category

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.io.File

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.Genre
import jp.co.fenrovex.pixus.domain.model.TemplateItem
import jp.co.fenrovex.pixus.domain.model.Theme
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.atena_preview.SharedAtenaData
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.category.template.ListTemplateView
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import kotlinx.android.synthetic.main.fragment_category.*

import timber.log.Timber

class CategoryFragment : BaseFragment<CategoryViewModel>() {
    /**
     * Index into fragmentList of the page being shown; set from scroll callbacks and reset to 0
     * whenever the pages are rebuilt.
     */
    private var currentPosition = 0
    /**
     * Themes chosen in the filter dialog, one list for all pages; switching tabs keeps the same
     * filter.
     */
    private val listThemes = ArrayList<Theme>()
    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.TEMPLATE
    override fun getScreenId(): String = "D015"
    override fun getScreenName(): String = "デザイン一覧"
    override val layoutResId: Int = R.layout.fragment_category
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    override fun initView() {
        super.initView()
        btn_back.setOnClickListener {
            appActivityNavigator.onBackPressed()
        }

        // Counts the filtered items of the current page and asks for confirmation; if
        // getFilterItems returns null, no dialog appears.
        printerListTemplate.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                val temFrag = fragmentList[currentPosition] as TemplateFragment
                val numberTemplates = temFrag.getFilterItems(listThemes)

                numberTemplates?.size?.let { showDialogConfirmPrintTemplates(it.toString()) }
            }
        })

        tab_layout.addOnTabSelectedListener(OnTabSelectedBoldListener(tab_layout))
        tab_layout.setTabRippleColorResource(android.R.color.transparent)

        // filterDialog stays null when the fragment has no context, so later uses go through safe
        // calls.
        filterDialog = context?.let { FilterSelectDialog(it) }
        filterDialog?.setCancelable(false)
        filterSelectedAdapter = FilterSelectedAdapter(context)
        rcv_filter.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setHasFixedSize(true)
            adapter = filterSelectedAdapter
        }

        // Swiping is off, so pages change only through tab taps; the pager keeps no saved state of
        // its own and its pages come from collectTemplateList.
        vp_design.isUserInputEnabled = false
        vp_design.isSaveEnabled=false
        vp_design.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs repeatedly while a page change animates, so each call re-filters the page,
            // resets its scroll and updates the count.
            override fun onPageScrolled(p: Int, po: Float, pox: Int) {
                super.onPageScrolled(p, po, pox)
                currentPosition = p
                val temp = fragmentList[currentPosition] as TemplateFragment
                val filterItems = temp.getFilterItems(listThemes)!!
                (fragmentList[currentPosition] as TemplateFragment).setData(filterItems)
                filterSelectedAdapter.setListItem(listThemes)
                (fragmentList[p] as TemplateFragment).scrollToTop()
                refreshCount()
            }

            // The print button is dimmed to half opacity and disabled when the selected page's
            // model has no items; this checks the unfiltered items, not the filtered ones.
            override fun onPageSelected(p: Int) {
                super.onPageSelected(p)
                val fr = fragmentList[p] as TemplateFragment

                if (fr.model?.items.isNullOrEmpty()) {
                    printerListTemplate.isEnabled = false
                    printerListTemplate.alpha = 0.5f
                } else {
                    printerListTemplate.isEnabled = true
                    printerListTemplate.alpha = 1f
                }
            }
        })

        show_filter.setOnClickListener {

            // With no filter chosen yet, the dialog opens with every theme of the current group,
            // which is null before the list has loaded.
            val selectedList = when {
                listThemes.isEmpty() -> {
                    viewModel.collectTemplateList.value?.get(currentPosition)?.getAllThemes()
                }
                else -> listThemes
            }
            onShowFilterClicked(selectedList)
        }

        // The selection is copied into listThemes in place. Only the current page is re-filtered
        // here; other pages pick up the filter when scrolled to.
        filterDialog?.onFilterDoneClicked = {
            listThemes.clear()
            it.forEach { element -> listThemes.add(element) }

            filterSelectedAdapter.setListItem(listThemes)

            val temp = fragmentList[currentPosition] as TemplateFragment
            val filterItems = temp.getFilterItems(listThemes)!!
            (fragmentList[currentPosition] as TemplateFragment).setData(filterItems)
            refreshCount()
            filterDialog?.dismiss()
        }
    }

    /**
     * Builds one off-screen ListTemplateView per page of the filtered list; each reports its
     * bitmap later through a callback.
     */
    private fun loadListTmp(template: TemplateFragment) {

        val bmL = arrayListOf<IndexedBitmapData?>()
        val list = template.getFilterItems(listThemes)

        if (list != null) {
            // An empty list yields no bitmaps and so no callback, so loading must be stopped here.
            if (list.isEmpty()) viewModel.setLoading(false)
        }

        if (list != null) {
            // Each page is rendered off-screen; printing starts once all bitmaps are collected
            val pages = ArrayList(viewModel.createListBitmap(list))
            pages.forEach {
                val view = ListTemplateView(this.requireContext())
                // Giving each view the pager's width makes the off-screen render match the
                // on-screen layout.
                view.setParentWidth(vp_design.width)
                view.visibility = View.INVISIBLE
                frameInvisible?.addView(view)

                view.onBitmapReady = ListTemplateView.OnBitmapReadyCallback { bitmap, index ->
                    bitmap?.let { theBitmap ->
                        bmL.add(IndexedBitmapData(theBitmap, index))
                        // Callbacks can finish in any order; sorting by page index keeps print
                        // order equal to page order, e.g. arrivals 2,0,1 become 0,1,2.
                        if (bmL.size > 1)
                            bmL.sortBy { it?.index }

                        if (activity != null) {
                            handleBeforePrint(bmL, list)
                        }
                    }
                }
                // Index is the page's position in pages, which is what the sort and the print
                // order use.
                view.setListTemplate(it, showView = false, index = pages.indexOf(it))
                // A failed page still adds an entry, possibly with a null bitmap, so the count can
                // reach the total and printing is not blocked.
                view.isResourceError = { bitmap, index ->
                    bmL.add(IndexedBitmapData(bitmap, index))
                    Timber.e("--error")
                    handleBeforePrint(bmL, list)
                }
            }
        }
    }

    private fun getDesignRootFolder(): String? {
        return DesignUtil.getProjectDir(requireActivity()).absolutePath + File.separator
    }

    /**
     * Called after every bitmap arrives but acts only on the last: with 3 pages, the first two
     * calls do nothing and the third builds the print data.
     */
    private fun handleBeforePrint(
        data: List<IndexedBitmapData?>,
        list: MutableList<TemplateItem>?
    ) {
        if (data.size == viewModel.getNumPage(list)) {
            // Print data is rebuilt from scratch each time, so pages from an earlier print do not
            // carry over.
            SharedAtenaData.clearData()
            for (i in data) {
                // A null bitmap becomes a 0 by 0 entry with no image.
                SharedAtenaData.addItem(
                    PrintData(
                        i?.bitmap?.width ?: 0,
                        i?.bitmap?.height ?: 0,
                        "",
                        "",
                        AtenaTemplateType.NONE,
                        i?.bitmap
                    )
                )
            }

            viewModel.setLoading(false)
            // Drops the off-screen render views so they are not kept after navigation.
            frameInvisible?.removeAllViews()
            appActivityNavigator.gotoPrintScreen(
                arrayListOf(),
                arrayListOf(),
                printType = PrintType.TEMPLATE_LIST
            )
        }
    }

    private fun onShowFilterClicked(filterList: List<Theme>?) {
        // Dismissing first lets the dialog reopen with the new list even if it is already showing.
        filterDialog?.apply {
            dismiss()
            setFilterList(filterList)
            show()
        }
    }

    override fun bindModelData() {
        super.bindModelData()
        viewModel.screenNameLive.onChange(this) {
            it?.let {
                tv_title.text = it
            }
        }

        viewModel.collectTemplateList.onChange(this) {
            // The tab strip is hidden when there is only one group.
            if (it.size > 1) {
                tab_layout.visibility = View.VISIBLE
            } else {
                tab_layout.visibility = View.GONE
            }

            fragmentList.clear()
            for (i in it) {
                // Each group gets a new page fragment, so earlier fragments and their state are
                // discarded.
                val fragment = TemplateFragment(i)
                fragmentList.add(fragment)
            }
            currentPosition = 0

            designListAdapter = DesignListAdapter(fragmentList, requireActivity())
            vp_design.adapter = designListAdapter
            TabLayoutMediator(tab_layout, vp_design) { tab, position ->

                var genre: Genre? = when {
                    // Falls back to the first group's genre when the mediator asks for a position
                    // past the list.
                    position > it.size - 1 -> it[0].genre
                    else -> it[position].genre
                }
                tab.text = genre?.name.toString()
            }.attach()

            refreshCount()
            viewModel.setLoading(false)
        }
    }

    private fun refreshCount() {
        // Returns silently when no page exists at currentPosition, e.g. before the first list
        // arrives.
        val temFrag = fragmentList.getOrNull(currentPosition) as? TemplateFragment ?: return
        val numberTemplates = temFrag.getFilterItems(listThemes)?.size.toString()

        txtNumberTemplate?.text = numberTemplates
    }

    private fun showDialogConfirmPrintTemplates(numTemplates: String) {

        // The confirmation text embeds the filtered template count.
        dialogWarning.setMessage(
            String.format(
                this.getString(R.string.receiver_screen_text_confirm_preview_address), numTemplates
            )
        )
        dialogWarning.build()
        if (!dialogWarning.isShowing) dialogWarning.show()
        // Confirming shows loading and starts rendering the current page; loading is turned off in
        // handleBeforePrint or when the list is empty.
        dialogWarning.setOnPositiveClick {
            viewModel.setLoading(true)

            val fragment = fragmentList[currentPosition]
            if (fragment is TemplateFragment) loadListTmp(fragment)

        }
        dialogWarning.setOnNegativeClick {
            dialogWarning.hide()
        }
    }

    private var filterDialog: FilterSelectDialog? = null
    lateinit var designListAdapter: DesignListAdapter
    lateinit var filterSelectedAdapter: FilterSelectedAdapter

    /**
     * Pairs a rendered bitmap with its page index so the collected list can be sorted back into
     * page order.
     */
    inner class IndexedBitmapData(val bitmap: Bitmap?, val index: Int)

    /**
     * Bolds the selected tab's label by reaching into TabLayout's internal views: child 0 is the
     * tab strip, the tab view sits at tab.position, and child 1 of that view is the TextView; the
     * casts throw if that structure differs.
     */
    class OnTabSelectedBoldListener(private val mainTab: TabLayout) :
        TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {
            (mainTab.getChildAt(0) as ViewGroup).getChildAt(tab.position).also {
                (it as LinearLayout).getChildAt(1).also {
                    (it as TextView).setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            (mainTab.getChildAt(0) as ViewGroup).getChildAt(tab.position).also {
                (it as LinearLayout).getChildAt(1).also {
                    (it as TextView).setTypeface(it.getTypeface(), Typeface.BOLD)
                }
            }
        }

        /**
         * Reselecting a tab changes nothing, as its label is already bold.
         */
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }
}
