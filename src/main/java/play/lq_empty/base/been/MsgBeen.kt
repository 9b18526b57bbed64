/*
 * Holds an optional title and message, both null until assigned.
 */
package play.lq_empty.base.been

class MsgBeen {
    var msg: String? = null
    var title: String? = null
}
