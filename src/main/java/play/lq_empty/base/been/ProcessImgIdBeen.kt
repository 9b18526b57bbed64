/*
 * Holds one process id, an empty string until set.
 */
package play.lq_empty.base.been

class ProcessImgIdBeen {
    var processId: String = ""
}
