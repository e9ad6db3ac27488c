/*
 * Contract for temporarily saved design items: saving emits the stored id, fetching emits all
 * items, and deletion goes by id.
 */
package jp.co.fenrovex.pixus.data.local.repository.design

import io.reactivex.Completable
import io.reactivex.Single
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem

interface TempSaveRepository {
    fun save(item: DesignTempSaveItem): Single<String>
    fun fetchTempItems(): Single<List<DesignTempSaveItem>>
    fun delete(id: String): Completable
}
