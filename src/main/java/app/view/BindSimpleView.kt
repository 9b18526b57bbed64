/*
 * Adds three callbacks to BaseView: a visibility toggle, an error text, and bind info.
 */
package app.view

import com.telsano.xian_job.model.json.SetBindInfoBeen
import base.BaseView

interface BindSimpleView: BaseView {

   fun setBindSimpleVisible(visibility:Boolean)

   fun showBindSimpleError(msg: String)

   fun showBindSimpleInfo(setBindInfoBeen: SetBindInfoBeen)
}
