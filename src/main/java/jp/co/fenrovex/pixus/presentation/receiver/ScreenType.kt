/*
 * Names the two screens the receiver list can lead to next.
 */
package jp.co.fenrovex.pixus.presentation.receiver

enum class ScreenType {
    PrintPreview,
    AtenaDesign
}
