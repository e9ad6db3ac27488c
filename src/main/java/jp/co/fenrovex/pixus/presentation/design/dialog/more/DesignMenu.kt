package jp.co.fenrovex.pixus.presentation.design.dialog.more

/**
 * Menu items of the design screen
 *
 */
enum class DesignMenu {
    /**
     * Passed to DialogDesignMoreMenu.onMenuSelectedCallback when a menu row is tapped.
     */
    STAMP,
    /**
     * PICTURE is sent when the mnPhoto row is tapped.
     */
    PICTURE,
    TEXT,
    PEN
}
