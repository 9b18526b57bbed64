/*
 * View contract for an image upload result (url and storage key), a submit outcome and the parsed
 * certification info.
 */
package view

import base.BaseView
import com.mellano.relaxed_job.been.ValidInfoEnterpriseCertificationABeen

interface EnterpriseCertificationView : BaseView {
    fun onImageUploaded(imgUrl: String, imgKey: String)

    fun onSubmitResult(ok: Boolean)

    fun showValidInfo(been: ValidInfoEnterpriseCertificationABeen)
}
