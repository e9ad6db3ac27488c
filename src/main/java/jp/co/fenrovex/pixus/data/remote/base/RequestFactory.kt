/*
 * Builds JSON-RPC requests: subclasses supply a fresh request and its method name, and create
 * stamps on the method, id 1 and version "2.0".
 */
package jp.co.fenrovex.pixus.data.remote.base

abstract class RequestFactory<T : BaseRequest<*>> {

    companion object {
        const val JSON_RPC_ID = 1
        const val JSON_RPC_VERSION = "2.0"
    }

    /**
     * Each call returns a new request, but all of them share id 1.
     */
    fun create(): T {
        return setDefaultParams(createRequestParam() , method)
    }

    protected abstract fun createRequestParam(): T

    private fun setDefaultParams(param: T , method : String): T {
        return param.apply {
            this.method = method
            this.id = RequestFactory.JSON_RPC_ID
            this.jsonrpc = RequestFactory.JSON_RPC_VERSION
        }
    }

    /**
     * Read inside create, after createRequestParam has run.
     */
    abstract val method: String

}
