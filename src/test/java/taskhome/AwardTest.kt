/*
 * Exercises the promotion award activity as a signed-in user, building it with an optional "Route"
 * extra, clicking views found by their text, and waiting for the screen to catch up. assertBoard
 * asks the backend directly for the same board and period, then expects the screen to contain the
 * strings built from that answer. The class registers itself on EventBus, so every
 * SignIntentHallBus posted by the invite and earn buttons lands in posted in order, and later
 * assertions compare that list.
 */
package taskhome

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.use.PromotionAwardActivity
import com.telsano.xian_job.model.bus.SignIntentHallBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import taskhome.TaskUi.texts
import testing.Backend

/** T14, T15: the award boards, the invite rewards and the invite share, as the hall opens them. */
@RunWith(RobolectricTestRunner::class)
class AwardTest {
    /**
     * Token from Backend.signIn, passed to Backend.call so that assertBoard reads the board as the
     * same user the screen shows.
     */
    private lateinit var token: String
    /**
     * Filled by on() in posting order. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private val posted = ArrayList<Int>()

    @Subscribe fun on(bus: SignIntentHallBus) {
        posted += bus.index
    }

    @Before fun start() {
        Backend.start()
        token = Backend.signIn()
        // Without this registration on() never sees a post, and posted stays empty.
        EventBus.getDefault().register(this)
    }

    private fun boards(route: String? = null): PromotionAwardActivity {
        // With a null route the activity opens on its default board. With
        // "/HomePage/singleTaskRewardFragment" it opens the task board used below.
        val intent = Intent(RuntimeEnvironment.getApplication(), PromotionAwardActivity::class.java).putExtra("Route", route)
        return Robolectric.buildActivity(PromotionAwardActivity::class.java, intent).setup().get()
    }

    /** The board shows the period, my value with [unit], my rank or what I lack, and the prize rows the server gives. */
    private fun assertBoard(activity: PromotionAwardActivity, board: String, type: Int, unit: String, mine: String, need: String) {
        // The tests pass type 1 before clicking the period toggle and type 2 after it.
        val d = Backend.call("/task/getWeekSort", mapOf("board" to board, "type" to type), token).getJSONObject("data")
        // Worked example: when isList is true and myNum is 3, the expected line is "第3名". When it
        // is false, with need 5 and unit "人", it is "还差5人上榜". Each award row adds its nickName.
        val expected = listOf("活动时间：${d["activeStartDate"]}-${d["activeEndDate"]}", "${d[mine]}$unit",
            if (d.getBooleanValue("isList")) "第${d["myNum"]}名" else "还差${d[need]}${unit}上榜") +
            d.getJSONArray("awards").map { (it as Map<*, *>)["nickName"].toString() }
        // containsAll ignores order and any extra texts, so the screen may show more than these
        // strings.
        Backend.await { texts(activity).containsAll(expected) }
    }

    @Test fun eachBoardShowsTheCurrentAndThePreviousPeriod() {
        val activity = boards()
        assertBoard(activity, "promotion", 1, "人", "currentCashCount", "needCashCount")
        TaskUi.find(activity.window.decorView, "上期\n榜单").performClick()
        assertBoard(activity, "promotion", 2, "人", "currentCashCount", "needCashCount")
        // Once the previous period is shown, the toggle's label changes to the current-period
        // text.
        assertTrue(texts(activity).contains("本期\n榜单"))

        TaskUi.find(activity.window.decorView, "游戏榜").performClick()
        assertBoard(activity, "game", 1, "元", "currentFinishGameAccount", "needFinishAccount")
        TaskUi.find(activity.window.decorView, "上期\n榜单").performClick()
        assertBoard(activity, "game", 2, "元", "currentFinishGameAccount", "needFinishAccount")

        val tasks = boards("/HomePage/singleTaskRewardFragment")
        assertBoard(tasks, "task", 1, "个", "currentFinishTaskCount", "needFinishCount")
        TaskUi.find(tasks.window.decorView, "上期\n排行").performClick()
        assertBoard(tasks, "task", 2, "个", "currentFinishTaskCount", "needFinishCount")
    }

    private fun fissionRows(activity: PromotionAwardActivity): List<View> {
        TaskUi.find(activity.window.decorView, "邀请奖励").performClick()
        // The code waits for a tier row's text before collecting buttons, so the rows exist. The
        // filter keeps the butReceiveAward views in view order, one per tier.
        Backend.await { texts(activity).contains("邀请10位好友") }
        return TaskUi.all(activity.window.decorView).filter { it.id == R.id.butReceiveAward }
    }

    @Test fun aReachedTierIsReceivedOnce() {
        val activity = boards()
        // The first two tiers are reached and the third is not; only the first is received here.
        assertEquals(listOf("领取", "领取", "去邀请"), fissionRows(activity).map { (it as android.widget.TextView).text.toString() })
        fissionRows(activity)[0].performClick()
        Backend.await { texts(activity).contains("已领取") }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(activity).contains("已领取1.00元"))
        // Once received, the first tier's button is disabled, so that tier cannot be received
        // again.
        assertTrue(!fissionRows(activity)[0].isEnabled)
    }

    private fun shareTo(activity: PromotionAwardActivity, invite: String, channel: Int): String {
        // Resetting here makes the wait below see the dialog this click opens, not one from an
        // earlier share.
        ShadowAlertDialog.reset()
        TaskUi.find(activity.window.decorView, invite).performClick()
        Backend.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        // channel is the item index in the share dialog; each caller asserts the toast its index
        // leads to.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(channel)
        Backend.await { ShadowToast.getTextOfLatestToast() != null }
        // Clearing the toast lets the next shareTo wait for a new one. Idling one second runs
        // delayed main-looper work before the next click.
        return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
    }

    @Test fun theInviteButtonsShareOrSendTheUserBackToTheHall() {
        val activity = boards()
        Backend.await { texts(activity).contains("邀请好友") }
        assertEquals("您还未安装微信客户端", shareTo(activity, "邀请好友", 1))
        assertEquals("分享失败", shareTo(activity, "邀请好友", 2))

        fissionRows(activity)
        // After the rewards tab has opened, index 0 gives the toast that index 1 gave before, so
        // the item order in the dialog has changed.
        assertEquals("您还未安装微信客户端", shareTo(activity, "邀请好友", 0))
        assertEquals("分享失败", shareTo(activity, "邀请好友", 2))
        // The third row is the tier not yet reached; its button posts index 2 and finishes the
        // activity.
        fissionRows(activity)[2].performClick()
        assertEquals(listOf(2), posted)
        assertTrue(activity.isFinishing)

        val game = boards()
        TaskUi.find(game.window.decorView, "游戏榜").performClick()
        TaskUi.find(game.window.decorView, "去赚钱").performClick()
        val tasks = boards("/HomePage/singleTaskRewardFragment")
        TaskUi.find(tasks.window.decorView, "去做任务").performClick()
        // posted accumulates over the whole test: 2 from the invite row, then 3 from the game
        // board's button and 0 from the task board's.
        assertEquals(listOf(2, 3, 0), posted)
        assertTrue(game.isFinishing && tasks.isFinishing)
    }
}
