/*
 * Event holding a tab index, 0 by default; set returns this for chaining.
 */
package play.lq_empty.base.been.bus

class PageTabChangeBus {

    var index: Int = 0

    fun get(): Int {
        return index
    }

    fun set(index: Int): PageTabChangeBus {
        this.index = index
        return this
    }
}
