/*
 * Imports contacts from a CSV stream into the local store and reports the result through LiveData.
 * inputStreamToFile copies the stream to a file, then importFromCsv loads stored contacts and
 * groups together, maps the CSV rows against them and passes the result to importDataToRealm.
 * ContactSubcriber then posts true or false to mutableLiveDataResultImport.
 */
package jp.co.fenrovex.pixus.presentation.main

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.receiver.csv.ReceiverAddressMapper
import jp.co.fenrovex.util.csv.csvReader

class MainViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var contactUseCase: ContactUseCase

    /**
     * Set to true when a save completes and false when it fails; nothing is posted when the
     * database read or CSV parsing fails.
     */
    val mutableLiveDataResultImport: MutableLiveData<Boolean> = MutableLiveData()

    fun importDataToRealm(dataList: List<Contact>) {
        val subcriber = ContactSubcriber()
        compositeDisposable.add(subcriber)
        contactUseCase.saveList(dataList).subscribe(subcriber)
    }

    /**
     * @param file: CSV file containing the contacts to import
     */
    fun importFromCsv(file: File) {
        val subcriber = ContactListDBSubcriber()
        compositeDisposable.add(subcriber)
        // A missing path or a directory ends the call here with no LiveData update.
        if (file.isFile) {
            // Parse File
            compositeDisposable.add(Single.zip(contactUseCase.getListContact(), contactUseCase.getListGroup(),
                BiFunction<List<Contact>, List<Group>, Pair<List<Contact>, List<Group>>> { t1, t2 -> Pair(t1, t2) })
                .subscribeWith(object : DisposableSingleObserver<Pair<List<Contact>, List<Group>>>() {
                    // Runs only after both lists arrive; if either query fails, onError logs it
                    // and the CSV is never read.
                    override fun onSuccess(t: Pair<List<Contact>, List<Group>>) {
                        try {
                            val contactImportList = csvReader().readAllWithHeaderNotThrowDuplicateHeader(file)
                            val contactImport: ArrayList<Contact> = ReceiverAddressMapper.toContactsList(contactImportList, t.second)
                            val listContactToImport = ReceiverAddressMapper.toContactsListToImport(contactImport, t.first)
                            // The check is on the mapped rows, not the filtered list, so rows that
                            // map but are all filtered out reach importDataToRealm as an empty
                            // list. The file is deleted without waiting for the save result, and
                            // stays on disk when no rows map.
                            if (contactImport.isNotEmpty()) {
                                importDataToRealm(listContactToImport)
                                deleteFile(file)
                            }
                        } catch (e: Exception) {
                            // Parse and mapping errors stop here, so observers receive no result.
                            Log.e("ERROR", "PARSE CSV ERROR ${e.message}")
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG", "Get list contact from db fail " + e.toString())
                    }
                }))
        }
    }

    /**
     * @param fileName: path of the file to create
     * @param inputStream: data to write into the file
     * -> the written file is then imported as CSV
     */
    @Throws(IOException::class)
    fun inputStreamToFile(fileName: String, inputStream: InputStream) {
        // The caller keeps ownership of inputStream; only the output stream is closed here.
        var fileUrl = File(fileName)
        var fileStream = FileOutputStream(fileUrl)
        try {
            var buffactor = ByteArray(DEFAULT_BUFFER_SIZE)
            var count = inputStream.read(buffactor)
            // read returns up to DEFAULT_BUFFER_SIZE (8192) bytes, then -1 at the end, so a
            // 20000-byte stream is written as 8192, 8192 and 3616 if each read fills the buffer.
            while (count != -1) {
                fileStream.write(buffactor, 0, count)
                count = inputStream.read(buffactor)
            }
        } finally {
            fileStream.flush()
            fileStream.close()
            // Runs even when copying threw, so a partial file may be imported; the IOException
            // still reaches the caller afterwards.
            importFromCsv(File(fileName))
        }
    }

    private fun deleteFile(fileReceive: File) {
        if (fileReceive.exists()) {
            fileReceive.delete()
        }
    }


    /**
     * Both callbacks clear the loading state, so it ends on success and failure alike.
     */
    inner class ContactSubcriber : DisposableCompletableObserver() {
        override fun onComplete() {
            mutableLiveDataResultImport.value = true
            setLoading(false)
        }

        override fun onError(e: Throwable) {
            mutableLiveDataResultImport.value = false
            Log.e("TAG", "Import error " + e.toString())
            setLoading(false)
        }
    }

    inner class ContactListDBSubcriber : DisposableSingleObserver<List<Contact>>() {
        override fun onSuccess(t: List<Contact>) {

        }

        override fun onError(e: Throwable) {

        }

    }

    fun getListContactDB() {

    }
}
