package deal

import android.content.Context
import app.network.GoodSelectApi
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.telsano.xian_job.base.taskRequest

/** A screen that lists the signed-in user's pending items. */
interface NeedDealView {
    /** Fetches the pending items and hands each to [onItem]; a failure is shown as a toast. */
    fun fetchNeedDealList(context: Context, onItem: (DealItem) -> Unit) {
        taskRequest(context, "/task/getPendingList", emptyMap(), GoodSelectApi::getPendingList, { ToastUtils.showShort(it) }) {
            JSON.parseArray(it.data, DealItem::class.java)?.forEach(onItem)
        }
    }
}

/** A pending item: something the user still has to deal with. */
class DealItem {
    var id: Int = 0
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var createTime: Long = 0
}
