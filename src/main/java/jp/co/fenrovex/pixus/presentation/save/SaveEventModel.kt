package jp.co.fenrovex.pixus.presentation.save

/**
 * Posted on RxEventBus after a design is saved; isReload asks the saved list to fetch again.
 */
data class SaveEventModel(val isReload: Boolean)
