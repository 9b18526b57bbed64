package contract

import base.BaseView

/** The feedback form. */
interface FeedbackView : BaseView {
    fun onImageUploaded(imgUrl: String, imgKey: String)

    /** The feedback was sent. */
    fun onSubmitted()
}
