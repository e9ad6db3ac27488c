/*
 * Backs the screen that previews and edits the address side of cards. It turns a JSON design
 * template and a list of recipient contacts into one page of text layers per recipient, each page
 * with a sender block. onViewCreate restores the saved font and template. onViewCreatedView reads
 * the recipients, restores the per-page sender list from the cache and refreshes the current
 * sender from storage before posting atenaLiveData. setupInput then builds the pages on a worker
 * thread and posts them to pageItemsLive. atenas, senders and the two per-page map lists share one
 * page index, and currentPageShow selects the page.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import javax.inject.Inject
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.Organization
import jp.co.fenrovex.pixus.domain.model.contact.SenderSave
import jp.co.fenrovex.pixus.domain.model.design.AtenaNameModel
import jp.co.fenrovex.pixus.domain.model.design.DesignModel
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewArg
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaMoveable
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.vendor_extra.common.extension.Converter
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe
import timber.log.Timber

/**
 * Holds the screen state between the fragment and the use cases. Pages are rebuilt from scratch by
 * each setupInput call, so per-page layer edits live in the fragment's copy of pageItemsLive until
 * the next rebuild.
 */
class AtenaPreviewViewModelVer2 @Inject constructor() : BaseViewModel() {
    /**
     * Source of the cached sender JSON (single and per-page list) and of the stored sender
     * contacts used to refresh the current sender.
     */
    @Inject
    lateinit var contactUseCase: ContactUseCase
    /**
     * Stores and restores the chosen font and template across sessions.
     */
    @Inject
    lateinit var atenaUseCase: AtenaUseCase

    /**
     * Posted with the recipient list once the sender is known: after the storage refresh when a
     * sender exists, otherwise straight from the navigation argument.
     */
    val atenaLiveData = MutableLiveData<ArrayList<Contact>>()
    val senderLiveData = MutableLiveData<Contact>()

    /**
     * Sender data for the page being built. getSenderDisplayInfo recomputes it, and null means the
     * sender box is hidden and its empty placeholder shown.
     */
    var contactDisplayInfo: ContactDisplayInfo? = null

    private var sender: Contact? = null
    /**
     * Starting value only; onViewCreate replaces it with the saved template.
     */
    private var atenaTemplate: AtenaTemplateType = AtenaTemplateType.NENGA_HAGAKI_VERTICAL

    /**
     * Recipients, one page each. When empty, setupInput builds a single sender-only page.
     */
    private var atenas = ArrayList<Contact>()
    /**
     * Sender chosen for each page, index-aligned with atenas; a null entry is a page with no
     * sender. Persisted through saveListSenderSelected.
     */
    private var senders: ArrayList<Contact?> = ArrayList() //list sender select


    /**
     * Starting value only; onViewCreate replaces it with the saved font, and updateFontForLayers
     * applies it to every text layer.
     */
    var fontType: FontType = FontType.of("RyuminPro-Medium")

    /**
     * Copied from the navigation argument's flow flag and exposed through senderSetting.
     */
    private var flowOnlySender: Boolean = false

    /**
     * Receives the page list built by setupInput, delivered on the main thread.
     */
    var pageItemsLive = MutableLiveData<List<PageItem>>()
    /**
     * One map per page, plus a single map when there are no recipients. setupInput empties either
     * every map or only the current page's.
     */
    private var mapNameOrgAddressSenderPosition: ArrayList<MutableMap<String, Point>> = arrayListOf()
    /**
     * Kept parallel to the position maps, with the same page count and the same clearing rules in
     * setupInput.
     */
    private var mapUserScaleNameOrgAddressSender: ArrayList<MutableMap<String, Double?>> = arrayListOf()
    private var designScale: Double = 0.0
    private var printScale: Double = 0.0
    private var currentPageShow: Int = 0
    private var needShowGuidelinePopup: Boolean = true
    /**
     * True means one sender, this.sender, is used on every page. False means each page uses
     * senders[index].
     */
    private var isSenderApplyAll = true
    private var layerSenderBox: LayerModel? = null

