/*
 * Contract for saving print settings and loading them back by printType, both as deferred Rx
 * results.
 */
package jp.co.fenrovex.pixus.data.local.repository.print

import io.reactivex.Completable
import io.reactivex.Single

import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel

interface PrintRepository {
    fun savePrintConfiguration(config: PrintConfigurationModel): Completable

    fun getPrintConfiguration(printType: Int): Single<PrintConfigurationModel>
}
