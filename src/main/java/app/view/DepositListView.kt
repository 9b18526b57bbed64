/*
 * Declares one callback that shows a non-null list of deposit entries.
 */
package app.view

import com.telsano.xian_job.model.json.pay_json.GetDepositDataListBeen
import base.BaseView

/**
 * 流水明细
 */
interface DepositListView: BaseView{




    fun showDepositList(data:List<GetDepositDataListBeen>)



}
