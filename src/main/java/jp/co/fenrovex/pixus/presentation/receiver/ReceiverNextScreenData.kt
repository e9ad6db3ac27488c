/*
 * Pairs the next screen to open with its contacts. The defaults are AtenaDesign and an empty list.
 */
package jp.co.fenrovex.pixus.presentation.receiver

import jp.co.fenrovex.pixus.domain.model.contact.Contact

data class ReceiverNextScreenData(val screenType: ScreenType = ScreenType.AtenaDesign, val data: ArrayList<Contact> = arrayListOf())
