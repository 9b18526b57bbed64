/*
 * Declares one callback that receives a whole SearchModel, not just its DataBean.
 */
package app.view

import com.telsano.xian_job.model.SearchModel
import base.BaseView

/**
 * 任务搜索结果
 */

interface SearchResultView : BaseView{

    fun showSearchResult(data: SearchModel)
}
