/*
 * Wraps a chosen FontType in an immutable holder used as an event.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType

class FontChangeEvent(val fontType: FontType)
