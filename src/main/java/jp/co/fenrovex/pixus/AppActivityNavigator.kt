/*
 * Starts screens for the app and moves between fragments from one place, working on the activity
 * handed in by injection. Calls that open another activity put their arguments into an Intent
 * through a matching *Arg helper and start it. Below Android P, most of those calls also set a
 * slide animation. In-activity moves pick one of three NavControllers, for the main,
 * design-support and print NavHost views, and pass a Bundle built either by an *Arg helper or by
 * hand with string keys. Every lookup goes through findNavController, so each call needs its
 * NavHost view in the current activity's layout.
 */
package jp.co.fenrovex.pixus

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import javax.inject.Inject
import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.addtext.dialog.AttributeType
import jp.co.fenrovex.pixus.presentation.addtext.dialog.DialogTextAttribute
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewArg
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.atena_preview.FontChangeEvent
import jp.co.fenrovex.pixus.presentation.category.template.TemplateArg
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopArg
import jp.co.fenrovex.pixus.presentation.design.DesignActivity
import jp.co.fenrovex.pixus.presentation.design.DesignInputArg
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportArg
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationArg
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPreviewArg
import jp.co.fenrovex.pixus.presentation.print.PrintActivity
import jp.co.fenrovex.pixus.presentation.print.PrintInputArg
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.pixus.presentation.register.RegisterArg
import jp.co.fenrovex.pixus.presentation.sender_address.SenderSelectType
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

/**
 * Built by injection for a single CoreActivity. All navigation acts on that activity's views and
 * fragment manager, so one instance must not outlive it.
 */
class AppActivityNavigator @Inject constructor(activity: CoreActivity<*>) : ActivityNavigator(activity) {

    /**
     * Destination that popToRootView pops back to. It starts as the home fragment and changes only
     * through setHost.
     */
    @IdRes
    private var hostGraphNavigator: Int

    /**
     * Fills the inherited exitPoint with 0 and sets the default pop target before any navigation
     * call runs.
     */
    init {
        exitPoint = AP_EXIT_POINT
        hostGraphNavigator = R.id.homeFragment
    }

    @Suppress("unused")
    fun setHost(@IdRes hostNavigator: Int) {
        hostGraphNavigator = hostNavigator
    }

    /**
     * Uri.parse does not check the string. If no installed app handles ACTION_VIEW for the result,
     * startActivity throws ActivityNotFoundException.
     */
    fun gotoLink(link: String) {
        activity.apply {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        }
    }

    /**
     * Opens the design-support activity with startActivityForResult. Its result comes back to this
     * activity's onActivityResult under reqCode, so callers must use a code their activity tells
     * apart from others.
     */
    fun gotoDesignSupportScreen(
        path: String,
        nextScreen: String,
        lockObject: ArrayList<LayerModel>,
        reqCode: Int
    ) {
        val intent = Intent(activity, DesignSupportActivity::class.java)
        DesignSupportArg(intent)
            .setArg(path, nextScreen, lockObject)
        activity.startActivityForResult(intent, reqCode)
    }

