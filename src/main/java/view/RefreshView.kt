package view

/**
 * 支持刷新控件的通用接口
 */
interface RefreshView {

    /**
     * 设置加载更多的可用性
     *
     * @param enabled true可用，false不可用
     */
    fun setLoadMoreEnabled(enabled: Boolean)

    /**
     * 设置刷新可用性
     *
     * @param enabled true可用，false不可用
     */
    fun setRefreshEnabled(enabled: Boolean)

    /**
     * 设置空白布局资源
     */
    fun setEmptyLayoutRes(layoutRes: Int)

    /**
     * 请求结束，需要刷新UI的相关资源
     */
    fun finishLoading()

    /**
     *
     * 设置刷新和加载更多的监听函数
     *
     * @param refreshData 刷新的监听函数
     * @param loadMoreData 加载更多的监听函数
     */
    fun setLoadListeners(refreshData: () -> Unit,
                         loadMoreData: () -> Unit)

    /**
     * 通用的视图默认实现
     */
    fun applyDefaults() {
    }
}
