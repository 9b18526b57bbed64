/*
 * Declares callbacks for a SearchModel.DataBean and an error text.
 */
package app.view

import com.telsano.xian_job.model.SearchModel
import base.BaseView

/**
 * 任务搜索子标签
 */
interface SearchItemView:  BaseView{

    fun showSearchItem(data:SearchModel.DataBean)


    fun showSearchItemError(error: String)
}
