/*
 * Declares one callback that receives a SearchModel.DataBean to show.
 */
package app.view

import com.telsano.xian_job.model.SearchModel
import base.BaseView

/**
 * 任务搜索
 */

interface SearchDataView : BaseView{

    fun showSearchData(data: SearchModel.DataBean)
}
