package jobview

import com.mellano.relaxed_job.been.PubJobEdABeen
import contract.BaseView

interface MyPublishView : BaseView {
    fun showList(jobs: List<PubJobEdABeen>)
}
