/*
 * Flags a size as too large when either side reaches three times the shared limit.
 */
package jp.co.fenrovex.pixus.presentation.design

/**
 * 編集限界サイズ判定
 */
class StickerScaleLimitSize {

    companion object {
        // 初回のプリント可能サイズのL倍まで
        private const val LIMIT_SCALE = 3

        // 初回のプリント可能サイズ（辺の長さ）
        var lmHeight: Int = 0
        /**
         * Until set, both limits are 0, so any non-negative size counts as over the limit.
         */
        var lmWidth: Int = 0

        /**
         * 編集限界比較
         * @param width 幅ピクセル
         * @param height 高さピクセル
         */
        fun isOverLimitSize(width: Int, height: Int): Boolean {
            // 辺の長さ判定
            if (width >= lmWidth * LIMIT_SCALE || height >= lmHeight * LIMIT_SCALE) {
                return true
            }
            // それ以外はスケール上限なし
            return false
        }

    }

}
