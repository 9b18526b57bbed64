package app.view

import com.telsano.xian_job.model.json.FissionAwardBeen

/** Shows fission results on a view that has no fission panel of its own. */
object FissionViewUtils {
    fun showFissionAward(view: FissionShareView, been: FissionAwardBeen) {
        view.showToast("${been.cashCountStr}，${been.getAwardStr}")
    }

    fun showFissionMessage(view: FissionShareView, msg: String) {
        view.showToast(msg)
    }
}
