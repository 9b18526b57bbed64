/*
 * Declares callbacks for IM state group data, an error, and visibility and loading switches; its
 * group bean is nullable, so implementers must handle null.
 */
package app.view

import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import base.BaseView

/**
 *消息状态 UI
 */
interface ImStateView:BaseView {


    /**
     * 未读消息总数
     * @param data IMMsgTaskGroupInfoDataJsonBeen
     */
    fun showImStateGroup(data: IMMsgTaskGroupInfoDataJsonBeen?)



    fun showImStateError(error: String)


    /**
     * 设置数量展示框是否可见
     */
    fun setImStateVisible(isVisible: Boolean)

    /**
     * 四个tab的消息动画展示
     */
    fun setImStateLoading(isLoading: Boolean)


}
