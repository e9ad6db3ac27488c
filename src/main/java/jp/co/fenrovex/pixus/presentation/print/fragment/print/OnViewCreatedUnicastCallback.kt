/*
 * Continues after an IP lookup: applies the fragment's paperType to the paper config when one is
 * set, then calls executePrint.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

class OnViewCreatedUnicastCallback (private val fragment: PrintFragment) :
    () -> Unit {
    override fun invoke() {
        if (null != fragment.paperType) {
            fragment.updateConfigPaper(fragment.paperType!!)
        }
        fragment.executePrint()
    }
}
