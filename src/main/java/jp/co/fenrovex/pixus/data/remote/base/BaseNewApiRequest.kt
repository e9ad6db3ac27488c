/*
 * Abstract request base with no members, used only as a common type.
 */
package jp.co.fenrovex.pixus.data.remote.base

abstract class BaseNewApiRequest
