/*
 * Declares callbacks for reached rewards and talent conditions, plus an error; PromotionTalentView
 * takes the same PromotionTalentIndexBeen type.
 */
package app.view

import com.telsano.xian_job.model.json.ivitation.PromotionReachedBeen
import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen
import base.BaseView

/**
 * 推广有礼
 */
interface PromotionView: BaseView{
    /**
     * 累计奖励
     * @param data PromotionReachedBeen
     */
    fun showPromotionReached(data: PromotionReachedBeen)

    /**
     * 领取条件
     * @param data PromotionTalentIndexBeen
     */
    fun showPromotionTalent(data: PromotionTalentIndexBeen)


    /**
     * Receives the error as plain text.
     */
    fun showPromotionError(error: String)
}
