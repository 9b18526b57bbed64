/*
 * Declares callbacks for spread progress data, apprentice data, and an error text, each as a
 * non-null argument.
 */
package app.view

import com.telsano.xian_job.model.been.GetSpreadDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen
import base.BaseView

/**
 * 邀请进度
 */
interface SpreadDataView: BaseView{

    //邀请进度
    fun showSpreadData(dataBeen: GetSpreadDataBeen)

    //徒弟信息
    fun showApprenticeData(dataBeen: ApprenticeDataBeen)


    fun showSpreadError(error: String)
}
