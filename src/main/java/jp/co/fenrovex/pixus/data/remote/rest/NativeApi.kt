/*
 * Declares an empty class with no members, constructor parameters or state.
 */
package jp.co.fenrovex.pixus.data.remote.rest

class NativeApi
