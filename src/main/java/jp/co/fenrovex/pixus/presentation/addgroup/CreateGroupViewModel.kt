/*
 * Holds the state behind the group-name screen and calls ContactUseCase for it. On view creation
 * it loads existing group names into groupNames for the fragment's duplicate check. saveGroup and
 * editGroup write through the use case and report the outcome through a Boolean callback.
 * oldGroupName must be set before editGroup, since it is the lookup key.
 */
package jp.co.fenrovex.pixus.presentation.addgroup

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import java.util.UUID
import javax.inject.Inject
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class CreateGroupViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var contactUseCase: ContactUseCase
    var oldGroupName: String = ""
    var groupNames = arrayListOf<String>()

    override fun onViewCreate() {
        super.onViewCreate()
        getListGroup()
    }

    fun saveGroup(
        name: String,
        onSaveCallback: ((result: Boolean) -> Unit)
    ) {
        // Each call builds a new Group with a freshly generated random UUID string as its id. In
        // both outcomes the callback runs before setLoading(false).
        val uuid = UUID.randomUUID()
        contactUseCase.saveGroup(Group(uuid.toString(), name))
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    onSaveCallback.invoke(true)
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    onSaveCallback.invoke(false)
                    setLoading(false)
                }
            })
    }

    fun editGroup(
        name: String,
        onSaveCallback: ((result: Boolean) -> Unit)
    ) {
        // Looks up the group by its old name, changes the name on the returned object and saves
        // that same object, so its other fields are written back as loaded. A failed lookup skips
        // the save and reaches onError.
        contactUseCase.getGroupByName(oldGroupName)
            .flatMapCompletable { group ->
                group.name = name
                contactUseCase.saveGroup(group)
            }
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    onSaveCallback.invoke(true)
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    onSaveCallback.invoke(false)
                    setLoading(false)
                }
            })
    }

    private fun getListGroup() {
        contactUseCase.getListGroup().subscribe(object : DisposableSingleObserver<List<Group>>() {
            override fun onSuccess(t: List<Group>) {
                // Replaces the list rather than appending to it, so a repeat load leaves no stale
                // names; on error the previous list is kept.
                groupNames.clear()
                groupNames.addAll(t.map { it.name })
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
            }

        })
    }

}
