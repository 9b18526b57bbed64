/*
 * Declares callbacks for shield list data, a visibility switch, an error text and an empty case.
 */
package app.view

import com.telsano.xian_job.model.json.shield_list.ShieldDataBeen
import base.BaseView

interface ShieldListView: BaseView{

    fun showShieldList(data: ShieldDataBeen)


    fun setShieldVisible(isVisible: Boolean)

    fun showShieldError(error: String)

    fun showShieldEmpty()
}
