/*
 * Declares callbacks for real-name validation results, the user's real-name data, a titled result
 * and an error.
 */
package app.view

import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.ValidRealNameBeen
import base.BaseView

/**
 * 校验实名信息  UI
 */
interface RealNameView: BaseView{

    /**
     * 验证实名信息 是否通过配置项
     * @param realNameBeen
     */
    fun showValidRealName(realNameBeen: ValidRealNameBeen)

    /**
     * 用户实名信息
     * @param realNameBeen
     */
    fun showUserRealName(realNameBeen: GetUserRealNameBeen)

    /**
     * Takes the title and the content as two separate strings.
     */
    fun showRealNameResult(title: String, content: String)

    fun showRealNameError(error: String)
}
