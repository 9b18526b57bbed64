package base

/** The root of every view contract: what a presenter can always tell its view. */
interface BaseView {
    fun showToast(msg: String)
}
