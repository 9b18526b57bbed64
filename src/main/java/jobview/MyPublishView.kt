/*
 * The view contract a presenter fills with a list of PubJobEdABeen items through showList.
 */
package jobview

import base.BaseView
import com.mellano.relaxed_job.been.PubJobEdABeen

interface MyPublishView : BaseView {
    fun showList(jobs: List<PubJobEdABeen>)
}
