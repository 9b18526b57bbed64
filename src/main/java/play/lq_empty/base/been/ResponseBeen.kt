/*
 * Response holder: every field, including data as a raw string, starts null.
 */
package play.lq_empty.base.been

class ResponseBeen {
    var code: String? = null
    var msg: String? = null
    var page: String? = null
    var url: String? = null
    var data: String? = null
    var total: Int? = null
    var success: Boolean? = null
}
