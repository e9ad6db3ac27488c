/*
 * Turns a JSON design template into a DesignModel on a background thread, fills its layers from
 * the sender and atena contacts, and publishes the result through designData. setupInput drives
 * the steps in order: parse, check, bindingData, postValue. bindingData changes the parsed layer
 * objects in place: it shows or hides placeholder layers, writes name, address, zip-code and
 * organization data, then sets fonts. senderContact, atenaContact and fontType must be set before
 * a template is given, because the success path reads them. changeDesignFont and
 * changeDesignTemplate rerun the whole steps on a fresh template string.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.design.AtenaNameModel
import jp.co.fenrovex.pixus.domain.model.design.DesignModel
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.vendor_extra.common.extension.Converter

class AtenaPageViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Written with postValue from a worker thread, so observers receive each new model on the main
     * thread.
     */
    val designData by lazy { MutableLiveData<DesignModel>() }

    /**
     * Must be assigned before setupInput succeeds, because bindingData reads it for every text
     * layer.
     */
    lateinit var fontType: FontType
    lateinit var atenaTemplate: AtenaTemplateType
    /**
     * A null contact makes bindingData show the matching "-empty" layer instead of the filled
     * layers.
     */
    var senderContact : Contact? = null
    var atenaContact : Contact? = null

    fun setupInput(template: String) {
        val data = Single.create<DesignModel> { singleEmitter ->
            val rs = parseTemplate(template)
            // A null parse result and a model with no layers both count as a template error.
            if (rs?.objects.isNullOrEmpty()) {
                singleEmitter.onError(Throwable("Template error."))
            } else {
                singleEmitter.onSuccess(rs!!)
            }
        }.observeOn(Schedulers.newThread()).subscribeOn(Schedulers.newThread())

        data.subscribe(object : DisposableSingleObserver<DesignModel>() {
            override fun onSuccess(result: DesignModel) {
                // The layers are filled before posting, so observers never see an unfilled model.
                bindingData(senderContact, atenaContact, result.objects)
                designData.postValue(result)
            }

            // Errors are dropped, so a bad template leaves designData at its previous value.
            override fun onError(e: Throwable) {
            }
        }.apply {
            // Registering the observer in compositeDisposable lets BaseViewModel's disposal cancel
            // a parse that is still running.
            compositeDisposable.add(this)
        })
    }

    private fun parseTemplate(template: String): DesignModel? {
        return Gson().fromJson<DesignModel>(template, DesignModel::class.java)
    }

    private fun bindingData(sender: Contact?, atena: Contact?, objList: List<LayerModel>) {
        // senderText is true exactly when sender is non-null, and the later block depends on it.
        val senderText = if (sender == null) {
            objList.find { it.id == "tb-sender-box" }?.let { it.needHide = true }
            objList.find { it.id == "tb-sender-name-empty" }.let { it?.needHide = false }
            false
        } else {
            objList.find { it.id == "tb-sender-box" }.let { it?.needHide = false }
            objList.find { it.id == "tb-sender-name-empty" }.let { it?.needHide = true }
            true
        }
        // With no atena contact, the name and address layers are hidden and only the name-empty
        // layer shows.
        if (atena == null) {
            objList.find { it.id == "tb-atena-name" }?.let { it.needHide = true }
            objList.find { it.id == "tb-atena-address" }?.let { it.needHide = true }
            objList.find { it.id == "tb-atena-name-empty" }.let { it?.needHide = false }
        } else {
            objList.find { it.id == "tb-atena-name" }.let { it?.needHide = false }
            objList.find { it.id == "tb-atena-address" }.let { it?.needHide = false }
            objList.find { it.id == "tb-atena-name-empty" }.let { it?.needHide = true }
        }
        if (sender != null) {
            objList.find { it.id == "tb-sender-box" }?.also {
                if (senderText) {
                    it.needHide = false
                    // Only the first address marked isDefault is used. With none, the box keeps
                    // the template's text.
                    sender.addresses.find { ele -> ele.isDefault }?.let { address ->
                        it.text = getAddressText(address)
                        it.textVertical = getAddressTextVertical(address)
                    }
                    it.atenaNameModel = getNameModelForSender(sender)
                    it.organization = sender.organizations.find { contactOrgi -> contactOrgi.isUse }
                    // Each zip-code element goes to its own layer by position. For "1234567", "1"
                    // goes to tb-sender-zc-1 and "7" goes to tb-sender-zc-7. Elements with no
                    // matching layer are skipped.
                    sender.addresses.find { ele -> ele.isDefault }?.let { address ->
                        address.zipCode?.forEachIndexed { idx, ele ->
                            objList.find { objModel -> objModel.id == "tb-sender-zc-${idx + 1}" }?.let { obj ->
                                obj.text = "$ele"
                            }
                        }
                    }
                } else {
                    it.needHide = true
                }
            }
        }
        if (atena != null) {
            objList.find { it?.id == "tb-atena-name" }?.let {
                it.atenaNameModel = getNameModel(atena)
            }
            // The same default address gives both the horizontal and vertical text of
            // tb-atena-address.
            atena.addresses.find { it.isDefault }?.let {
                (objList.find { objModel -> objModel.id == "tb-atena-address" })?.let { obj ->
                    obj.text = getAddressText(it)
                }
                (objList.find { objModel -> objModel.id == "tb-atena-address" })?.let { obj ->
                   obj.textVertical = getAddressTextVertical(it)
                }
            }
            atena.addresses.find { it.isDefault }?.let {
                it.zipCode?.forEachIndexed { idx, ele ->
                    objList.find { it.id == "tb-atena-zc-${idx + 1}" }?.apply {
                        this.text = "$ele"
                    }
                }
            }
            // Sets the first organization with isUse, or null when none has it.
            objList.find { it?.id == "tb-atena-organization" }?.let { devices ->
                devices?.let {
                    it.organization = atena.organizations.find { contactOrgi -> contactOrgi.isUse }
                }
            }
        }
        // All text layers get the chosen font first.
        objList.forEach {
            if (it.type == LayerType.TEXT.value) {
                it.fontFamily = fontType.fontName
            }
        }
        // This must run after the loop above, so that zip-code layers (ids containing "-zc-") are
        // overridden with Roboto_Regular.
        objList.forEach { object_ ->
            if (object_.type == LayerType.TEXT.value && object_.id?.contains("-zc-") == true) {
                object_.fontFamily = FontType.Roboto_Regular.fontName
            }
        }
    }

    private fun getAddressText(ad: Address): String {
        // Region, city and street are joined with no separator, then building goes on a second
        // line. For example "A", "B", "C", "D" gives "ABC\nD".
        val text = "${ad.region}${ad.city}${ad.street}\n${ad.building}"
        return text
    }

    private fun getAddressTextVertical(ad: Address): String {
        val jpRegion = Converter.convertToFullWidthJP(ad.region)
        val jpCity = Converter.convertToFullWidthJP(ad.city)
        // The street goes through convertKanjiNumber before the full-width conversion, and the
        // other parts get only the full-width conversion.
        val jpStreet = Converter.convertKanjiNumber(ad.street).let {
            Converter.convertToFullWidthJP(it)
        }
        val jpBuilding = Converter.convertToFullWidthJP(ad.building)

        return jpRegion + jpCity + jpStreet + "\n" + jpBuilding
    }

    private fun getNameModel(c: Contact) : ArrayList<AtenaNameModel> {
        val nameModels = ArrayList<AtenaNameModel>().apply {
            val ln = c.lastName.ifEmpty { "\u3000" }
            val fn = c.firstName.ifEmpty { "\u3000" }
            val sufX = c.sufFix.ifEmpty { "\u3000" }
            if (c.lastName.isNotEmpty() || c.firstName.isNotEmpty()) {
                this.add(AtenaNameModel(ln, fn, sufX))
            }
            c.jointNames.forEach { jn ->
                if (jn.lastName.isNotEmpty() || jn.firstName.isNotEmpty() || jn.sufFix.isNotEmpty()) {
                    val jLn = jn.lastName.ifEmpty { "\u3000" }
                    val jFn = jn.firstName.ifEmpty { "\u3000" }
                    val jSufX = jn.sufFix.ifEmpty { "\u3000" }
                    if (jn.lastName.isNotEmpty() || jn.firstName.isNotEmpty()) {
                        this.add(AtenaNameModel(jLn, jFn, jSufX))
                    }

                }
            }
        }
        return nameModels
    }

    /**
     * Same rules as getNameModel, except the suffix is always empty for the sender.
     */
    private fun getNameModelForSender(c: Contact) : ArrayList<AtenaNameModel> {
        val nameModels = ArrayList<AtenaNameModel>().apply {
            val ln = c.lastName.ifEmpty { "\u3000" }
            val fn = c.firstName.ifEmpty { "\u3000" }
            val sufX = ""
            if (c.lastName.isNotEmpty() || c.firstName.isNotEmpty()) {
                this.add(AtenaNameModel(ln, fn, sufX))
            }
            c.jointNames.forEach { jn ->
                if (jn.lastName.isNotEmpty() || jn.firstName.isNotEmpty() || jn.sufFix.isNotEmpty()) {
                    val jLn = jn.lastName.ifEmpty { "\u3000" }
                    val jFn = jn.firstName.ifEmpty { "\u3000" }
                    if (jn.lastName.isNotEmpty() || jn.firstName.isNotEmpty()) {
                        this.add(AtenaNameModel(jLn, jFn, ""))
                    }

                }
            }
        }
        return nameModels
    }

    /**
     * fontType is set before reparsing so that the new bindingData pass uses the new font.
     */
    fun changeDesignFont(newTemplate: String, font: FontType) {
        fontType = font
        setupInput(newTemplate)
    }

    /**
     * Keeps the current fontType and contacts and only swaps the template.
     */
    fun changeDesignTemplate(newTemplate: String) {
        setupInput(newTemplate)
    }

}
