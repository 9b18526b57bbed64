/*
 * Declares callbacks for log-off index data, an error text, and an enabled-state switch.
 */
package app.view

import com.telsano.xian_job.model.json.LogOffIndexBeen
import base.BaseView

/**
 * 注销本月信息
 */
interface LogOffView: BaseView{

    fun showLogOffIndex(logOffBeen: LogOffIndexBeen)


    fun showLogOffError(error: String)

    fun setLogOffEnabled(isEnabled: Boolean)

}
