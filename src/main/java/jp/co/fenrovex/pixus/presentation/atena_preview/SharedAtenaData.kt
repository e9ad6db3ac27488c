/*
 * Keeps print items, receivers and a scale value in companion-object state, so all callers share
 * one copy.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData

class SharedAtenaData {
    companion object {
        private var _data: ArrayList<PrintData> = ArrayList()
        private var _scaleValue: Double = 1.0

        // 送り先情報
        var receivers: ArrayList<Contact> = ArrayList()

        var onScaleValueDetected : ((Double) -> Unit)? = null

        fun getData(): ArrayList<PrintData> = _data
        fun setData(value: ArrayList<PrintData>) {
                _data = value
            }

        fun addItem(i: PrintData) {
            _data.add(i)
        }

        fun clearData() {
            // Each item's bmAtena is nulled before the list is cleared, so items still referenced
            // elsewhere lose it too.
            _data.forEach { it.bmAtena = null }
            _data.clear()
        }
        fun setScaleValue(vl:Double){
            _scaleValue = vl
            // The callback fires on every call, even when the value is unchanged.
            onScaleValueDetected?.invoke(vl)
        }
    }
}
