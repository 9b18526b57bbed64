/*
 * Declares callbacks for a nullable tag list, one tag's selection state, and an error.
 */
package app.view

import base.BaseView

/**
 * 选择任务型偏好 UI
 */
interface TagSelectView: BaseView{

    /**
     * 加载推荐列表
     */
    fun showTags(params: List<String>?)

    fun setTagSelected(tag: String, isSelected: Boolean)

    fun showTagError(error: String)

}
