/*
 * Shows one image whose URI string comes in the launching intent under KEY_PHOTO, loading it with
 * Glide into ivLayer. The view model plays no part in the display.
 */
package jp.co.fenrovex.pixus.presentation.design.camera.photo

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.activity.BaseActivity

class PhotoActivity: BaseActivity<PhotoViewModel>() {
    override val layoutResId: Int
        get() = R.layout.activity_photo

    override fun getScreenId(): String {
        return ""
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ivLayer = findViewById<ImageView>(R.id.ivLayer)
        val photo: String? = intent?.getStringExtra("KEY_PHOTO")
        // Loading is skipped when the layout has no ivLayer view, and Glide.with(this) ties the
        // request to this activity's lifecycle.
        ivLayer?.let {
            Glide.with(this)
                .load(Uri.parse(photo))
                .into(ivLayer)
        }
    }
}
