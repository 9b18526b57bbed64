package helper

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils

/** JSON bodies of the home index requests. */
object IndexParams {
    private const val PAGE_SIZE = 10

    fun indexParams(pageNumber: Int): String = JSON.toJSONString(
        mapOf("pageNumber" to pageNumber, "pageSize" to PAGE_SIZE, "cityName" to SPUtils.getInstance().getString("cityName", ""))
    )

    fun refreshParams(pageSize: Int, pageCursor: Int, pageNumber: Int): String =
        JSON.toJSONString(mapOf("pageSize" to pageSize, "pageCursor" to pageCursor, "pageNumber" to pageNumber))
}
