/*
 * Shows saved designs in a two-column staggered grid, where tapping an item opens it and the
 * adapter's item callback asks for a yes/no confirmation before deleting it. initView builds the
 * grid, the reusable dialog, the adapter, the tap listener and the event-bus subscription.
 * bindModelData then feeds the view model's list and deleted positions into the adapter and
 * toggles the empty message. Deletion goes through the view model, which reports the removed
 * position and then refetches the list. The reload subscription made in initView is disposed in
 * onDestroy.
 */
package jp.co.fenrovex.pixus.presentation.save

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import io.reactivex.disposables.Disposable

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem
import jp.co.fenrovex.pixus.presentation.addtext.custom.SpacesItemDecoration
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.utils.ItemClickSupport
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class SaveFragment : BaseFragment<SaveViewModel>() {
    override val layoutResId: Int
        get() = R.layout.fragment_save_layout

    private lateinit var saveAdapter: SaveAdapter
    var dialog: SaveConfirmDialog? = null
    private lateinit var stickerDisposable: Disposable

    override fun initView() {
        super.initView()
        viewModel.screenTitleLiveData.value = "保存したデザイン"

        requireView().findViewById<RecyclerView>(R.id.rcv_saved_list).apply {
            // GAP_HANDLING_NONE keeps items in their columns instead of letting the layout manager
            // reshuffle them to fill gaps, for example after a removal.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            // Spacing is given in dp and converted to pixels, so 3dp becomes 6px on a 2x-density
            // screen.
            val spacesItemDecoration = ConvertUtil.dpToPx(this.context, 3f)
            addItemDecoration(SpacesItemDecoration(spacesItemDecoration))
        }
        // One dialog is built here and reused for every delete request.
        dialog = SaveConfirmDialog(requireContext()).apply {
            setNegativeButtonText(getString(R.string.no))
            setPositiveButtonText(getString(R.string.yes))
            setMessage("保存されたデザインを削除します \nよろしいですか？")
        }.also {
            it.build()
        }
        requireView().findViewById<RecyclerView>(R.id.rcv_saved_list).setHasFixedSize(false)

        saveAdapter = SaveAdapter(context).apply {
            setOnItemClicked { id, pos ->
                dialog?.setOnPositiveClick {
                    viewModel.delete(id, pos)
                }
                dialog?.let {
                    // Skipping show() while the dialog is already visible prevents stacking it on
                    // repeated taps.
                    if (!it.isShowing)
                        it.show()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rcv_saved_list).adapter = saveAdapter

        ItemClickSupport.addTo(requireView().findViewById(R.id.rcv_saved_list)).setOnItemClickListener(
            object : ItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                    // Negative positions are skipped so items is never indexed out of range, but
                    // the log event still fires.
                    if (position >= 0) {
                        appActivityNavigator.openDesignScreen(saveAdapter.items[position] as DesignTempSaveItem)
                    }
                    logActionEvent("保存したデザイン押下")
                }
            }
        )

        // A reload event sent from elsewhere triggers a fresh fetch of the saved list.
        stickerDisposable = RxEventBus.listen(SaveEventModel::class.java).subscribe {
            if (it.isReload) {
                viewModel.getTempSaveList()
            }
        }
    }

    override fun bindModelData() {
        super.bindModelData()
        viewModel.mTempSaveList.onChange(this) {
            saveAdapter.setListItem(it)
            showMessage(it)
        }
        // This removes one row without rebuilding the list, and the empty check reads the last
        // fetched list. The refetch started by delete updates both again through the observer
        // above.
        viewModel.mDeletePos.onChange(this) {
            saveAdapter.removeItem(it)
            showMessage(viewModel.mTempSaveList.value!!)
        }
    }

    /**
     * The message view is shown only when the list is empty and hidden otherwise.
     */
    private fun showMessage(list: List<DesignTempSaveItem>) {
        if (list.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_message).apply {
                visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_message).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * The event type, screen id and screen name feed CoreFragment's screen logging.
     */
    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenId(): String {
        return "D024"
    }

    override fun getScreenName(): String {
        return "保存したはがきデザイン"
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!stickerDisposable.isDisposed) {
            stickerDisposable.dispose()
        }
    }

    /**
     * BaseDialog is reused unchanged, with text and buttons set through its setters before
     * build().
     */
    class SaveConfirmDialog(val context: Context) : BaseDialog(context)
}
