/*
 * Declares callbacks for an empty personal page, its non-null data, and an error text.
 */
package app.view

import com.telsano.xian_job.model.been.PersonalPageBeen
import base.BaseView

interface PersonalPageView: BaseView{


    fun showPersonalEmpty()

    fun showPersonalPage(data: PersonalPageBeen)

    fun showPersonalError(error: String)

}
