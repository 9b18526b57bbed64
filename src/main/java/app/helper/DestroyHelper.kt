package app.helper

/** The clean-up point a view-binding screen calls once it is destroyed; nothing is held here to free. */
object DestroyHelper {
    val instance: DestroyHelper
        get() = this

    fun release(helper: DestroyHelper) {
    }
}