    // The fragment reads and writes the state above through these accessors.
    fun getSender() = sender
    fun setSender(value: Contact?) { sender = value }
    fun getAtenaTemplate() = atenaTemplate
    fun setAtenaTemplate(value: AtenaTemplateType) { atenaTemplate = value }
    fun getAtenas() = atenas
    fun getSenders() = senders
    fun getFlowOnlySender() = flowOnlySender
    fun getMapNameOrgAddressSenderPosition() = mapNameOrgAddressSenderPosition
    fun getMapUserScaleNameOrgAddressSender() = mapUserScaleNameOrgAddressSender
    fun getDesignScale() = designScale
    fun setDesignScale(value: Double) { designScale = value }
    fun getPrintScale() = printScale
    fun setPrintScale(value: Double) { printScale = value }
    fun getCurrentPageShow() = currentPageShow
    fun setCurrentPageShow(value: Int) { currentPageShow = value }
    fun getNeedShowGuidelinePopup() = needShowGuidelinePopup
    fun setNeedShowGuidelinePopup(value: Boolean) { needShowGuidelinePopup = value }
    fun isSenderApplyAll() = isSenderApplyAll
    fun setSenderApplyAll(value: Boolean) { isSenderApplyAll = value }
    fun setLayerSenderBox(value: LayerModel?) { layerSenderBox = value }

    // One font is applied to every text layer, so the name and the other texts share it.
    fun getSelectedFont() = fontType
    fun getFontAtenaName(): FontType? = fontType
    fun getFontAtenaOther(): FontType? = fontType

    /**
     * What sender selection from the empty-sender box needs: the "only sender" flow, the number
     * of pages and the page shown.
     */
    val senderSetting: Triple<Boolean, Int, Int>
        get() = Triple(flowOnlySender, atenas.size, currentPageShow)

    /**
     * Restores font and template before the view is built, so isVertical and the address text see
     * the saved template.
     */
    override fun onViewCreate() {
        super.onViewCreate()
        fontType = atenaUseCase.getFontType()
        atenaTemplate = atenaUseCase.getTemplate()
    }

    /**
     * True for the three vertical templates. getAddressTextVertical uses it to decide whether
     * street numbers are converted.
     */
    fun isVertical(): Boolean {
        return atenaTemplate == AtenaTemplateType.NENGA_HAGAKI_VERTICAL
                || atenaTemplate == AtenaTemplateType.NORMAL_ALPHA_VERTICAL
                || atenaTemplate == AtenaTemplateType.NORMAL_VERTICAL
    }

    /**
     * Runs when the view is created. It loads recipients, prepares the per-page maps, restores or
     * seeds the per-page sender list and picks the current sender. It then starts the asynchronous
     * sender refresh or posts the recipients directly.
     */
    override fun onViewCreatedView() {
        super.onViewCreatedView()
        val arg = AtenaPreviewArg(navigationArgument)
        val atenaList = arg.receivers
        val onlySender = arg.flow

        this.contactDisplayInfo = null
        this.flowOnlySender = onlySender
        // A null receivers argument keeps the recipients already held.
        if (atenaList != null) {
            this.atenas = atenaList
        }

        // The maps are sized only while empty, so a later call keeps the existing maps and their
        // count. Two recipients give two maps; no recipients gives one.
        if (mapNameOrgAddressSenderPosition.isEmpty()) {
            if (this.atenas.isEmpty()) {
                mapNameOrgAddressSenderPosition.add(mutableMapOf())
                mapUserScaleNameOrgAddressSender.add(mutableMapOf())
            } else {
                atenas.forEach { _ ->
                    this.mapNameOrgAddressSenderPosition.add(mutableMapOf())
                    this.mapUserScaleNameOrgAddressSender.add(mutableMapOf())
                }
            }
        }

        // The sender list is always rebuilt from the cache, discarding the in-memory entries.
        senders.clear()
        senders.addAll(getListSenderFromCache())
        this.contactDisplayInfo = null
        // No cached list: the cached single sender is copied once per recipient and saved. For
        // example, three recipients and cached sender S give [S, S, S]. With no recipients the
        // list stays empty and only this.sender is set.
        if (senders.isNullOrEmpty()) {
            this.sender = getSenderFromCache()
            atenas.forEach { _ ->
                senders.add(sender)
            }
            saveListSenderSelected(this.senders)
        } else {
            // Needs currentPageShow to be a valid index into the cached list.
            this.sender = senders[currentPageShow]
        }

        // With a sender, atenaLiveData is posted only after the storage lookup succeeds. Without a
        // sender and without a receivers argument, nothing is posted.
        if (sender != null) {
            getSenderUpdateFromDB()
        } else {
            if (atenaList != null) {
                atenaLiveData.postValue(atenaList)
            }
        }
        updateScreenTitle("宛名面編集")

        Timber.e("-----------------------view model on onViewCreatedView-------------")
    }


    /**
     * Returns null when nothing is cached (empty string); otherwise it parses the stored JSON as a
     * Contact.
     */
    fun getSenderFromCache(): Contact? {
        val data = contactUseCase.getSenderSelectedData()
        return if (data.isNotEmpty()) {
            Gson().fromJson(data, Contact::class.java)
        } else
            null
    }

