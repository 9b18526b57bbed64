/*
 * View contract that receives a mutable list of image urls to show.
 */
package view

import base.BaseView

interface CompanyQualificationView : BaseView {
    fun showImages(imageUrls: MutableList<String>)
}
