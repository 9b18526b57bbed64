/*
 * Opens the favourites screen for a user with one collected job and clicks the row to check the
 * intent for its detail. It then removes the job on the server and posts the cancel event to check
 * that the list reloads as empty. The removal is a direct server call, and the refresh is driven
 * by the same CollectCancelRefreshBus that uncollecting on the detail screen posts.
 */
package me

import androidx.recyclerview.widget.RecyclerView
import app.resource.Id
import com.mellano.relaxed_job.been.bus.CollectCancelRefreshBus
import com.mellano.relaxed_job.ui.activity.CollectXianActivity
import com.mellano.relaxed_job.ui.activity.QSJobPostDetailActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** M3: the favourites list, a row opening its job, and the reload when a job is taken out. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    @Test fun listedOpenedAndReloaded() {
        Backend.start()
        val token = Backend.signIn("13800000001")
        val activity = Ui.open(CollectXianActivity::class.java)
        val list = activity.findViewById<RecyclerView>(Id.lv)
        // Measuring and laying out at a phone-sized frame creates the view holders that
        // findViewHolderForAdapterPosition needs below.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(Ui.texts(activity).containsAll(listOf("我的收藏", "商场促销员")))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Ui.started()!!
        assertEquals(QSJobPostDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra("JobId", -1))

        // A type of -1 with targetId 1 takes job 1 out of the user's collect list.
        Backend.call("/goodSelect/collect", mapOf("targetId" to 1, "type" to -1), token)
        EventBus.getDefault().post(CollectCancelRefreshBus())
        // A fixed settle gives the reload time to return before the empty list and its placeholder
        // text are checked.
        Backend.settle(600)
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(Ui.texts(activity).contains("暂无数据"))
    }
}
