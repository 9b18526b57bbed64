package mvp

import android.os.Bundle

/** Runs a presenter's life with its owner's. */
interface MvpDelegate<V, P : Presenter<V>> {
    fun onCreate(savedInstanceState: Bundle?)
    fun onDestroy()
}
