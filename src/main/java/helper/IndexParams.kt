/*
 * Builds the JSON request bodies for the home index. One is a page query with a fixed size of 10,
 * and the other is a refresh query that carries a size, a cursor and a page number.
 */
package helper

import com.alibaba.fastjson.JSON

/** JSON bodies of the home index requests. */
object IndexParams {
    private const val PAGE_SIZE = 10

    fun indexParams(pageNumber: Int): String = JSON.toJSONString(mapOf("pageNumber" to pageNumber, "pageSize" to PAGE_SIZE))

    fun refreshParams(pageSize: Int, pageCursor: Int, pageNumber: Int): String =
        JSON.toJSONString(mapOf("pageSize" to pageSize, "pageCursor" to pageCursor, "pageNumber" to pageNumber))
}
