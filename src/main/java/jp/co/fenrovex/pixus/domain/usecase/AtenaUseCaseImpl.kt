/*
 * Persists and reads the atena template and font choice, passing each call straight to the shared
 * preference repository with no Rx wrapping or threading.
 */
package jp.co.fenrovex.pixus.domain.usecase

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType

/**
 * Keeps no cached copy; each getter reads the repository anew.
 */
class AtenaUseCaseImpl(private val sharedPrefer: SharedPreferenceRepository) : AtenaUseCase {
    override fun saveTemplate(template: AtenaTemplateType) = sharedPrefer.saveAtenaTemplate(template)
    override fun getTemplate(): AtenaTemplateType = sharedPrefer.getAtenaTemplate()
    override fun saveFontType(fontType: FontType) = sharedPrefer.saveAtenaFont(fontType)
    override fun getFontType(): FontType = sharedPrefer.getAtenaFont()
}
