package jp.co.fenrovex.pixus.data.remote.base

/**
 * JSON-RPC 2.0 request; RequestFactory fills method, id and jsonrpc, subclasses add the params P.
 */
abstract class BaseRequest<P> {
    var method: String = ""
    var id: Int = 0
    var jsonrpc: String = ""
}
