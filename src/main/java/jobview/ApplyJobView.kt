package jobview

import base.BaseView
import com.mellano.relaxed_job.been.ApplyJobBeen

interface ApplyJobView : BaseView {
    fun showList(applyJobBeens: List<ApplyJobBeen>)

    /** havePre true: the list changed on the server, so it is loaded again from page 1. */
    fun onRefreshChanged(havePre: Boolean)

    /** The list's full count on the server, which tells the paging when the last page is in. */
    fun setTotalCount(total: Int)
}
