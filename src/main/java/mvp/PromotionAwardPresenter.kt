package mvp

import com.telsano.xian_job.model.json.ShareConfigDataBeen
import presenter.FissionAwardPresenter

/** The promotion board (friends invited in the period) and its invite share. */
class PromotionAwardPresenter : FissionAwardPresenter("promotion") {
    /** Readies the share (showFissionDone) and offers where to share (showFissionEmpty). */
    fun share(config: ShareConfigDataBeen) {
        if (config.url.isNullOrEmpty()) return view?.showFissionNoData() ?: Unit
        view?.showFissionDone()
        view?.showFissionEmpty()
    }
}
