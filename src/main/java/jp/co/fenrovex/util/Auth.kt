package jp.co.fenrovex.util

import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Headers sent with the image requests to the content hosts (`GlideUrl(url, auth)`). No
 * credentials are known for them, so these are Glide's default headers only.
 */
val auth: Headers = LazyHeaders.Builder().build()
