package jp.co.fenrovex.util

/**
 * Maps every item with f, keeping the order. The result is never null here; the nullable type
 * only lets callers fall back with `?:`.
 */
fun <T, R> List<T>.toListConvert(f: (T) -> R): List<R>? = map(f)
