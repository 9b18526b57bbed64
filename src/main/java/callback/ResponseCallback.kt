package callback

import play.lq_empty.base.been.ResponseBeen

/** What a request through http.RequestHelper ends in, on the main thread. */
interface ResponseCallback {
    /** The envelope's code was "1". */
    fun onSuccess(responseBeen: ResponseBeen)

    /** Any other code (with its msg), or a network or parse failure. */
    fun onError(e: Throwable, msg: String)
}
