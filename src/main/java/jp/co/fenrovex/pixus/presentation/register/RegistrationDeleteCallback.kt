/*
 * Runs the delete after confirmation: when given true, it asks the view model to delete idSender,
 * and only on a successful result closes the dialog and goes back.
 */
package jp.co.fenrovex.pixus.presentation.register

class RegistrationDeleteCallback(
    private val fragment: RegistrationFragment
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        if (isConfirmed) {
            (fragment.viewModel as RegistrationViewModel).deleteContact(fragment.idSender) {
                if (it) {
                    fragment.deleteConfirmDialog?.dismiss()
                    fragment.appActivityNavigator.onBackPressed()
                }
            }
        }
    }
}
