package app.view

import com.telsano.xian_job.model.SearchModel
import base.BaseView

/**
 * 任务搜索历史
 */
interface SearchHistoryView : BaseView{

    /**
     * 历史搜索
     * @param data SearchModel
     */
    fun showSearchHistory(data: SearchModel)


}
