package app.view

import com.telsano.xian_job.model.json.integral_bonus.IntegralBonusRecordDataBeen
import base.BaseView

/**
 * 积分返回  UI
 */
interface IntegralBonusView: BaseView{


    /**
     * 积分返回
     */
    fun showIntegralBonus(data: IntegralBonusRecordDataBeen?)

}
