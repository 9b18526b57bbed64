/*
 * Declares callbacks for a publish screen: detail data, an account bean of the type
 * AccountInfoView also shows, a publish result, a config bean, and five Boolean switches for
 * loading, selection, visibility, enabled and checked states.
 */
package app.view

import com.telsano.xian_job.model.been.PublishManagerDetailBeen
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.http.DoTaskGetConfigHttpBeen
import base.BaseView

/**
 * 排名详情  UI
 */
interface PublishDetailView: BaseView{

    /**
     * 显示发布任务金额验证
     */
    fun showPublishDetail(data: PublishManagerDetailBeen)

    /**
     * 珊瑚账户详情
     */
    fun showPublishAccount(data: UserSingleAccountInfoBeen)

    /**
     * 发布任务
     */
    fun showPublishResult(isPublish: Boolean, error: String)

    /**
     * Receives only a text, whereas showPublishResult pairs an error text with a Boolean publish
     * flag.
     */
    fun showPublishError(error: String)
    /**
     * 获取到预充值设置项
     * @param doTaskGetConfigBeen
     */
    fun showDoTaskConfig(doTaskGetConfigBeen: DoTaskGetConfigHttpBeen)


    /**
     * 设置加载中视图显示
     * @param isLoading
     */
    fun setPublishLoading(isLoading: Boolean)

    /**
     * 是否选中
     * @param isLoading
     */
    fun setPublishSelected(isLoading: Boolean)

    /**
     * 设置加载中视图设置
     */
    fun setPublishVisible(isVisible: Boolean)


    /**
     * 设置提交订单大小
     */
    fun setPublishEnabled(isEnabled: Boolean)



    /**
     * 设置加载中提示
     */
    fun setPublishChecked(isChecked: Boolean)
}
