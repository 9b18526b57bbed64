package app.view

import com.telsano.xian_job.model.json.CustomerUserIdDataBeen
import base.BaseView

/**
 * 用户在线客服 UI
 */
interface CustomerUserIdView: BaseView{

    /**
     * 在线客服
     */
    fun showCustomerUserId(data: CustomerUserIdDataBeen)



    /**
     * 请求错误
     * @param error
     */
    fun showCustomerError(error: String)

    /**
     * 字典返回参数
     * @param title
     * @param content
     */
    fun showCustomerMessage(title: String, content: String)

    /**
     * 请求错误
     * @param error
     */
    fun showUserIdError(error: String)

}
