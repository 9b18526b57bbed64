package app.view

import com.telsano.xian_job.model.json.platform_notice.PlatformNoticePageBeen
import base.BaseView

/**
 * 平台公告 UI
 */
interface PlatformNoticeView: BaseView{


    /**
     * 无数据板请求错误
     *
     */
    fun showNoticeEmpty()

    /**
     * 平台公告
     */
    fun showPlatformNotice(data: PlatformNoticePageBeen)

}
