package jp.co.fenrovex.pixus.presentation.atena_preview

import jp.co.fenrovex.pixus.domain.model.design.Direction

/**
 * Each template pairs the asset path of an address layout JSON with its text Direction. The
 * ViewModel starts with NENGA_HAGAKI_VERTICAL and then loads the saved choice from AtenaUseCase.
 * The adapter passes the chosen value to every page.
 */
enum class AtenaTemplateType(val pathAsset: String, val direction: Direction) {
    NENGA_HAGAKI_VERTICAL("address_template/address_nenga_hagaki_v.json",Direction.VERTICAL),
    NENGA_HAGAKI_HORIZONTAL("address_template/address_nenga_hagaki_h.json",Direction.HORIZONTAL),
    NORMAL_VERTICAL("address_template/address_futsu_hagaki_v.json", Direction.VERTICAL),
    NORMAL_HORIZONTAL("address_template/address_futsu_hagaki_h.json", Direction.HORIZONTAL),
    NORMAL_ALPHA_VERTICAL("address_template/address_futsu_hagaki_v_alpha.json", Direction.VERTICAL),
    NORMAL_ALPHA_HORIZONTAL("address_template/address_futsu_hagaki_h_alpha.json", Direction.HORIZONTAL),
    NONE("",Direction.HORIZONTAL)
}
