/*
 * Declares saving a print configuration as a Completable and reading one back as a Single, keyed
 * by an integer print type.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel

interface PrintUseCase {

    /**
     * Print: save print configuration
     */
    fun savePrintConfiguration(config: PrintConfigurationModel): Completable

    /**
     * Print: get print configuration
     */
    fun getPrintConfiguration(printType: Int): Single<PrintConfigurationModel>
}
