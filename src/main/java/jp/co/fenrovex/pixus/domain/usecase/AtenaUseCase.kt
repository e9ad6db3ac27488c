package jp.co.fenrovex.pixus.domain.usecase

import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType

/**
 * Keeps the font and template chosen for atena; where they persist is up to implementations.
 */
interface AtenaUseCase {

    /**
     * Contact: save atena font type
     */
    fun saveFontType(fontType: FontType)

    /**
     * Contact: get atena font type
     */
    fun getFontType(): FontType

    /**
     * Contact: save atena template
     */
    fun saveTemplate(template: AtenaTemplateType)

    /**
     * Contact: get atena template
     */
    fun getTemplate(): AtenaTemplateType
}
