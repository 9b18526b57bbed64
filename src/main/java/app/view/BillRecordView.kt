/*
 * Declares callbacks to show bill list data and to toggle a loading indicator.
 */
package app.view

import com.telsano.xian_job.model.json.bill_recharge_record.BillListDataBeen
import base.BaseView

/**
 * 充值消费记录详情  UI
 */
interface BillRecordView: BaseView{



    /**
     * The bean is nullable.
     */
    fun showBillList(dataBeen: BillListDataBeen?)


    /**
     * 设置加载中视图显示
     * @param isLoading
     */
    fun setBillLoading(isLoading: Boolean)



}
