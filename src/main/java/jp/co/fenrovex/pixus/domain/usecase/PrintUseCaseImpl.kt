/*
 * Passes print configuration saves and lookups straight to the print repository, adding no
 * scheduler, mapping or error handling.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepository
import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel

class PrintUseCaseImpl(private val printRepository: PrintRepository) : PrintUseCase {
    override fun savePrintConfiguration(config: PrintConfigurationModel): Completable = printRepository.savePrintConfiguration(config)
    /**
     * The Single comes from the repository as is, so the repository decides which printType values
     * are valid.
     */
    override fun getPrintConfiguration(printType: Int): Single<PrintConfigurationModel> = printRepository.getPrintConfiguration(printType)
}
