/*
 * Open response carrying only a nullable statusCode, with no result field.
 */
package jp.co.fenrovex.pixus.data.remote.base

open class BaseNewApiUpdateResponse(
    var statusCode: String? = null
)
