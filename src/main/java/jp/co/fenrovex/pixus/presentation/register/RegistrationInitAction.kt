/*
 * Prepares the registration form when run as an RxJava Action. It fills the name spinner, hides
 * both delete icons, sets the group hint, and wires the add-group row to open group creation. It
 * then calls the fragment's listener and recycler setup. Because requireView throws when the
 * fragment has no view, run must happen while the view exists.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import io.reactivex.functions.Action

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.KindOfName

class RegistrationInitAction(private val fragment: RegistrationFragment) : Action {

    override fun run() {
        // The first four lookups use safe calls and skip a missing view. The spnSelectGroup and
        // lnAddGroup lookups do not, so those views must be present.
        fragment.requireView().findViewById<CustomSpinnerView>(R.id.spn_name_main)?.setupSpinner(KindOfName.getArray())
        fragment.requireView().findViewById<CustomSpinnerView>(R.id.spn_name_main)?.setTextHint("\u69d8")
        fragment.requireView().findViewById<ImageView>(R.id.delete_name)?.visibility = View.GONE
        fragment.requireView().findViewById<ImageView>(R.id.delete_name_text)?.visibility = View.GONE
        fragment.requireView().findViewById<CustomSpinnerView>(R.id.spnSelectGroup).setTextHint(fragment.getString(R.string.receiver_text_hint_select_group))
        fragment.requireView().findViewById<LinearLayout>(R.id.lnAddGroup).setOnClickListener {
            fragment.appActivityNavigator.goToCreateNameNewGroup(true)
        }
        //Set up listener
        fragment.initListener()
        fragment.initOrganizationRecycler()
        fragment.initPhoneRecycler()
        fragment.initEmailRecycler()
        fragment.initWebsiteRecycler()
    }
}
