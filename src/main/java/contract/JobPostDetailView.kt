package contract

import base.BaseView
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.been.JobPageDetailBeen

/** The job detail: the job, the recommended jobs below it, and the sign-up row once applied. */
interface JobPostDetailView : BaseView {
    fun showJobDetail(dataBeen: JobPageDetailBeen)
    fun showJobList(beenList: MutableList<JobPageDataBeen>)
    fun showSignUpDisabled(disabled: Boolean)
}
