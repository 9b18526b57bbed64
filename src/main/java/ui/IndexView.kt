package ui

import android.widget.ViewFlipper
import com.youth.banner.Banner

/** What the home list's adapter tells the home screen. */
interface IndexView {
    fun showFastExamineTip(title: String)
    fun setViewFlipper(vFlipper: ViewFlipper)
    fun changePage(page: Int)
    fun setBanner(banner: Banner<*, *>)
}
