package view

import base.BaseView
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen

/** The system announcements list. */
interface SystemMsgView : BaseView {
    /** There are no announcements: the empty view is shown. */
    fun showEmpty()
    fun showMessages(data: MutableList<SysMsgListBeen>)
    fun setTotal(total: Int)
}
