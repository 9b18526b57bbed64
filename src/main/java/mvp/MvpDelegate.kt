package mvp

import base.BasePresenter
import android.os.Bundle

/** Runs a presenter's life with its owner's. */
interface MvpDelegate<V, P : BasePresenter<V>> {
    fun onCreate(savedInstanceState: Bundle?)
    fun onDestroy()
}
