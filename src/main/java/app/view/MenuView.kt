/*
 * Declares one callback that shows menu data, which may be null.
 */
package app.view

import com.telsano.xian_job.model.json.FindMenusDataBeen
import base.BaseView

interface MenuView: BaseView {

    fun showMenus(findMenusBeen: FindMenusDataBeen?)
}
