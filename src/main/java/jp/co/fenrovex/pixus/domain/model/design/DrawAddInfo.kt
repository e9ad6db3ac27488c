/*
 * Holds an optional bitmap together with its size and position.
 */
package jp.co.fenrovex.pixus.domain.model.design

import android.graphics.Bitmap

class DrawAddInfo(
    var bitmap: Bitmap? = null,
    var imgName: String = "image/" + System.currentTimeMillis().toString() + ".jpg",
    var width: Int = 0,
    var height: Int = 0,
    var x: Int = 0,
    var y: Int = 0
) {
}
