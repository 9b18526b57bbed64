/*
 * Declares callbacks for IM message group data, an error, and visibility and loading switches;
 * unlike ImStateView, the data bean here is non-null.
 */
package app.view

import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import base.BaseView

/**
 *消息状态 UI
 */
interface ImMsgTaskGroupView:BaseView {


    /**
     * 未读消息总数
     * @param data IMMsgTaskGroupInfoDataJsonBeen
     */
    fun showImMsgGroup(data: IMMsgTaskGroupInfoDataJsonBeen)



    fun showImMsgError(error: String)


    /**
     * 设置数量展示框是否可见
     */
    fun setImMsgVisible(isVisible: Boolean)

    /**
     * 四个tab的消息动画展示
     */
    fun setImMsgLoading(isLoading: Boolean)


}