    /**
     * Reads the per-page sender list written by saveListSenderSelected. Each SenderSave holds one
     * Contact as JSON, and an empty senderStr becomes a null entry so page positions are kept. No
     * cached data gives an empty list.
     */
    private fun getListSenderFromCache(): List<Contact?> {
        val dataStr = contactUseCase.getListSenderSelectedData()
        return if (dataStr.isNotEmpty()) {
            // A TypeToken is needed because Gson cannot recover the element type of a generic List
            // from the class alone.
            val listType: Type = object : TypeToken<List<SenderSave>>() {}.type
            val listSender: List<SenderSave> = Gson().fromJson(dataStr, listType)
            listSender.map { senderSave ->
                if (senderSave.senderStr.isEmpty())
                    null
                else
                    Gson().fromJson(senderSave.senderStr, Contact::class.java)
            }
        } else {
            ArrayList()
        }
    }


    /**
     * Loads every sender-type contact and replaces this.sender with the one of the same id. If
     * none matches, firstOrNull leaves the sender null. Only this.sender changes; the senders list
     * keeps its cached copies. Errors are swallowed, so atenaLiveData is not posted on failure.
     */
    private fun getSenderUpdateFromDB() {
        if (sender != null) {
            dispatchAndSubscribe(contactUseCase.getContactByType(ContactType.Sender.value)) {
                doOnSuccess { listSender ->
                    val senderUpdate = listSender.firstOrNull { it.id == sender?.id }
                    this@AtenaPreviewViewModelVer2.sender = senderUpdate
                    atenaLiveData.postValue(atenas)
                }
                doOnError { }
            }
        }

    }

    fun saveSenderSelected(sender: Contact) {
        val senderData = Gson().toJson(sender)
        contactUseCase.saveSenderSelectedData(senderData)
    }

    /**
     * Writes the list in the format getListSenderFromCache reads back: each contact as its own
     * JSON string, with null stored as an empty string so positions survive the round trip.
     */
    fun saveListSenderSelected(sender: ArrayList<Contact?>) {
        val senderList: List<SenderSave> = sender.map { senderSave ->
            if (senderSave == null)
                SenderSave("")
            else
                SenderSave(Gson().toJson(senderSave))
        }
        val data = GsonBuilder().create().toJson(senderList)
        contactUseCase.saveListSenderSelectedData(data)
    }


    /**
     * Updates the in-memory font and the stored one. Existing pages change only after
     * updateFontAllPages or the next setupInput.
     */
    fun saveFontSelected(fontType: FontType) {
        this.fontType = fontType
        atenaUseCase.saveFontType(fontType)
    }

    /**
     * Re-reads the stored font, overwriting any unsaved in-memory choice.
     */
    fun getFont(): FontType {
        fontType = atenaUseCase.getFontType()
        return fontType
    }

    fun saveAtenaTemplate(template: AtenaTemplateType) {
        atenaTemplate = template
        atenaUseCase.saveTemplate(template)
    }


    fun getContentForSenderOrgAddress(organization: Organization?): String {
        var result = ""
        if (organization != null) {
            val render = ArrayList<String>()
            val group = StringBuilder()
            if (organization.dept1.isNotEmpty()) {
                val dept1Full = Converter.convertToFullWidthJP(organization.dept1)
                // The leading full-width space is added only through dept1; a dept2 alone starts
                // with no space.
                group.append("　$dept1Full")
            }
            if (organization.dept2.isNotEmpty()) {
                val dept2Full = Converter.convertToFullWidthJP(organization.dept2)
                group.append(dept2Full)
            }
            if (group.isNotEmpty()) {
                val g = group.append(System.lineSeparator()).toString()
                render.add(g)
            }

            if (organization.title.isNotEmpty()) {
                val title = Converter.convertToFullWidthJP(organization.title)
                render.add("　$title")
            }

            if (organization.name.isNotEmpty()) {
                val name = Converter.convertToFullWidthJP(organization.name)
                // The name gets a line break only when other parts follow it. It is inserted at
                // index 0 so it comes before the department and title lines.
                if (render.isNotEmpty()) {
                    render.add(0, name + System.lineSeparator())
                } else {
                    render.add(0, name ?: "")
                }
            }

            // r is the longest part, so the empty-string branch is taken only when every collected
            // part is empty. Otherwise the parts are joined in list order.
            result = if (render.isNotEmpty()) {
                var r = render[0]
                render.forEach {
                    if (it.length > r.length) r = it
                }

                if (r.isNotEmpty()) {
                    StringBuilder().also { sb -> render.forEach { sb.append(it) } }.toString()
                } else
                    ""
            } else {
                ""
            }
        }

        return result
    }

