/*
 * Declares two callbacks: a non-null list of help center entries, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.UserHelpCenterDataBeen
import base.BaseView

interface HelpCenterView: BaseView{


    fun showHelpCenterError(error: String)

    /**
     * 帮助中心
     */
    fun showHelpCenter(data: List<UserHelpCenterDataBeen>)

}
