package job

import android.app.Activity
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.JobPageDataBeen
import view.CollectView

class CollectPresenter : BasePresenter<CollectView>() {

    /** Loads every collected job; a response without a list only ends the load. */
    fun loadData(activity: Activity) {
        meRequest(activity, "/goodSelect/getCollectList", "", { api(activity).getCollectList(it) }) {
            val list = JSON.parseArray(it, JobPageDataBeen::class.java)
            if (list == null) view?.onSuccess() else view?.showJobList(list)
        }
    }
}
