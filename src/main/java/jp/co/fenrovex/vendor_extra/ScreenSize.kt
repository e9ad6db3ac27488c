package jp.co.fenrovex.vendor_extra

/**
 * Callable form of screenWidth from Constant.kt. It lives in its own file because there the
 * property's JVM getter already has this name.
 */
fun getScreenWidth(): Int = screenWidth
