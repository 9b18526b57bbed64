package app.util.io

import java.io.Closeable

object Closeables {
    /**
     * Closes [closeable]; when [throwable] is given, a failure while closing is added to it as suppressed.
     */
    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, throwable: Throwable?) {
        when {
            closeable == null -> Unit
            throwable == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (e: Throwable) {
                throwable.addSuppressed(e)
            }
        }
    }
}