    fun gotoDesignScreen(templatePath: String, templateName: String) {
        val intent = Intent(activity, DesignActivity::class.java)
        DesignInputArg(intent)
            .setArg(templatePath, templateName)
        activity.startActivity(intent)
        // Both enter and exit use slide_in_right. The override runs only on API levels below 28
        // (P); newer devices keep the system transition.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right)
        }
    }

    /**
     * The title must be set before startActivity, because the licenses activity reads it when it
     * opens.
     */
    fun goToLicensesActivity() {
        activity.apply {
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.text_label_license))
            val intent = Intent(this, OssLicensesMenuActivity::class.java)
            startActivity(intent)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right)
            }
        }

    }

    /**
     * Reopens the design screen from temporarily saved work instead of from a template path and
     * name, with the same transition rule as gotoDesignScreen.
     */
    fun openDesignScreen(tempSaveData: DesignTempSaveItem) {
        val intent = Intent(activity, DesignActivity::class.java)
        DesignInputArg(intent)
            .setArg(tempSaveData)
        activity.startActivity(intent)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right)
        }
    }

    fun gotoPrintScreen(arg: PrintData, printType: PrintType) {
        val intent = Intent(activity, PrintActivity::class.java)
        PrintInputArg(intent)
            .setArg(arg, printType)
        activity.startActivity(intent)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right)
        }
    }


    /**
     * Hands a contact list to the print screen. Unlike the other gotoPrintScreen overloads, it
     * sets no transition override on older API levels.
     */
    fun gotoPrintScreen(arg: PrintData, receivers: ArrayList<Contact>) {
        val intent = Intent(activity, PrintActivity::class.java)
        PrintInputArg(intent)
            .setArg(arg, receivers)
        activity.startActivity(intent)
    }


    /**
     * This overload and the next take the same first and last parameters, and both have a
     * defaulted nullable middle one. A call that leaves that argument out, or passes a bare null,
     * cannot be resolved between them. Callers must name it, e.g. receivers = null or file = path.
     */
    fun gotoPrintScreen(
        imagePaths: ArrayList<PrintData>,
        receivers: ArrayList<Contact>? = null,
        printType: PrintType
    ) {
        val intent = Intent(activity, PrintActivity::class.java)
        PrintInputArg(intent)
            .setArg(imagePaths, receivers, printType)
        activity.startActivity(intent)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right)
        }
    }

    fun gotoPrintScreen(
        imagePaths: ArrayList<PrintData>,
        file: String? = null,
        printType: PrintType
    ) {
        val intent = Intent(activity, PrintActivity::class.java)
        PrintInputArg(intent)
            .setArg(imagePaths, file, printType)
        activity.startActivity(intent)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_right)
        }
    }

    /**
     * The position goes into the bundle through CategoryTopArg. The action id fixes the start
     * point: it is valid only while the main graph is on the home fragment.
     */
    fun gotoCategory(position: Int) {
        val bundle = CategoryTopArg().setArg(position)
        getMainNavController()?.navigate(R.id.action_homeFragment_to_CategoryTopFragment, bundle)
    }

    /**
     * let only wraps the single setArg call. The bundle is the same one gotoTemplate builds, but
     * the action starts from the category main fragment.
     */
    fun gotoCategoryMainToCategory(categoryItem: CategoryItem) {
        val bundle = categoryItem.let { TemplateArg().setArg(it) }
        getMainNavController()?.navigate(
            R.id.action_CategoryMainFragment_to_CategoryFragment, bundle
        )
    }

    fun gotoSavedList() {
        getMainNavController()?.navigate(R.id.action_categoryMainFragment_to_SaveFragment)
    }

    /**
     * The same action id is looked up in two different graphs. DESIGN_TEXT picks the
     * design-support controller and every other select type picks the main one. isFromSenderList
     * is always true here.
     */
    fun gotoSenderRegisterFromList(
        selectType: SenderSelectType,
        contact: Contact?,
        contactType: Int
    ) {
        val bundle = RegisterArg().setArg(contact, contactType, selectType = selectType, isFromSenderList = true)
        if (selectType == SenderSelectType.DESIGN_TEXT) {
            getDesignSupportNavController()?.navigate(
                R.id.action_SenderListFragment_to_RegistrationFragment,
                bundle
            )
        } else
            getMainNavController()?.navigate(
                R.id.action_SenderListFragment_to_RegistrationFragment,
                bundle
            )
    }

    /**
     * The flag must match the controller that opened the screen. Otherwise the up action pops the
     * wrong graph.
     */
    fun navigateUp(fromDesignText: Boolean = false) {
        if (fromDesignText)
            getDesignSupportNavController()?.navigateUp()
        else
            getMainNavController()?.navigateUp()
    }

    fun gotoTemplate(categoryItem: CategoryItem) {
        val bundle = categoryItem.let { TemplateArg().setArg(it) }
        getMainNavController()?.navigate(R.id.action_CategoryFragment_to_TemplateFragment, bundle)
    }

    /**
     * Uses the key that gotoSenderListFragment and atenaPageSelectSender also use, here always
     * with DESIGN_TEXT.
     */
    fun addTextGotoSenderList() {
        val bundle = Bundle().apply {
            putSerializable("KEY_SENDER_FROM_DESIGN_TEXT", SenderSelectType.DESIGN_TEXT)
        }
        getDesignSupportNavController()
            ?.navigate(R.id.action_support_to_SenderList, bundle)
    }

    /**
     * putParcelableArrayList requires LayerModel to be Parcelable. The path and locked layers go
     * to the trimming screen in the design-support graph.
     */
    fun supportTrimmingImage(designPath: String, lockObject: ArrayList<LayerModel>) {
        val bundle = Bundle().apply {
            putParcelableArrayList("KEY_LOCK_OBJECT", lockObject)
            putString("KEY_DESIGN_PATH", designPath)
        }
        getDesignSupportNavController()
            ?.navigate(R.id.action_support_to_Trimming_image_ver2, bundle)
    }

    /**
     * The action id matches the one used on the main and print controllers, but this call resolves
     * it in the design-support graph.
     */
    fun supportDesignHelp(urlWeb: String, title: String) {
        val bundle = SubInformationArg().setArg(urlWeb, title)
        getDesignSupportNavController()?.navigate(R.id.action_AppInfor_to_subInfor, bundle)
    }

    fun gotoAddressTopFragment() {
        getMainNavController()?.navigate(R.id.action_homeFragment_to_addressTopFragment)
    }

    fun gotoReceiverListFragmentFromHomeFragment() {
        getMainNavController()?.navigate(R.id.action_main_activity_to_ReceiverListFragment)
    }

    fun gotoReceiverListFragment() {
        getMainNavController()?.navigate(R.id.action_addressTopFragment_to_receiverListFragment)
    }

    fun goToReceiverListFragmentFromSelectAddress() {
        getMainNavController()?.navigate(R.id.action_editGroupFragment_to_receiverListFragment)
    }

    /**
     * The cast does not convert the list: receivers must be an ArrayList at runtime, or a
     * ClassCastException is thrown. The same holds for every preview call below.
     */
    fun gotoAtenaPreviewFromReceiverList(
        receivers: List<Contact>,
        sender: Contact? = null
    ) {
        val bundle =
            AtenaPreviewArg().setArg(receivers as ArrayList<Contact>, sender)
        getMainNavController()?.navigate(R.id.action_receiverList_to_atena_preview, bundle)
    }

    /**
     * Same bundle as gotoAtenaPreviewFromReceiverList, sent through the ver2 action.
     */
    fun gotoAtenaPreviewFromReceiverListVer2(
        receivers: List<Contact>,
        sender: Contact? = null
    ) {
        val bundle =
            AtenaPreviewArg().setArg(receivers as ArrayList<Contact>, sender)
        getMainNavController()?.navigate(R.id.action_receiverList_to_atena_preview_ver2, bundle)
    }

    fun gotoAddressListPreviewFromReceiverList(
        receivers: List<Contact>
    ) {
        val bundle =
            AddressPreviewArg().setArg(receivers as ArrayList<Contact>)
        getMainNavController()?.navigate(R.id.action_receiverList_to_address_print_preview, bundle)
    }

    /**
     * Same action as gotoAtenaPreviewFromReceiverList, but setArg gets no sender argument.
     */
    fun gotoAtenaPreview(
        receivers: List<Contact>
    ) {
        val bundle =
            AtenaPreviewArg().setArg(receivers as ArrayList<Contact>)
        getMainNavController()?.navigate(R.id.action_receiverList_to_atena_preview, bundle)
    }

    fun gotoReceiverListFragmentFromHome() {
        getMainNavController()?.navigate(R.id.action_homeFragment_to_receiverListFragment)
    }

    fun gotoInformationAppFragmentFromHome() {
        getMainNavController()?.navigate(R.id.action_homeFragment_to_informationAppFragment)
    }

    fun gotoSubInformationAppFragment(urlWeb: String, title: String) {
        val bundle = SubInformationArg().setArg(urlWeb, title)
        getMainNavController()?.navigate(R.id.action_AppInfor_to_subInfor, bundle)
    }

    fun gotoHelpFromHome(urlWeb: String, title: String) {
        val bundle = SubInformationArg().setArg(urlWeb, title)
        getMainNavController()?.navigate(R.id.action_homeFragment_to_web, bundle)
    }

    /**
     * isFlow is passed by name. Unlike the receiver-list versions, this one starts from the sender
     * list's action.
     */
    fun gotoAtenaPreviewFromSenderList(
        receivers: List<Contact>,
        sender: Contact? = null,
        isFlow: Boolean
    ) {
        val bundle =
            AtenaPreviewArg().setArg(receivers as ArrayList<Contact>, sender, isFlow = isFlow)
        getMainNavController()?.navigate(R.id.action_senderList_to_atena_preview, bundle)
    }

    fun gotoRegisterContact(contact: Contact?, contactType: Int) {
        val bundle = RegisterArg().setArg(contact, contactType)
        getMainNavController()?.navigate(R.id.action_receiverList_to_createContact, bundle)
    }

    fun gotoImportContact() {
        getMainNavController()?.navigate(R.id.action_receiverList_to_importContact)
    }

    /**
     * The screen it came from is encoded as a string value under one key. true gives
     * "FORWARD_FROM_EDIT_CONTACT" and the default false gives "FORWARD_FROM_NEW_GROUP".
     */
    fun goToCreateNameNewGroup(isForwardFromEditContact: Boolean = false) {
        val bundle = Bundle()
        bundle.putString(
            "KEY_FORWARD_FROM_SCREEN",
            if (isForwardFromEditContact) "FORWARD_FROM_EDIT_CONTACT" else "FORWARD_FROM_NEW_GROUP"
        )
        getMainNavController()?.navigate(R.id.action_to_createGroupFragment, bundle)
    }

    /**
     * The group name goes under "NAME_GROUP" here, while goToEditGroup and
     * goToEditGroupWhenEditName use "DATA_NAME_GROUP".
     */
    fun goToEditNameGroup(nameGroup: String) {
        val bundle = Bundle()
        bundle.putString("NAME_GROUP", nameGroup)
        bundle.putString("KEY_FORWARD_FROM_SCREEN", "FORWARD_FROM_EDIT_NAME_GROUP")
        getMainNavController()?.navigate(
            R.id.action_editGroupFragment_to_edit_name_group,
            bundle
        )
    }

    /**
     * isCreateGroup defaults to true, so a call with only a name is treated as coming from group
     * creation.
     */
    fun goToEditGroup(nameGroup: String, isCreateGroup: Boolean = true) {
        val bundle = Bundle()
        bundle.putString("DATA_NAME_GROUP", nameGroup)
        bundle.putBoolean("IS_FORWARD_FROM_CREATE_GROUP", isCreateGroup)
        getMainNavController()?.navigate(R.id.action_to_editGroupFragment, bundle)
    }

    /**
     * Same bundle as goToEditGroup with the flag fixed to false, but it uses the action that
     * starts from the edit-name screen.
     */
    fun goToEditGroupWhenEditName(nameGroup: String) {
        val bundle = Bundle()
        bundle.putString("DATA_NAME_GROUP", nameGroup)
        bundle.putBoolean("IS_FORWARD_FROM_CREATE_GROUP", false)
        getMainNavController()?.navigate(
            R.id.action_ediNameGroup_to_editGroupFragment,
            bundle
        )
    }

    /**
     * Uses the same action id as gotoImportContact, so both calls behave the same.
     */
    fun gotoImportContactFragment() {
        getMainNavController()?.navigate(R.id.action_receiverList_to_importContact)
    }

    fun gotoSenderListFragment(
        senderSelectType: SenderSelectType,
        isGoToMainSender: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putSerializable("KEY_SENDER_FROM_DESIGN_TEXT", senderSelectType)
            putBoolean("IS_GO_TO_MAIN_SENDER", isGoToMainSender)
        }
        getMainNavController()?.navigate(R.id.action_atena_preview_select_sender, bundle)
    }

    /**
     * The defaults give page count 0 and page index 0. For example, openEditEmptyDetail with
     * (true, 3, 1) stores sender-only true, NUMBER_ATENA_SELECTED 3 and INDEX_ATENA 1.
     */
    fun atenaPageSelectSender(
        selectType: SenderSelectType,
        isSenderOnly: Boolean = false,
        size: Int = 0,
        currentPage: Int = 0
    ) {
        val bundle = Bundle().apply {
            putSerializable("KEY_SENDER_FROM_DESIGN_TEXT", selectType)
            putBoolean("KEY_ONLY_SENDER_FROM_ATENA_TO_SENDER", isSenderOnly)
            putInt("NUMBER_ATENA_SELECTED", size)
            putInt("INDEX_ATENA", currentPage)
        }
        getMainNavController()?.navigate(R.id.action_atena_page_select_sender, bundle)
    }

    /**
     * Opens the font list over the address-side preview. The chosen font goes back to the
     * preview as a FontChangeEvent; one font serves the name and the other texts.
     */
    fun gotoEditFontInAtena(
        template: AtenaTemplateType,
        selectedFont: FontType,
        fontAtenaName: FontType?,
        fontAtenaOther: FontType?
    ) {
        // The preselected font name falls back to selectedFont when fontAtenaName is null. For
        // example, (null, Mincho) opens with Mincho's fontName marked.
        val dialogFont = DialogTextAttribute.newInstance(
            -1,
            AttributeType.FONT,
            null,
            null,
            (fontAtenaName ?: selectedFont).fontName
        )
        // The callback is attached before show, so the dialog has it from the first selection.
        dialogFont.onFontTypeSelectedCallback = { font -> RxEventBus.publish(FontChangeEvent(font)) }
        dialogFont.show(activity.supportFragmentManager, "font")
    }

    /**
     * The empty sender box stands for "no sender yet": tapping it opens sender selection for the
     * page shown, as the sender menu does. vmSetting is (only-sender flow, page count, page shown).
     */
    fun openEditEmptyDetail(
        vmSetting: Triple<Boolean, Int, Int>,
        width: Int,
        height: Int,
        isVertical: Boolean
    ) {
        // Only the three Triple values are passed on, unpacked in order, with the select type
        // fixed to ATENA_WITH_SENDER.
        atenaPageSelectSender(SenderSelectType.ATENA_WITH_SENDER, vmSetting.first, vmSetting.second, vmSetting.third)
    }

    fun gotoAddressTopSelectSender() {
        getMainNavController()?.navigate(R.id.action_address_top_to_senders)
    }

    /**
     * Print-screen calls resolve against the print activity's NavHost, so they work only while
     * that activity is current.
     */
    fun gotoPrinterListFragment() {
        getPrintNavController()?.navigate(R.id.action_printFragment_to_printerListFragment)
    }

    fun goToHelpFragmentInActivityPrint(urlWeb: String, title: String) {
        val bundle = SubInformationArg().setArg(urlWeb, title)
        getPrintNavController()?.navigate(R.id.action_AppInfor_to_subInfor, bundle)
    }

    /**
     * Same bundle and action as goToHelpFragmentInActivityPrint, on the print controller.
     */
    fun goToHelpHome(urlWeb: String, title: String) {
        val bundle = SubInformationArg().setArg(urlWeb, title)
        getPrintNavController()?.navigate(R.id.action_AppInfor_to_subInfor, bundle)
    }

    fun navigateToUpAtPrint() {
        getPrintNavController()?.navigateUp()
    }

    /**
     * Pops the main graph until hostGraphNavigator is on top, keeping that destination. If it is
     * not in the back stack, popBackStack returns false and nothing is popped.
     */
    @Suppress("unused")
    fun popToRootView() {
        getMainNavController()?.popBackStack(hostGraphNavigator, false)
    }

    /**
     * The argument false keeps destinationId itself. An id that is not on the back stack leaves
     * the stack as it is.
     */
    fun popToDestinationId(@IdRes destinationId: Int) {
        getMainNavController()?.popBackStack(destinationId, false)
    }

    /**
     * Does the same as navigateUp with its default argument, but calls findNavController directly.
     */
    fun onNavigate() {
        activity.findNavController(R.id.fg_nav_main).navigateUp()
    }

    /**
     * Passes the press to the activity and always reports it as handled, so callers never run
     * their own fallback.
     */
    override fun onBackPressed(): Boolean {
        activity.onBackPressed()
        return true
    }

    @Suppress("DEPRECATION")
    companion object {
        private const val AP_EXIT_POINT = 0
    }

    /**
     * findNavController returns a controller or throws, so the ?. on the result never skips a
     * call; a missing NavHost shows up as an exception.
     */
    private fun getMainNavController(): NavController? {
        return activity.findNavController(R.id.fg_nav_main)
    }

    private fun getDesignSupportNavController(): NavController? {
        return activity.findNavController(R.id.fg_nav_support)
    }

    private fun getPrintNavController(): NavController? {
        return activity.findNavController(R.id.fg_nav_print)
    }

    /**
     * Id of the main graph's current destination. It is -1 when the controller has no current
     * destination.
     */
    val currentDestinationId: Int
        get() {
            return getMainNavController()?.currentDestination?.id ?: -1
        }

}
