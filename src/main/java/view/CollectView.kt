package view

import base.BaseView
import com.mellano.relaxed_job.been.JobPageDataBeen

/** The favourites list. */
interface CollectView : BaseView {
    fun showJobList(jobPageDataBeenList: MutableList<JobPageDataBeen>)

    /** The load ended with no list to show. */
    fun onSuccess()
}
