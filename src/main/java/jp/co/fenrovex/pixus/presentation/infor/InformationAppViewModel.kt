package jp.co.fenrovex.pixus.presentation.infor

import javax.inject.Inject
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

/**
 * The app information screen holds no data of its own; its entries only navigate.
 */
class InformationAppViewModel @Inject constructor() : BaseViewModel()
