/*
 * Walks the three-question quiz from start to finish, then checks the promotion summary and the
 * poster screens against a freshly started backend. Seeded data is read back from the views: a
 * question counter, a tab total, list counts, and a name in the first row. The counts have to
 * agree with each other, for example the first-level and second-level lists adding up to the
 * total. pass() gives lists and pagers time to lay out after each change, so view holders can be
 * found. Backend.await waits on the main looper for replies from the server.
 */
package taskscreens

import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.active.AnswerActivity
import com.telsano.xian_job.activity.invitation.ContributionIncomeActivity
import com.telsano.xian_job.activity.invitation.ExtensionDataActivity
import com.telsano.xian_job.activity.invitation.InvitationActivity
import com.telsano.xian_job.activity.invitation.InvitePosterActivity
import com.telsano.xian_job.model.bus.AnswerRefreshBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend

/** The quiz and the promotion screens. */
@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {
    /**
     * No sign-in: the quiz loads without a token.
     */
    @Test fun quizAnsweredToTheEnd() {
        Backend.start()
        val posted = Posted()
        val screen = open<AnswerActivity>()
        val title = screen.findViewById<TextView>(R.id.tvAnswerTitle)
        val count = screen.findViewById<TextView>(R.id.tvAnswerNum)
        val next = screen.findViewById<TextView>(R.id.butNext)
        val answers = screen.findViewById<RecyclerView>(R.id.rvAnswerList)
        Backend.await { title.text.isNotEmpty() }
        assertEquals("1/3", count.text.toString())
        // Clicking next before choosing an answer leaves the counter at 1/3.
        next.performClick()
        assertEquals("1/3", count.text.toString())
        for (n in 2..3) {
            // After each change of question the list is laid out again, so the first holder is
            // looked up only after this pause.
            pass(50)
            answers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            next.performClick()
            assertEquals("$n/3", count.text.toString())
        }
        // On the last question the next button turns into the submit button.
        assertEquals("提交", next.text.toString())
        assertEquals("任务审核未通过后可以？", title.text.toString())
        pass(50)
        answers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next.performClick()
        // Submitting the last answer finishes the screen at once and posts exactly one
        // AnswerRefreshBus.
        assertTrue(screen.isFinishing)
        assertEquals(1, posted.events.count { it is AnswerRefreshBus })
    }

    @Test fun promotionSummaryTabsSortAndSearch() {
        Backend.start()
        Backend.signIn()
        val screen = open<ExtensionDataActivity>()
        val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
        val rows = screen.findViewById<RecyclerView>(R.id.rvExtensionDataList)
        // Waits for the summary to load before waiting on the list, because the rows come from a
        // separate, later reply.
        Backend.await { text(R.id.tvTotalFirstCount) != "" }
        pass(200)
        Backend.await { rows.adapter!!.itemCount > 0 }
        val levelOne = rows.adapter!!.itemCount
        // The first-level total shown in the summary must equal the number of first-level rows.
        assertEquals(levelOne.toString(), text(R.id.tvTotalFirstCount))
        assertEquals("今日推广收入(元)", text(R.id.tvTodaySpreadTip))
        screen.findViewById<View>(R.id.llTabTotalSpread).performClick()
        assertEquals("累计推广人数(人)", text(R.id.tvTotalSpreadAccountTip))
        assertEquals("4", text(R.id.tvTotalSpreadAccount))
        // The overall total is 4, so the second-level tab has to show the other 4 - levelOne rows.
        // For example, 3 first-level rows leave 1 second-level row.
        screen.findViewById<View>(R.id.tvTabSecondLevelPromotionFriends).performClick()
        pass(200)
        Backend.await { rows.adapter!!.itemCount == 4 - levelOne }
        screen.findViewById<View>(R.id.tvTabFirstLevelPromotionFriends).performClick()
        screen.findViewById<View>(R.id.llLatestRevenue).performClick()
        // Sorting is chosen in a popup dialog. After the reload, the top row has to show the
        // expected name.
        clickInDialog("收益最多")
        assertEquals("收益最多", text(R.id.tvLatestRevenue))
        pass(200)
        Backend.await { rows.findViewHolderForAdapterPosition(0)?.itemView?.let { find(it, "莉莉") } != null }
        // The search runs on the keyboard's search action, not on each change of the text, and it
        // narrows the list to 1 row.
        screen.findViewById<EditText>(R.id.editExtensionId).apply { setText("阿杰"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        pass(200)
        Backend.await { rows.adapter!!.itemCount == 1 }
        screen.findViewById<ImageView>(R.id.ivTaskBackRight).performClick()
        // The icon starts the income screen with PageType 1. That screen is then opened with the
        // same extra to check that it starts.
        assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra("PageType", 0))
        open<ContributionIncomeActivity>("PageType" to 1)
    }

    @Test fun postersShownAndOneSaved() {
        Backend.start()
        Backend.signIn()
        val screen = open<InvitePosterActivity>("ShareUrl" to "http://127.0.0.1/invite?code=QS10001")
        val pager = screen.findViewById<ViewPager>(R.id.vpInvitePoster)
        Backend.await { pager.adapter?.count == 3 }
        // Moves to the middle poster and lets it settle, then checks that the share URL passed in
        // is rendered on that page.
        pager.currentItem = 1
        Backend.settle(200)
        assertTrue(find(pager, "http://127.0.0.1/invite?code=QS10001") != null)
        screen.findViewById<View>(R.id.butGetPosterImg).performClick()
        // Saving writes the image to the app's external pictures dir. Exactly one non-empty .png
        // must be found there.
        val saved = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!
        assertEquals(1, saved.count { it.name.endsWith(".png") && it.length() > 0 })
        // Only checks that the invitation screen starts with both divide extras passed as strings.
        open<InvitationActivity>("FirstFriendDivide" to "10", "TwiceFriendDivide" to "5")
    }
}
