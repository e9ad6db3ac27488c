/*
 * Shows a full-screen dialog that pages through the categories of a StickerModel, one
 * StickerDetailFragment per category item, under a strip of custom tabs. The model and design path
 * travel in the arguments bundle, and onCreateDialog reads them before initData builds the pages,
 * the adapter and the tab views. A page-change callback then swaps each tab's icon between its
 * selected and unselected URL, as stored in tabList, and recolors the icon and title. The header's
 * back button dismisses the dialog.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.domain.model.StickerModel
import jp.co.fenrovex.pixus.presentation.base.adapter.AdapterViewPagerSticker
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailFragment
import jp.co.fenrovex.util.ImageLoader
import jp.co.fenrovex.vendor_extra.common.extension.gone

class MenuStickerDialog():DialogFragment() {

    private lateinit var header: View
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private val fragmentList = mutableListOf<Fragment>()
    private lateinit var adapterCategorySticker: AdapterViewPagerSticker

    var menuStickerAdapter: MenuStickerAdapter? = null
    private var mStickerModel: StickerModel? = null
    private var mPathDesign: String? = null
    var onDissmisDialogListenerL: Unit? = null
    var onMenuStickerSelected: ((CategoryItem) -> Unit)? = null
    /**
     * Set by the page-change callback to the page just shown; the loop there compares each tab
     * index against it.
     */
    private var currentPosition: Int = 0
    // each tab view paired with "selectedIconUrl=>unselectedIconUrl"
    private var tabList: ArrayList<Pair<View, String>> = arrayListOf()

    /**
     * Builds the same two-entry arguments bundle as newInstance, so the model and path can be read
     * back from arguments when the framework recreates the fragment through the no-arg
     * constructor.
     */
    constructor(context: Context, stickerModel: StickerModel, pathDesign: String) : this() {
        val bundle = Bundle(2).apply {
            putParcelable(STICKER_MODEL, stickerModel)
            putString(PATH_DESIGN, pathDesign)
        }
        arguments = bundle
    }


    /**
     * The views must be looked up before initData runs, because initData writes to tabLayout and
     * viewPager. mPathDesign must also be read first, since initData dereferences it. If the
     * bundle holds no model, initData is skipped and the pager stays empty.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.ThemeDialog)
        dialog.setContentView(R.layout.dialog_sticker_layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        header = dialog.findViewById(R.id.headerPopupSticker)
        tabLayout = dialog.findViewById(R.id.tabLayoutCategorySticker)
        viewPager = dialog.findViewById(R.id.viewPagerStickerDetail)
        mStickerModel = arguments?.getParcelable(STICKER_MODEL)
        mPathDesign = arguments?.getString(PATH_DESIGN)
        mStickerModel?.let {
            initData(it)

        }
        // On each page change, every tab is reset: the selected one loads the URL before "=>" and
        // is tinted colorPrimary, the others load the URL after it with the neutral tints. For
        // example, with "a.png=>b.png" at index 2 and page 2 shown, a.png is loaded.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                for (i in 0 until tabList.size) {
                    val tab = tabList[i]
                    val img_tab_sticker_image = tab.first.findViewById<ImageView>(R.id.imgTabSticker)
                    if (i == currentPosition) {
                        ImageLoader.loadImageOnline(
                            activity, tabList[i].second.split("=>")[0], img_tab_sticker_image
                        )
                        tab.first.findViewById<TextView>(R.id.txtTitleSticker).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.colorPrimary
                            )
                        )
                        img_tab_sticker_image.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireActivity(), R.color.colorPrimary
                            )
                        )
                    } else {
                        ImageLoader.loadImageOnline(
                            activity, tabList[i].second.split("=>")[1], img_tab_sticker_image
                        )
                        img_tab_sticker_image.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireActivity(), R.color.color_icon_ui_mode_tint
                            )
                        )
                        tab.first.findViewById<TextView>(R.id.txtTitleSticker).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.text_color_common_ui_mode
                            )
                        )
                    }
                }
            }
        })
        //init button back
        val flBnBack = header.findViewById<RelativeLayout>(R.id.fl_bn_back)
        // The back area in the header closes the dialog without reporting any selection.
        flBnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        val tvHeaderTitle = header.findViewById<AppCompatTextView>(R.id.tv_header_title)
        tvHeaderTitle.text = getString(R.string.menu_sticker_title_menu_sticker_popup)

        val viewDivide = header.findViewById<View>(R.id.viewDivide)
        // Hides the header divider line in this popup.
        viewDivide.gone()

        return dialog
    }

    private fun initData(mStickerModel: StickerModel) {
        // A single category needs no tab strip, so with one item only the pager is visible. The
        // pages and tabs below are still built.
        if (mStickerModel.items.isNullOrEmpty() || mStickerModel.items.size < 2) {
            tabLayout.visibility = View.GONE
        }
        fragmentList.clear()
        for (item in mStickerModel.items) {
            // Throws if the path argument is absent, so callers must pass it through newInstance
            // or the secondary constructor.
            fragmentList.add(StickerDetailFragment(mPathDesign!!, item))
        }

        adapterCategorySticker = AdapterViewPagerSticker(fragmentList, requireActivity())

        viewPager.adapter = adapterCategorySticker
        // Turns off saving and restoring of the pager's own state with the view hierarchy.
        viewPager.isSaveEnabled = false

        // The mediator creates one tab per adapter page. Its configure block is empty because
        // custom views are attached below, and attach must run first so that getTabAt(i) finds
        // those tabs.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        }.attach()

        tabList.clear()
        for (i in 0 until mStickerModel.items.size) {
            val tab: View = LayoutInflater.from(activity).inflate(R.layout.custom_tab_sticker, null)
            val img_tab_sticker_image = tab.findViewById<ImageView>(R.id.imgTabSticker)
            val txt_tab_sticker_title = tab.findViewById<TextView>(R.id.txtTitleSticker)

            // Every tab starts out showing its selected icon until the page callback reloads it.
            ImageLoader.loadImageOnline(
                activity, mStickerModel.items[i].iconSelected, img_tab_sticker_image
            )
            txt_tab_sticker_title.text = mStickerModel.items[i].name
            tabLayout.getTabAt(i)?.customView = tab
            // Stores the two URLs joined by "=>" in a single string. The callback later splits it
            // at index 0 for the selected icon and index 1 for the unselected one.
            tabList.add(Pair(tab, mStickerModel.items[i].iconSelected + "=>" + mStickerModel.items[i].iconUnSelected))
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                //not use
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                //not use
            }

            // Only tints a tab's standard icon. Tabs whose icon is null, as with the custom views
            // set above, are left unchanged.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(Color.parseColor("#a8a8a8"), PorterDuff.Mode.SRC_IN)
            }
        })
    }


    companion object {
        private const val STICKER_MODEL = "sticker_model"
        private const val PATH_DESIGN = "path_design"

        /**
         * Preferred factory. It puts the model and path into arguments so they survive fragment
         * recreation.
         */
        fun newInstance(model: StickerModel, pathDesign: String): MenuStickerDialog {
            return MenuStickerDialog().apply {
                val bundle = Bundle(2).apply {
                    putParcelable(STICKER_MODEL, model)
                    putString(PATH_DESIGN, pathDesign)
                }
                arguments = bundle
            }
        }
    }

}
