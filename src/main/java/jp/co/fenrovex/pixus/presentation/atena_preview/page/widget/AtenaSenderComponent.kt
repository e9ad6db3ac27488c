/*
 * Places a sender's name and address text views for an address preview on a FrameLayout, deriving
 * each view's layer box from a root layer, the layout direction and the template type. The
 * constructor and both refresh methods first run setupVertical or setupHorizontal, which fill
 * lmName and lmAddress and position the optional org, building and address line layers, and only
 * then hand layers to the views. Dragging or zooming a view writes its pixel position into
 * mapPositionNameOrgAddress or reports its scale under a key, then calls listeners set by the
 * owner. Stored points are divided by scale to get back to layer units, and the line layers'
 * default positions are computed only once per root layer, guarded by its isNeedResetPosition
 * flag.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Point
import android.widget.FrameLayout

import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.vendor_extra.common.extension.Converter

import kotlin.math.abs
import kotlin.math.roundToInt

import timber.log.Timber

/**
 * mapPositionNameOrgAddress holds view positions in frame pixels keyed by "name", "org-address" or
 * the position keys below, and mapUserScaleNameOrgAddressSender holds user zoom factors keyed by
 * the scale keys; a missing entry means the computed default position or a scale of 1.0 is used.
 */
class AtenaSenderComponent(
    val ctx: Context,
    layerRoot: LayerModel,
    val scale: Double,
    val frame: FrameLayout,
    val d: Direction,
    val templateType: AtenaTemplateType,
    var mapPositionNameOrgAddress: MutableMap<String, Point>, // key with name, org address
    var mapUserScaleNameOrgAddressSender: Map<String, Double?>,
    isPrintComp: Boolean = false,
    layerSenderNameInLine: LayerModel? = null,
    layerSenderAddressInLine: LayerModel? = null,
    layerSenderOrgsInLine: LayerModel? = null
) {
    // The callers name the sender lines by what the view model puts in them: line 1, line 2, org.
    val isPrint = isPrintComp
    /**
     * These are vars because reloadComponent replaces them, and the setup methods write left, top,
     * width, height and originalTop straight into them, so the caller's LayerModel objects are
     * changed in place.
     */
    var layerSenderAddress = layerSenderNameInLine
    var layerSenderBuilding = layerSenderAddressInLine
    var layerSenderOrg = layerSenderOrgsInLine

    companion object {
        const val NAME_ONE_LINE_WIDTH = 7.0
        /**
         * ADDRESS_FIX_WIDTH times scale, rounded and then halved, gives the pixel step per text
         * column that moves the address column past the building column in vertical layout.
         */
        const val ADDRESS_FIX_WIDTH = 7.0

        /**
         * These keys name entries in the two maps and are also the keys passed to
         * onUserScaleUpdated; the name and org-address positions use the plain keys "name" and
         * "org-address" instead.
         */
        const val KEY_SENDER_NAME_SCALE = "KEY_SENDER_NAME_SCALE"
        const val KEY_SENDER_ORG_ADDRESS_SCALE = "KEY_SENDER_ORG_ADDRESS_SCALE"
        const val KEY_SENDER_ORG_POSITION = "KEY_SENDER_ORG_POSITION"
        const val KEY_SENDER_BUILDING_POSITION = "KEY_SENDER_BUILDING_POSITION"
        const val KEY_SENDER_ORG_SCALE = "KEY_SENDER_ORG_SCALE"
        const val KEY_SENDER_BUILDING_SCALE = "KEY_SENDER_BUILDING_SCALE"
    }

    /**
     * Replaced by reloadComponent only when a non-null sender layer is supplied; every setup pass
     * reads its width, height, organization and atenaNameModel.
     */
    var layerRoot = layerRoot
    /**
     * Filled only by setupVertical or setupHorizontal, so reading either before a setup pass
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var lmName : LayerModel
    private lateinit var lmAddress : LayerModel
    /**
     * The position listener receives the very mutable map this component keeps writing to, not a
     * snapshot of it.
     */
    private var onPositionsUpdated: ((positions: Map<String, Point>) -> Unit)? = null
    private var onUserScaleUpdated: ((key: String, value: Double?) -> Unit)? = null
    fun setOnPositionsUpdated(listener: ((positions: Map<String, Point>) -> Unit)?) { onPositionsUpdated = listener }
    fun setOnUserScaleUpdated(listener: ((key: String, value: Double?) -> Unit)?) { onUserScaleUpdated = listener }
    var userScale: Map<String, Double?>? = null

    /**
     * nameView and addressView are built on every construction; orgAddress and
     * buildingAddressSender stay null until a matching line layer is present, either at
     * construction or in reloadComponent.
     */
    private var nameView: AtenaNameText? = null
    fun getNameView() = nameView
    var addressView: SenderAddressView? = null
    var orgAddress: SenderAddressView? = null
    var buildingAddressSender: SenderAddressView? = null

    /**
     * The setup pass must run before the views are built, because it is what initializes lmName
     * and lmAddress.
     */
    init {
        if (d == Direction.VERTICAL) {
            setupVertical()
        } else {
            setupHorizontal()
        }

        nameView = AtenaNameText(ctx, lmName, scale, frame, d, true, isPrint)
        addressView = SenderAddressView(ctx, lmAddress, scale, frame, d, isPrint)
        // The extra true argument is passed only to the org line's view.
        orgAddress = layerSenderOrg?.let { SenderAddressView(ctx, it, scale, frame, d, isPrint, true) }
        buildingAddressSender = layerSenderBuilding?.let { SenderAddressView(ctx, it, scale, frame, d, isPrint) }

        // set callback listen position update
        nameView?.setOnPositionUpdated {
            mapPositionNameOrgAddress["name"] = it
            onPositionsUpdated?.invoke(mapPositionNameOrgAddress)
        }

        nameView?.setOnScaleChangeUpdated {
            onUserScaleUpdated?.invoke(KEY_SENDER_NAME_SCALE, it)
        }
        addressView?.setOnPositionUpdated {
            mapPositionNameOrgAddress["org-address"] = it
            onPositionsUpdated?.invoke(mapPositionNameOrgAddress)
        }
        addressView?.setOnScaleChangeUpdated {
            onUserScaleUpdated?.invoke(KEY_SENDER_ORG_ADDRESS_SCALE, it)
        }

        orgAddress?.setOnPositionUpdated {
            mapPositionNameOrgAddress[KEY_SENDER_ORG_POSITION] = it
            onPositionsUpdated?.invoke(mapPositionNameOrgAddress)
        }

        orgAddress?.setOnScaleChangeUpdated {
            onUserScaleUpdated?.invoke(KEY_SENDER_ORG_SCALE, it)
        }

        buildingAddressSender?.setOnPositionUpdated {
            mapPositionNameOrgAddress[KEY_SENDER_BUILDING_POSITION] = it
            onPositionsUpdated?.invoke(mapPositionNameOrgAddress)
        }

        buildingAddressSender?.setOnScaleChangeUpdated {
            onUserScaleUpdated?.invoke(KEY_SENDER_BUILDING_SCALE, it)
        }
    }

    /**
     * Rebinds the component to a new position map and reruns layout so the existing views are
     * moved rather than recreated; the org and building scales are read from
     * mapUserScaleNameOrgAddressSender.
     */
    fun updateComponentToPrint(
        viewsPosition: MutableMap<String, Point>,
        userScale: Map<String, Double?>
    ) {
        mapPositionNameOrgAddress = viewsPosition
        this.userScale = userScale

        if (d == Direction.VERTICAL) {
            setupVertical()
        } else {
            setupHorizontal()
        }

        nameView?.layer = lmName
        nameView?.setupChild()

        // When an address line layer exists, this is the same layer that lmAddress already holds
        // after the setup pass.
        addressView?.layer = layerSenderAddress ?: lmAddress
        addressView?.setupChild()

        layerSenderOrg?.let { layerSenderOrg ->
            mapPositionNameOrgAddress[KEY_SENDER_ORG_POSITION]?.let {
                // Stored points are frame pixels; dividing by scale converts them to layer units,
                // so an x of 300 at scale 3 gives a left of 100.0.
                layerSenderOrg.left = it.x / scale
                layerSenderOrg.top = it.y / scale
            }
            mapUserScaleNameOrgAddressSender[KEY_SENDER_ORG_SCALE]?.let {
                layerSenderOrg.userScaleAtena = it
            }
            orgAddress?.layer = layerSenderOrg
            orgAddress?.setupChild()
        }

        layerSenderBuilding?.let { layerSenderBuilding ->
            mapPositionNameOrgAddress[KEY_SENDER_BUILDING_POSITION]?.let {
                layerSenderBuilding.left = it.x / scale
                layerSenderBuilding.top = it.y / scale
            }
            mapUserScaleNameOrgAddressSender[KEY_SENDER_BUILDING_SCALE]?.let {
                layerSenderBuilding.userScaleAtena = it
            }
            buildingAddressSender?.layer = layerSenderBuilding
            buildingAddressSender?.setupChild()
        }
    }

    /**
     * Removes all four views; the optional ones are skipped if they were never created.
     */
    fun removeView() {
        nameView?.removeView()
        addressView?.removeView()
        buildingAddressSender?.removeView()
        orgAddress?.removeView()
    }

    /**
     * Refreshes an existing component with new data instead of rebuilding it: the root layer is
     * swapped only when layerSender is non-null, while both maps and the three line layers are
     * always replaced, including with null.
     */
    fun reloadComponent(
        layerSender: LayerModel?,
        mapNameOrgAddressSenderPosition: MutableMap<String, Point>,
        mapUserScaleNameOrgAddressSender: Map<String, Double?>,
        layerSenderNameInLine: LayerModel?,
        layerSenderAddressInLine: LayerModel?,
        layerSenderOrgsInLine: LayerModel?
    ) {
        val layerSenderAddress = layerSenderNameInLine
        val layerSenderBuilding = layerSenderAddressInLine
        val layerSenderOrg = layerSenderOrgsInLine
        layerSender?.let { layerRoot = it}
        mapPositionNameOrgAddress = mapNameOrgAddressSenderPosition
        this.mapUserScaleNameOrgAddressSender = mapUserScaleNameOrgAddressSender
        userScale = mapUserScaleNameOrgAddressSender
        this.layerSenderAddress = layerSenderAddress
        this.layerSenderOrg = layerSenderOrg
        this.layerSenderBuilding = layerSenderBuilding
        // Org and building views are created here, with the same callbacks as in init, only when
        // the component has none yet; an existing view is kept and only given the new layer.
        if (orgAddress == null) {
            orgAddress = layerSenderOrg?.let { SenderAddressView(ctx, it, scale, frame, d, isPrint, true) }
            orgAddress?.setOnPositionUpdated {
                mapPositionNameOrgAddress[KEY_SENDER_ORG_POSITION] = it
                onPositionsUpdated?.invoke(mapPositionNameOrgAddress)
            }
            orgAddress?.setOnScaleChangeUpdated {
                onUserScaleUpdated?.invoke(KEY_SENDER_ORG_SCALE, it)
            }
        }
        if (buildingAddressSender == null) {
            buildingAddressSender = layerSenderBuilding?.let { SenderAddressView(ctx, it, scale, frame, d, isPrint) }
            buildingAddressSender?.setOnPositionUpdated {
                mapPositionNameOrgAddress[KEY_SENDER_BUILDING_POSITION] = it
                onPositionsUpdated?.invoke(mapPositionNameOrgAddress)
            }
            buildingAddressSender?.setOnScaleChangeUpdated {
                onUserScaleUpdated?.invoke(KEY_SENDER_BUILDING_SCALE, it)
            }
        }

        // Layout runs after the line layers are replaced, so the widths and any first-time
        // positions land on the new layers.
        if (d == Direction.VERTICAL) {
            setupVertical()
        } else {
            setupHorizontal()
        }

        nameView?.layer = lmName
        nameView?.setupChild()

        addressView?.layer = layerSenderAddress ?: lmAddress
        addressView?.setupChild()

        // A line layer that is now null has its view removed, but the view object stays in its
        // field, so a later reload with that layer present calls setupChild on it again instead of
        // creating a new one.
        layerSenderBuilding?.let { layerSenderBuilding ->
            mapNameOrgAddressSenderPosition[KEY_SENDER_BUILDING_POSITION]?.let {
                layerSenderBuilding.left = it.x / scale
                layerSenderBuilding.top = it.y / scale
            }
            mapUserScaleNameOrgAddressSender[KEY_SENDER_BUILDING_SCALE]?.let {
                layerSenderBuilding.userScaleAtena = it
            }

            buildingAddressSender?.layer = layerSenderBuilding
            buildingAddressSender?.setupChild()
        } ?: run {
            buildingAddressSender?.removeView()
        }
        layerSenderOrg?.let { layerSenderOrg ->
            mapNameOrgAddressSenderPosition[KEY_SENDER_ORG_POSITION]?.let {
                layerSenderOrg.left = it.x / scale
                layerSenderOrg.top = it.y / scale
            }
            mapUserScaleNameOrgAddressSender[KEY_SENDER_ORG_SCALE]?.let {
                layerSenderOrg.userScaleAtena = it
            }
            orgAddress?.layer = layerSenderOrg
            orgAddress?.setupChild()
        } ?: run {
            orgAddress?.removeView()
        }
    }

    /**
     * Lays out in layer units with the name column first and the org, building and address columns
     * after it, deriving the column widths from the root layer's width.
     */
    private fun setupVertical() {
        val offsetTop =
            if (templateType == AtenaTemplateType.NENGA_HAGAKI_VERTICAL) {
                59.0
            } else {
                69.0
            }

        val addressHeight = 8.0
        var nameHeight = layerRoot.width - addressHeight
        val orgList = mutableListOf<String>()
        // Organization lines are gathered as dept1 plus dept2 on one line, then the title, with
        // the org name inserted first. Three lines give 9.0; otherwise it is size * 2.7 + 1, so
        // two lines give 6.4, one gives 3.7, and an organization whose fields are all empty still
        // gives 1.0.
        val orgHeight =
            if (layerRoot.organization == null) {
                0.0
            } else {
                val row = layerRoot.organization
                if (row != null) {
                    val sb = StringBuilder()
                    if (row.dept1.isNotEmpty()) sb.append("　${row.dept1}")
                    if (row.dept2.isNotEmpty()) sb.append(row.dept2)
                    if (sb.isNotEmpty()) {
                        sb.append(System.lineSeparator())
                        orgList.add(sb.toString())
                    }
                    if (row.title.isNotEmpty()) orgList.add("　${row.title}")

                    if (row.name.isNotEmpty()) {
                        if (orgList.isNotEmpty()) {
                            orgList.add(0, row.name + System.lineSeparator())
                        } else {
                            orgList.add(0, row.name)
                        }
                    }
                }
                if (orgList.size == 3) {
                    9.0
                } else {
                    orgList.size * 2.7 + 1
                }
            }

        // This width-derived value survives only when atenaNameModel is null; otherwise it is
        // replaced below by 7.0 for at most one entry or 14.0 for more.
        nameHeight -= orgHeight

        val nameTmp = layerRoot.atenaNameModel
        if (nameTmp != null) {
            nameHeight = if (nameTmp.size <= 1) 7.0 else 14.0
        }

        Timber.i(" ================== =====: name = %s", nameHeight)
        Timber.i(" ================== =====: org  = %s", orgHeight)
        Timber.i(" ================== =====: address  = %s", addressHeight)

        // Centers the combined block around 20 units, and abs keeps it positive. Example: name 7,
        // org 0 and address 8 give 15 / 2 - 20 = -12.5, so nameLeft is 12.5; name 14, org 9 and
        // address 8 give 4.5.
        var nameLeft = (nameHeight + orgHeight + addressHeight)/2 - 20
        nameLeft = abs(nameLeft)

        // A stored pixel position from an earlier drag overrides each computed default box below.
        val pointName = mapPositionNameOrgAddress["name"]
        val pointOrgAddress = mapPositionNameOrgAddress["org-address"]

        // A missing or null scale entry falls back to 1.0.
        val userZoomNameScale = mapUserScaleNameOrgAddressSender[KEY_SENDER_NAME_SCALE] ?: 1.0
        val userZoomAddressScale = mapUserScaleNameOrgAddressSender[KEY_SENDER_ORG_ADDRESS_SCALE] ?: 1.0
        var tNameBox = offsetTop + 2.7
        var lNameBox = nameLeft
        var tOrgAddressBox = offsetTop
        var lOrgAddressBox = nameLeft + nameHeight

        if (pointName != null) {
            lNameBox = pointName.x / scale
            tNameBox = pointName.y / scale
        }

        if (pointOrgAddress != null) {
            lOrgAddressBox = pointOrgAddress.x / scale
            tOrgAddressBox = pointOrgAddress.y / scale
        }

        Timber.i(" ================== Sender box name start x = %s", lNameBox)

        // The name layer is always a fresh copy of the root, so its position and scale never write
        // back into layerRoot.
        lmName = copyLayerData(
            "tb-sender-name",
            tNameBox,
            lNameBox,
            nameHeight,
            layerRoot.height - 2.7,
            layerRoot,
            userZoomNameScale
        )

        // Reset the sender layer positions once
        if (layerRoot.isNeedResetPosition) {
            // Clearing the flag first makes this placement run once per root layer; later passes
            // from updateComponentToPrint or reloadComponent keep whatever left and top the line
            // layers already have.
            layerRoot.isNeedResetPosition = false

            // Column step in pixels: at scale 3, 7 * 3 = 21, and half of it, 10.5, rounds to 11,
            // so each building text column moves the address column 11 / 3, about 3.67 units.
            val charSpaceNumberWidthZoom = (ADDRESS_FIX_WIDTH * scale).roundToInt()
            val spaceMoveToHorizontalFixed = ((charSpaceNumberWidthZoom) * 0.5).roundToInt()
            layerSenderOrg?.originalTop = tOrgAddressBox
            layerSenderOrg?.top = tOrgAddressBox
            layerSenderBuilding?.originalTop = tOrgAddressBox
            layerSenderBuilding?.top = tOrgAddressBox
            layerSenderAddress?.originalTop = tOrgAddressBox
            layerSenderAddress?.top = tOrgAddressBox
            // columns follow each other: org, building, address
            if (layerSenderOrg != null) {
                layerSenderOrg?.left = lOrgAddressBox
                layerSenderBuilding?.left = lOrgAddressBox + orgHeight
                if (layerSenderAddress != null) {
                    // The address column starts after as many steps as getColumnOfTextVertical
                    // reports for the building text; if the building layer is null, the base is
                    // 0.0 and the text passed is empty.
                    layerSenderAddress?.left = (layerSenderBuilding?.left ?: 0.0) + with(Converter) { (layerSenderBuilding?.textVertical ?: "").getColumnOfTextVertical() } * spaceMoveToHorizontalFixed / scale
                }
            } else if (layerSenderBuilding != null){
                layerSenderBuilding?.left = lOrgAddressBox
                if (layerSenderAddress != null) {
                    layerSenderAddress?.left = (layerSenderBuilding?.left ?: 0.0) + with(Converter) { (layerSenderBuilding?.textVertical ?: "").getColumnOfTextVertical() } * spaceMoveToHorizontalFixed / scale
                }
            } else {
                layerSenderAddress?.left = lOrgAddressBox
            }
        }

        // Widths are set on every pass, not only on reset, so a change in the root's organization
        // reshapes all three columns.
        layerSenderAddress?.width = (addressHeight + orgHeight)
        layerSenderBuilding?.width = (addressHeight + orgHeight)
        layerSenderOrg?.width = (addressHeight + orgHeight)

        // With an address line layer, lmAddress is that same layer, so its view edits it in place;
        // otherwise a copy of the root is used.
        lmAddress = layerSenderAddress ?: copyLayerData(
            "tb-sender-address",
            tOrgAddressBox,
            lOrgAddressBox,
            addressHeight + orgHeight,
            layerRoot.height,
            layerRoot,
            userZoomAddressScale
        )
    }

    /**
     * Horizontal layout uses fixed sizes, 42.5 by 13.0 for the name and 55.0 by 18.0 for each
     * address-type box, with default tops chosen by template type and stored pixel positions
     * overriding them.
     */
    private fun setupHorizontal() {
        val offsetTop =
            if (templateType == AtenaTemplateType.NENGA_HAGAKI_HORIZONTAL) {
                94.6
            } else {
                104.6
            }

        val nameOffsetTop =
            if (templateType == AtenaTemplateType.NENGA_HAGAKI_HORIZONTAL) {
                112.0
            } else {
                122.0
            }

        var tNameBox = nameOffsetTop
        var lNameBox = 50.0
        var tOrgAddressBox = offsetTop
        var lOrgAddressBox = 37.5
        val pointName = mapPositionNameOrgAddress["name"]
        val pointOrgAddress = mapPositionNameOrgAddress["org-address"]
        val userZoomNameScale = mapUserScaleNameOrgAddressSender[KEY_SENDER_NAME_SCALE] ?: 1.0
        val userZoomAddressScale = mapUserScaleNameOrgAddressSender[KEY_SENDER_ORG_ADDRESS_SCALE] ?: 1.0
        if (pointName != null) {
            lNameBox = pointName.x / scale
            tNameBox = pointName.y / scale
        }

        if (pointOrgAddress != null) {
            lOrgAddressBox = pointOrgAddress.x / scale
            tOrgAddressBox = pointOrgAddress.y / scale
        }

        // Reset the sender layer positions once
        if (layerRoot.isNeedResetPosition) {
            // As in vertical layout, clearing the flag limits this stacking to the first pass for
            // this root layer.
            layerRoot.isNeedResetPosition = false

            // Integer pixel steps. At scale 3, 16.5 * 3 = 49.5 rounds to 50 and integer-halves to
            // 25; spaceMoveToHorizontalFixed is 25 / 2 = 12 * 0.82 = 9.84, rounded to 10, and
            // spaceBetweenCharFixed is 25 / 3 = 8 * 0.79 = 6.32, rounded to 6.
            val charSpaceNumberWidthZoom = (16.5 * scale).roundToInt() / 2
            val spaceMoveToHorizontalFixed = (charSpaceNumberWidthZoom / 2 * 0.82).roundToInt()
            val spaceBetweenCharFixed = ((charSpaceNumberWidthZoom / 3) * 0.79).roundToInt()

            layerSenderAddress?.left = lOrgAddressBox
            layerSenderBuilding?.left = lOrgAddressBox
            layerSenderOrg?.left = lOrgAddressBox

            // rows stack upwards from the name: org, building, address
            if (layerSenderOrg != null) {
                // Lines are counted by splitting on the line separator, so empty or missing text
                // still counts as one line. With 2 lines at scale 3, orgSpace is 6 * 2 + 8 = 20,
                // putting the org top 1 + 20 / 3, about 7.67 units, above the name top.
                val orgLines = (layerSenderOrg?.textHorizontal ?: "").split(
                    System.lineSeparator()
                )
                val orgSpace = spaceBetweenCharFixed * orgLines.size + ((orgLines.size * 4))
                layerSenderOrg?.top = tNameBox - 1 - orgSpace / scale
                // The building line moves up one step only when it has text, so an empty building
                // line adds no gap, while the address always sits one more step above it.
                val spaceAddressFixed = if ((layerSenderBuilding?.textHorizontal?.length ?: 0) > 0) (spaceMoveToHorizontalFixed / scale) else 0.0 // space on 1 line
                layerSenderBuilding?.top = (layerSenderOrg?.top ?: 0.0) - spaceAddressFixed
                layerSenderAddress?.top = (layerSenderBuilding?.top ?: 0.0) - (spaceMoveToHorizontalFixed / scale)
            } else if (layerSenderBuilding != null){
                val spaceAddressFixed = if ((layerSenderBuilding?.textHorizontal?.length ?: 0) > 0) (spaceMoveToHorizontalFixed / scale) else 0.0 // space on 1 line
                layerSenderBuilding?.top = tNameBox - spaceAddressFixed
                layerSenderAddress?.top = (layerSenderBuilding?.top ?: 0.0) - (spaceMoveToHorizontalFixed / scale)
            } else {
                layerSenderAddress?.top = tNameBox - (spaceMoveToHorizontalFixed / scale)
            }

            // The computed tops become each present layer's originalTop; the safe calls skip
            // layers that are null.
            layerSenderAddress?.originalTop = layerSenderAddress?.top ?: 0.0
            layerSenderBuilding?.originalTop = layerSenderBuilding?.top ?: 0.0
            layerSenderOrg?.originalTop = layerSenderOrg?.top ?: 0.0
        }

        // Sizes are reapplied on every pass, overriding whatever size the line layers arrived
        // with.
        layerSenderAddress?.width = 55.0
        layerSenderBuilding?.width = 55.0
        layerSenderOrg?.width = 55.0
        layerSenderAddress?.height = 18.0
        layerSenderBuilding?.height = 18.0
        layerSenderOrg?.height = 18.0


        lmName = copyLayerData(
            "tb-sender-name",
            tNameBox,
            lNameBox,
            42.5,
            13.0,
            layerRoot,
            userZoomNameScale
        )
        lmAddress = layerSenderAddress ?: copyLayerData(
            "tb-sender-address",
            tOrgAddressBox,
            lOrgAddressBox,
            55.0,
            18.0,
            layerRoot,
            userZoomAddressScale
        )
    }

    /**
     * Builds a new TEXT layer at the given top, left, width and height, carrying over from's text,
     * direction, fill, font family, vertical text and sender data models, with content replacing
     * the text when given; from itself is left unchanged.
     */
    private fun copyLayerData(
        id: String,
        t: Double,
        l: Double,
        w: Double,
        h: Double,
        from: LayerModel,
        userScale: Double = 1.0,
        content: String? = null,
        textAlign: String? = null
    ): LayerModel {
        return LayerModel(
            LayerType.TEXT.value,
            id,
            l,
            t,
            "",
            h,
            w,
            -1,
            0,
            false,
            false,
            content ?: from.text,
            from.direction,
            textAlign ?: "",
            from.fill,
            0.0F,
            from.fontFamily,
            0,
            textVertical = from.textVertical,
            organization = from.organization,
            atenaNameModel = from.atenaNameModel,
            addressModel =  from.addressModel,
            contactHashOrganization = from.contactHashOrganization,
            userScaleAtena = userScale
        )
    }
}
