/*
 * Wraps a chosen AtenaTemplateType in an immutable holder used as an event.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

class PostcardChangeEvent(val type: AtenaTemplateType)
