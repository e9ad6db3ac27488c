package jp.co.fenrovex.pixus.domain.usecase.migrate

import io.reactivex.Single

/**
 * Use case for migrating the old contact addressbook to new Realm Structure.
 *
 */
interface MigrateContactUseCase {

    /**
     * Calls to migrate the repository and return migrated tempItems.
     *
     */
    fun migrateOldContact(): Single<List<String>>
}
