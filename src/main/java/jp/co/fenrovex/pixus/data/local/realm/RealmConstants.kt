package jp.co.fenrovex.pixus.data.local.realm

/**
 * 16777200 is 16 below 2^24 (16777216).
 */
object RealmConstants {
    /**
     * Maximum size of a single column value, just under 2^24.
     **/
    const val MAX_SIZE_ONE_COLUMN: Int = 16777200
}
