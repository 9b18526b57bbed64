package app.view

import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import base.BaseView

/**
 * 裂变分享
 */
interface FissionShareView : BaseView{


    /**
     * Methods with empty bodies are optional; showFissionShareConfig and showFissionEmpty must be
     * implemented. A share goes to WeChat friends (showFissionEmpty), Moments (onShareTimeline) or
     * QQ (clearFissionShare).
     */
    fun clearFissionShare() {}

    fun onShareTimeline() {}

    //裂变分享奖励
    fun showFissionAward(been: FissionAwardBeen) {}

    fun showFissionError(msg: String) {}

    fun showFissionDone() {}

    fun showFissionNoData() {}

    /**
     * 分享配置参数
     * @param shareConfigDataBeen
     */
    fun showFissionShareConfig(shareConfigDataBeen: ShareConfigDataBeen)

    /**
     * 徒弟周总排行榜
     * @param weekSortDataBeen
     */
    fun showWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {}

    fun showFissionEmpty()
}
