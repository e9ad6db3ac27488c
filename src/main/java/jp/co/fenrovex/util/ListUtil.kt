/*
 * Splits the list into consecutive copied chunks of chunkSize, for example size 5 and chunkSize 2
 * gives chunks of 2, 2 and 1.
 */
package jp.co.fenrovex.util

fun <T> List<T>.chopped(chunkSize: Int): MutableList<List<T>> {
    val mList = mutableListOf<List<T>>()
    var i = 0
    while (i < this.size) {
        val to = Math.min(this.size, i + chunkSize)
        mList += this.subList(i, to).toMutableList()
        i += chunkSize
    }
    return mList
}
