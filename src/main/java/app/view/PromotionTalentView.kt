/*
 * Declares callbacks for talent index data, a message text and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen
import base.BaseView

/**
 * 历史进度
 */
interface PromotionTalentView: BaseView{



    fun showTalentIndex(data: PromotionTalentIndexBeen)

    fun showTalentMessage(message: String)

    fun showTalentError(error: String)



}
