package app.view

import com.telsano.xian_job.model.TaskTypesModel
import base.BaseView

/**
 * 主页任务类型  UI
 */
interface TaskTypesView: BaseView{

    //列表
    fun showTaskTypes(data: List<TaskTypesModel.DataBean.TypesBean>?)


    /**
     * 请求错误
     */
    fun showTypesError(error: String)

}
