/*
 * Declares two callbacks: non-null billboard data to show, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.my_new_order.TaskNewBillboardBeen
import base.BaseView

/**
 * 任务发布榜单 UI
 */
interface TaskBillboardView:BaseView {

    /**
     * 本周任务主榜单
     */
    fun showBillboard(data: TaskNewBillboardBeen )


    fun showBillboardError(error: String)

}
