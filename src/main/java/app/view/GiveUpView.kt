/*
 * Declares two callbacks: give up data as a non-null bean, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.give_up.GiveUpDataBeen
import base.BaseView

interface GiveUpView: BaseView{

    /**
     * @param giveUpData GiveUpDataBeen
     */
    fun showGiveUpData(giveUpData: GiveUpDataBeen)


    fun showGiveUpError(error: String)
}