    /**
     * Rebuilds every page from the template JSON. It first resets stored positions and scales,
     * then builds the layers off the main thread and posts them to pageItemsLive. Failures,
     * including an unparsable or object-less template, are only logged.
     */
    fun setupInput(template: String) {
        // Applying one sender to all pages clears every page's stored positions and scales.
        // Otherwise only the current page's maps are replaced, which needs currentPageShow to be
        // inside the map lists.
        if (isSenderApplyAll) {
            mapNameOrgAddressSenderPosition.forEach { it.clear() }
            mapUserScaleNameOrgAddressSender.forEach { it.clear() }
        } else {
            mapNameOrgAddressSenderPosition[currentPageShow] = mutableMapOf()
            mapUserScaleNameOrgAddressSender[currentPageShow] = mutableMapOf()
        }

        val observableSingle = object : DisposableSingleObserver<List<PageItem>>() {
            override fun onSuccess(t: List<PageItem>) {
                pageItemsLive.postValue(t)
            }

            override fun onError(e: Throwable) {
                Timber.e("================== ver2  ERR ${e.message}.")
            }
        }

        // Registering the observer in compositeDisposable lets the base class dispose a pending
        // build with the ViewModel.
        compositeDisposable.add(observableSingle)

        // Everything in this block runs on a new thread. Any exception thrown here, for example
        // from JSON parsing or an index out of range, reaches onError and is logged.
        Single.create<List<PageItem>> { emitter ->
            val desigModel = parseTemplate(template)
            val pageItems: MutableList<PageItem> = arrayListOf()
            if (desigModel != null && !desigModel.objects.isNullOrEmpty()) {
                // No recipients: one page showing the sender block and the empty recipient
                // placeholder.
                if (atenas.isEmpty()) {
                    getSenderDisplayInfo()
                    Timber.i("-----    if (atenas.isEmpty()) ")
                    // The page's layer list is built from every template object through
                    // AtenaLayerMapper.cloneLayer.
                    val layers = arrayListOf<LayerModel>()
                    desigModel.objects.forEach { layerModel ->
                        layers.add(AtenaLayerMapper.cloneLayer(layerModel))
                    }

                    // The sender box and the sender placeholder are mutually exclusive, chosen by
                    // whether a sender was resolved.
                    val senderIsPresent = contactDisplayInfo != null
                    layers.find { it.id == "tb-sender-box" }?.needHide = !senderIsPresent
                    layers.find { it.id == "tb-sender-name-empty" }?.needHide = senderIsPresent

                    val senderLayer = layers.find { it.id == "tb-sender-box" }
                    contactDisplayInfo?.let { newSenderLayer ->
                        if (senderLayer != null) {
                            senderLayer.needHide = false
                            senderLayer.text = newSenderLayer.text
                            senderLayer.textVertical = newSenderLayer.textVertical
                            senderLayer.atenaNameModel = newSenderLayer.atenaNameModel
                            senderLayer.organization = newSenderLayer.organization
                            senderLayer.contactHashOrganization = (newSenderLayer.organization != null)
                            senderLayer.addressModel = newSenderLayer.addressModel
                            // Each zip character goes to its numbered box, so "1234567" puts "1"
                            // in tb-sender-zc-1 through "7" in tb-sender-zc-7. Characters beyond
                            // the existing boxes are dropped because find returns null.
                            newSenderLayer.zipCode.forEachIndexed { index, c ->
                                layers.find { it.id == "tb-sender-zc-${index + 1}" }?.text = c.toString()
                            }

                            val newLayerLine1 = senderLayer.cloneLayer()
                            val newLayerLine2 = senderLayer.cloneLayer()
                            // The address text has street and building on two lines. Padding to
                            // two entries covers the empty text produced when the sender has no
                            // default address.
                            var listAddr = newSenderLayer.text.split(System.lineSeparator()).toMutableList().apply { while (size < 2) add("") }
                            val orgAddress = getContentForSenderOrgAddress(senderLayer.organization)

                            val newWidth = senderLayer.width.div(2)
                            newLayerLine1.isMain = true
                            newLayerLine1.text = listAddr[0]
                            newLayerLine1.textVertical = listAddr[0]
                            newLayerLine1.textHorizontal = listAddr[0]
                            newLayerLine1.width = newWidth.toDouble()
                            newLayerLine1.left = senderLayer.left
                            newLayerLine1.addressModel = newSenderLayer.addressModel
                            newLayerLine1.textAlign = TextAlign.TOP.value
                            newLayerLine1.originalTop = senderLayer.top

                            newLayerLine2.isMain = true
                            newLayerLine2.text = listAddr[1]
                            newLayerLine2.textVertical = listAddr[1]
                            newLayerLine2.textHorizontal = listAddr[1]
                            newLayerLine2.width = newWidth.toDouble()
                            newLayerLine2.left = senderLayer.left + newWidth
                            newLayerLine2.addressModel = newSenderLayer.addressModel
                            newLayerLine2.textAlign = TextAlign.BOTTOM.value
                            newLayerLine2.textAlignHorizontal = TextAlign.RIGHT.value
                            newLayerLine2.originalTop = senderLayer.top

                            // The same fixed ids are used on every page, so each page has exactly
                            // one layer per id.
                            newLayerLine1.id = "sender-line-1"
                            newLayerLine2.id = "sender-line-2"

                            layers.add(newLayerLine1)
                            layers.add(newLayerLine2)

                            if (orgAddress.isNotEmpty()) {
                                val newLayerLine3 = senderLayer.cloneLayer()
                                val newWidth3 = senderLayer.width.div(2)
                                newLayerLine3.isMain = true
                                newLayerLine3.text = orgAddress
                                newLayerLine3.textVertical = orgAddress
                                newLayerLine3.textHorizontal = orgAddress
                                newLayerLine3.width = newWidth3.toDouble()
                                newLayerLine3.left = senderLayer.left
                                newLayerLine3.addressModel = newSenderLayer.addressModel
                                newLayerLine3.textAlign = TextAlign.TOP.value
                                newLayerLine3.organization = newSenderLayer.organization
                                newLayerLine3.originalTop = senderLayer.top
                                newLayerLine3.id = "sender-line-3"
                                layers.add(newLayerLine3)
                            }
                        }
                    }

                    // Fonts are applied after all layers are added, so the generated sender lines
                    // get the font too.
                    updateFontForLayers(layers)

                    // On the sender-only page the recipient name and address stay hidden and the
                    // recipient placeholder is shown.
                    layers.find { it.id == "tb-atena-name" }?.needHide = true
                    layers.find { it.id == "tb-atena-address" }?.needHide = true
                    layers.find { it.id == "tb-atena-name-empty" }?.needHide = false

                    // The page id is the sender's id, or the literal "sender_id" when there is no
                    // sender.
                    pageItems.add(PageItem(sender?.id ?: "sender_id", layers))
                } else {
                    Timber.i("-----    if (atenas. NOT EMPTY) ")
                    // With one sender for all pages the display info is computed once. Otherwise
                    // it is recomputed per page from senders[index], which needs an entry for
                    // every recipient index.
                    if (isSenderApplyAll) {
                        getSenderDisplayInfo()
                    }
                    atenas.forEachIndexed { index, a ->
                        if (isSenderApplyAll.not()) {
                            getSenderDisplayInfo(index)
                        }
                        val layers = arrayListOf<LayerModel>()
                        desigModel.objects.forEach { layerModel ->
                            layers.add(AtenaLayerMapper.cloneLayer(layerModel))
                        }
                        val senderIsPresent = contactDisplayInfo != null
                        layers.find { it.id == "tb-sender-box" }?.needHide = !senderIsPresent
                        layers.find { it.id == "tb-sender-name-empty" }?.needHide = senderIsPresent

                        val senderLayer = layers.find { it.id == "tb-sender-box" }
                        contactDisplayInfo?.let { newSenderLayer ->
                            if (senderLayer != null) {
                                senderLayer.needHide = false
                                senderLayer.text = newSenderLayer.text
                                senderLayer.textVertical = newSenderLayer.textVertical
                                senderLayer.atenaNameModel = newSenderLayer.atenaNameModel
                                senderLayer.organization = newSenderLayer.organization
                                senderLayer.contactHashOrganization = (newSenderLayer.organization != null)
                                senderLayer.addressModel = newSenderLayer.addressModel
                                newSenderLayer.zipCode.forEachIndexed { index, c ->
                                    layers.find { it.id == "tb-sender-zc-${index + 1}" }?.text = c.toString()
                                }

                                val newLayerLine1 = senderLayer.cloneLayer()
                                val newLayerLine2 = senderLayer.cloneLayer()
                                var listAddr = newSenderLayer.text.split(System.lineSeparator()).toMutableList().apply { while (size < 2) add("") }
                                val orgAddress = getContentForSenderOrgAddress(senderLayer.organization)

                                var newWidth = senderLayer.width.div(2)
                                newLayerLine1.isMain = true
                                newLayerLine1.text = listAddr[0]
                                newLayerLine1.textVertical = listAddr[0]
                                newLayerLine1.textHorizontal = listAddr[0]
                                newLayerLine1.width = newWidth.toDouble()
                                newLayerLine1.left = senderLayer.left
                                newLayerLine1.addressModel = newSenderLayer.addressModel
                                newLayerLine1.textAlign = TextAlign.TOP.value
                                newLayerLine1.textAlignHorizontal = TextAlign.LEFT.value
                                newLayerLine1.originalTop = senderLayer.top

                                newLayerLine2.isMain = true
                                newLayerLine2.text = listAddr[1]
                                newLayerLine2.textVertical = listAddr[1]
                                newLayerLine2.textHorizontal = listAddr[1]
                                newLayerLine2.width = newWidth.toDouble()
                                newLayerLine2.left = senderLayer.left + newWidth
                                newLayerLine2.addressModel = newSenderLayer.addressModel
                                newLayerLine2.textAlign = TextAlign.BOTTOM.value
                                newLayerLine2.textAlignHorizontal = TextAlign.RIGHT.value
                                newLayerLine2.originalTop = senderLayer.top

                                newLayerLine1.id = "sender-line-1"
                                newLayerLine2.id = "sender-line-2"

                                layers.add(newLayerLine1)
                                layers.add(newLayerLine2)

                                if (orgAddress.isNotEmpty()) {
                                    val newLayerLine3 = senderLayer.cloneLayer()
                                    newWidth = senderLayer.width.div(2)
                                    newLayerLine3.isMain = true
                                    newLayerLine3.text = orgAddress
                                    newLayerLine3.textVertical = orgAddress
                                    newLayerLine3.textHorizontal = orgAddress
                                    newLayerLine3.width = newWidth.toDouble()
                                    newLayerLine3.left = senderLayer.left
                                    newLayerLine3.addressModel = newSenderLayer.addressModel
                                    newLayerLine3.textAlign = TextAlign.TOP.value
                                    newLayerLine3.textAlignHorizontal = TextAlign.LEFT.value
                                    newLayerLine3.originalTop = senderLayer.top
                                    newLayerLine3.organization = newSenderLayer.organization
                                    newLayerLine3.id = "sender-line-3"
                                    layers.add(newLayerLine3)
                                }
                            }
                        }

                        // A temporary state: name and address are shown again near the end of this
                        // iteration, and only the placeholder stays hidden.
                        layers.find { it.id == "tb-atena-name" }?.needHide = true
                        layers.find { it.id == "tb-atena-address" }?.needHide = true
                        layers.find { it.id == "tb-atena-name-empty" }?.needHide = true

                        //check org
                        val org = a.organizations.firstOrNull { it.isUse }
                        var isUseOrg = false
                        if (org != null) {
                            if (org.name.isNotEmpty() || org.title.isNotEmpty() || org.dept1.isNotEmpty() || org.dept2.isNotEmpty()) {
                                layers.find { it.id == "tb-atena-organization" }?.apply {
                                    this.organization = org
                                }
                                isUseOrg = true
                            }
                        }

                        // Recipient names keep their suffix (getNameModel). The organization flag
                        // is copied so the layer can tell whether an organization is printed with
                        // it.
                        layers.find { it.id == "tb-atena-name" }?.apply {
                            this.atenaNameModel = getNameModel(a)
                            this.contactHashOrganization = isUseOrg
                        }

                        // Only the default address is used. Without one, the address layer keeps
                        // the template's text, no address-line layers are added and the zip boxes
                        // stay untouched.
                        val addressSG = a.addresses.firstOrNull { it.isDefault }
                        if (addressSG != null) {
                            layers.find { it.id == "tb-atena-address" }?.apply {
                                this.text = getAddressText(addressSG)
                                this.textVertical = getAddressTextVertical(addressSG)
                                this.contactHashOrganization = isUseOrg
                                this.addressModel = addressSG

                                var finalText = ""
                                val containBuilding = (addressSG.building.isNotEmpty())
                                val containOrg = isUseOrg

                                // The no-building layout is chosen only when there is no building
                                // and no organization, region+city+street is at least 16
                                // characters and region+city is at least 9. For example,
                                // region+city of 10 and a street of 7 make 17, so the no-building
                                // text is used. Lengths are counted on the raw fields, not the
                                // converted text.
                                val length: Int =
                                    (addressSG.region + addressSG.city + addressSG.street).length
                                val length1: Int = (addressSG.region + addressSG.city).length
                                finalText = if ((!containBuilding && !containOrg) && length >= 16 && length1 >= 9) {
                                    AtenaMoveable.getAddressNoBuildingText(addressSG, true)
                                } else {
                                    AtenaMoveable.getAddressText(addressSG, true)
                                }

                                val newLayerAddLine1 = this.cloneLayer()
                                val newLayerAddLine2 = this.cloneLayer()
                                var listAddr = finalText.split(System.lineSeparator()).toMutableList()
                                listAddr = listAddr.asReversed()

                                val newWidth = this.width.div(2)
                                newLayerAddLine1.isMain = true
                                newLayerAddLine1.text = listAddr[0]
                                newLayerAddLine1.textVertical = listAddr[0]
                                newLayerAddLine1.width = newWidth.toDouble()
                                newLayerAddLine1.left = this.left
                                newLayerAddLine1.addressModel = addressSG
                                newLayerAddLine1.textAlign = TextAlign.BOTTOM.value


                                newLayerAddLine2.isMain = true
                                newLayerAddLine2.text = listAddr[1]
                                newLayerAddLine2.textVertical = listAddr[1]
                                newLayerAddLine2.width = newWidth.toDouble()
                                newLayerAddLine2.left = this.left + newWidth
                                newLayerAddLine2.addressModel = addressSG
                                newLayerAddLine2.textAlign = TextAlign.TOP.value


                                newLayerAddLine1.id = "address-line-1"
                                newLayerAddLine2.id = "address-line-2"

                                layers.add(newLayerAddLine1)
                                layers.add(newLayerAddLine2)

                            }
                        }

                        // Recipient zip characters fill tb-atena-zc-1 onward, like the sender zip;
                        // a null zip code fills nothing.
                        addressSG?.zipCode?.forEachIndexed { index, c ->
                            layers.find { it.id == "tb-atena-zc-${index + 1}" }?.apply {
                                this.text = c.toString()
                            }
                        }
                        layers.find { it.id == "tb-atena-name" }?.needHide = false
                        layers.find { it.id == "tb-atena-address" }?.needHide = false
                        layers.find { it.id == "tb-atena-name-empty" }?.needHide = true

                        updateFontForLayers(layers)
                        // Each recipient page is identified by the recipient's id.
                        pageItems.add(PageItem(a.id, layers))
                    }
                }
                emitter.onSuccess(pageItems)
            } else {
                // A template that parses to null (for example empty JSON) or has no objects fails
                // the build; no pages are posted.
                emitter.onError(Throwable("Template error."))
            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observableSingle)
    }

    /**
     * Re-applies the current font to the layers already in pageItemsLive, in place. No new value
     * is posted, so observers are not notified.
     */
    fun updateFontAllPages() {
        if (pageItemsLive.value != null)
            pageItemsLive.value?.forEach { pageItem ->
                updateFontForLayers(pageItem.layers)
            }
    }

    /**
     * Every text layer gets the chosen font, except layers whose id contains "-zc-" (the zip
     * boxes), which get Roboto Regular. The second check runs after the first, so it wins.
     */
    private fun updateFontForLayers(layers: List<LayerModel>) {
        layers.forEach { model ->
            if (model.type == LayerType.TEXT.value)
                model.fontFamily = fontType.fontName
            if (model.type == LayerType.TEXT.value && model.id?.contains("-zc-") == true)
                model.fontFamily = FontType.Roboto_Regular.fontName
        }
    }

    private fun parseTemplate(template: String): DesignModel? {
        return Gson().fromJson(template, DesignModel::class.java)
    }

    /**
     * Fills contactDisplayInfo for the given page's sender, or for this.sender when no page is
     * given. It resets contactDisplayInfo to null first, so a missing sender leaves it null. An
     * organization with all four fields empty is dropped, and the zip code is trimmed.
     */
    private fun getSenderDisplayInfo(pagePos: Int? = null) {
        var sender: Contact? = null
        if (pagePos != null)
            sender = senders[pagePos]
        else
            sender = this@AtenaPreviewViewModelVer2.sender
        contactDisplayInfo = null
        if (sender != null) {
            val addressSG = sender.addresses.firstOrNull { it.isDefault }
            var addrText = ""
            var addrVertical = ""
            var zipC = ""
            if (addressSG != null) {
                addrText = getAddressText(addressSG)
                addrVertical = getAddressTextVertical(addressSG)
                zipC = addressSG.zipCode?.trim().orEmpty()
            }

            val nameModel = getNameModelForSender(sender)
            var organizationSG = sender.organizations.firstOrNull { it.isUse }
            if (organizationSG != null) {
                if (organizationSG.name.isEmpty() && organizationSG.title.isEmpty() && organizationSG.dept1.isEmpty() && organizationSG.dept2.isEmpty()) {
                    organizationSG = null
                }
            }
            contactDisplayInfo =
                    ContactDisplayInfo(
                            zipC,
                            addrText,
                            addrVertical,
                            organizationSG,
                            nameModel,
                            addressSG
                    )
        }
    }

    /**
     * Delegates to the vertical form, so the horizontal and vertical texts are the same string.
     */
    private fun getAddressText(ad: Address): String {
        return getAddressTextVertical(ad)
    }

    /**
     * Joins region, city and street converted to full width, then "\n", then the building, so the
     * result always contains one "\n". On vertical templates the street first goes through
     * Converter.convertKanjiNumber.
     */
    private fun getAddressTextVertical(ad: Address): String {
        val region = Converter.convertToFullWidthJP(ad.region, true)
        val city = Converter.convertToFullWidthJP(ad.city, true)
        var street: String? = ad.street
        if (isVertical()) {
            street = Converter.convertKanjiNumber(street)
        }

        val r = region + city + Converter.convertToFullWidthJP(street, true)
        return r + "\n" + Converter.convertToFullWidthJP(ad.building, true)
    }

    private fun getNameModel(c: Contact, isSender: Boolean = false): ArrayList<AtenaNameModel> {
        val result = arrayListOf<AtenaNameModel>()
        val lastName = if (c.lastName.isEmpty()) "　" else
            (Converter.convertToFullWidthJP(c.lastName, true) ?: c.lastName)
        val firstName = if (c.firstName.isEmpty()) "　" else
            (Converter.convertToFullWidthJP(c.firstName, true) ?: c.firstName)
        val surName = if (c.sufFix.isEmpty()) "　" else
            (Converter.convertToFullWidthJP(c.sufFix, true) ?: c.sufFix)

        if (c.lastName.isNotEmpty() || c.firstName.isNotEmpty()) {
            result.add(AtenaNameModel(lastName, firstName, surName))
        }
        c.jointNames.forEach {
            if (it.lastName.isEmpty() && it.firstName.isEmpty() && it.sufFix.isEmpty())
                return@forEach
            val lastNameJoint = if (it.lastName.isEmpty()) "　" else
                (Converter.convertToFullWidthJP(it.lastName, true) ?: it.lastName)
            val firstNameJoint = if (it.firstName.isEmpty()) "　" else
                (Converter.convertToFullWidthJP(it.firstName, true) ?: it.firstName)
            val surNameJoint = if (it.sufFix.isEmpty()) "　" else
                (Converter.convertToFullWidthJP(it.sufFix, true) ?: it.sufFix)
            if (it.lastName.isNotEmpty() || it.firstName.isNotEmpty()) {
                result.add(AtenaNameModel(lastNameJoint, firstNameJoint, surNameJoint))
            }
        }
        return result
    }

    /**
     * Same rules as getNameModel, but every entry has an empty suffix, since the sender block
     * prints names without one.
     */
    private fun getNameModelForSender(c: Contact): ArrayList<AtenaNameModel> {
        val result = arrayListOf<AtenaNameModel>()
        val lastName = if (c.lastName.isEmpty()) "　" else
            (Converter.convertToFullWidthJP(c.lastName, true) ?: c.lastName)
        val firstName = if (c.firstName.isEmpty()) "　" else
            (Converter.convertToFullWidthJP(c.firstName, true) ?: c.firstName)

        if (c.lastName.isNotEmpty() || c.firstName.isNotEmpty()) {
            result.add(AtenaNameModel(lastName, firstName, ""))
        }
        c.jointNames.forEach {
            if (it.lastName.isEmpty() && it.firstName.isEmpty() && it.sufFix.isEmpty())
                return@forEach
            val lastNameJoint = if (it.lastName.isEmpty()) "　" else
                (Converter.convertToFullWidthJP(it.lastName, true) ?: it.lastName)
            val firstNameJoint = if (it.firstName.isEmpty()) "　" else
                (Converter.convertToFullWidthJP(it.firstName, true) ?: it.firstName)
            if (it.lastName.isNotEmpty() || it.firstName.isNotEmpty()) {
                result.add(AtenaNameModel(lastNameJoint, firstNameJoint, ""))
            }
        }
        return result
    }

    /**
     * Returns the page at pos while pos is below the current page count, else null. For example,
     * with 3 pages, pos 3 gives null.
     */
    fun getPageShowing(pos: Int): PageItem? {
        return if (pageItemsLive.value?.size ?: 0 > pos) pageItemsLive.value?.get(pos) else null
    }
}

/**
 * Snapshot of the sender fields the sender box needs. Filled by getSenderDisplayInfo, where text
 * and textVertical come from the same address text.
 */
data class ContactDisplayInfo(
        val zipCode: String = "",
        val text: String,//hor
        val textVertical: String, //vertical
        val organization: Organization? = null,
        val atenaNameModel: ArrayList<AtenaNameModel> = arrayListOf(),
        val addressModel: Address? = null
)
