/*
 * Lists the printers found by a search that initView starts. Results flow from PrintViewModel's
 * LiveData into the PrinterAdapter. A tap records the chosen item on the hosting PrintActivity and
 * navigates up, and the help text opens the print help page in a HelpDialog.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.list

import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.print.PrintActivity
import jp.co.fenrovex.pixus.presentation.print.fragment.print.HelpDialog
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrinterAdapter
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.utils.ItemClickSupport
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Searches the network for printers and lists them. The printer tapped is handed to the print
 * screen through PrintActivity.printerItemSelected, which PrintFragment applies when it is shown
 * again.
 */
class PrinterListFragment : BaseFragment<PrinterListViewModel>() {

    override val layoutResId: Int = R.layout.fragment_printer_list_layout

    private val printerAdapter = PrinterAdapter()

    /**
     * The search and its results live in PrintViewModel; this screen keeps its own instance.
     */
    private val printViewModel: PrintViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PrintViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        viewModel.screenTitleLiveData.value = "プリンター選択"

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_printer_list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = printerAdapter
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(
            object : ItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                    // A negative position, such as RecyclerView.NO_POSITION, is ignored, so items
                    // is never read below index zero. The cast below requires the fragment to sit
                    // in PrintActivity; in any other activity it throws ClassCastException.
                    if (position >= 0) {
                        (activity as PrintActivity).printerItemSelected = printerAdapter.items[position]
                        logActionEvent("プリンター押下")
                        // The item is stored before navigating up, so it is already in place when
                        // the print screen is shown again.
                        appActivityNavigator.navigateToUpAtPrint()
                    }
                }
            }
        )

        requireView().findViewById<View>(R.id.tvHelpConnectPrint2).setOnClickListener {
            val dialog = HelpDialog.getInstance("https://docs.example/prod/static/web/help-android.html#print_01")
            dialog.show(requireActivity().supportFragmentManager, "")
        }

        // Observed with the view's lifecycle, so updates stop when the view is destroyed, and a
        // new view gets a new observer.
        onChange(printViewModel.printerListLiveData, viewLifecycleOwner) {
            printerAdapter.setListItem(it)
        }
        printViewModel.discoveryPrinter(context)
    }

    override fun getScreenName(): String = "プリンター選択"

    override fun getScreenId(): String = ""

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN
}
