package jp.co.fenrovex.pixus.presentation.address

import android.widget.LinearLayout

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * The address-side page of the category tabs: one entry opens the address book, the other the
 * sender list.
 */
class AddressTopFragment : BaseFragment<AddressTopViewModel>() {
    override val layoutResId: Int = R.layout.fragment_top_address
    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN
    override fun getScreenId(): String {
        return "D012"
    }

    override fun getScreenName(): String {
        return "宛名面を作る"
    }

    override fun initView() {
        super.initView()
        // The page sits in the pager of CategoryTopFragment, so both actions are taken from that
        // destination.
        requireView().findViewById<LinearLayout>(R.id.main_address).setOnClickListener {
            appActivityNavigator.gotoReceiverListFragment()
        }
        requireView().findViewById<LinearLayout>(R.id.main_sender).setOnClickListener {
            appActivityNavigator.gotoAddressTopSelectSender()
        }
    }
}
