/*
 * Drives the job detail screen under Robolectric against the test backend. Each test signs a user
 * in, opens the detail for a job id passed as the JobId extra and waits until it has loaded. It
 * then clicks views and checks the screen, the intents it starts and the server's collect and
 * apply lists. The signed-in token is kept in a field so that server queries run as the same user.
 * Collect cancellations are recorded over EventBus only when a test registers this instance.
 */
package home

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.qingsongjz.R
import com.mellano.relaxed_job.been.bus.CollectCancelRefreshBus
import com.mellano.relaxed_job.ui.activity.QSJobPostApplyActivity
import com.mellano.relaxed_job.ui.activity.QSJobPostDetailActivity
import com.mellano.relaxed_job.ui.activity.QSModifyResumeActivity
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Backend

/** The job detail against the stand-in; user 13800000001 has a résumé and has collected job 1. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {
    /**
     * Replaced by open on each sign-in and read by collected and the apply-list calls, so those
     * queries see the user the screen was opened for.
     */
    private var token = ""
    /**
     * Filled by onCancel and stays empty unless the test registers this object on the default
     * EventBus.
     */
    private val cancels = ArrayList<CollectCancelRefreshBus>()

    @Subscribe fun onCancel(e: CollectCancelRefreshBus) {
        cancels.add(e)
    }

    @Before fun start() {
        Backend.start()
    }

    /**
     * Signs in before building the activity so the screen loads as that user. It returns only once
     * the title has text and the recommended list has rows, so callers can assert on either.
     */
    private fun open(jobId: Int, phone: String = "13800000001"): QSJobPostDetailActivity {
        token = Backend.signIn(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), QSJobPostDetailActivity::class.java).putExtra("JobId", jobId)
        val detail = Robolectric.buildActivity(QSJobPostDetailActivity::class.java, intent).setup().get()
        Backend.await { detail.binding!!.tvJobTitle.text.isNotEmpty() && (detail.binding!!.rvJobList.adapter?.itemCount ?: 0) > 0 }
        return detail
    }

    /**
     * Index 1 of the relative compound drawables is the top one; the resource id it was created
     * from tells the collected icon from the uncollected one.
     */
    private fun collectIcon(d: QSJobPostDetailActivity) =
        shadowOf(d.binding!!.tvPostJobCollect.compoundDrawablesRelative[1]).createdFromResId

    @Test fun detailShowsTheJobTagsAndRecommendedJobs() {
        val d = open(1)
        with(d.binding!!) {
            assertEquals("商场促销员", tvJobTitle.text.toString())
            assertEquals("150", tvJobPrice.text.toString())
            assertEquals("元/天", tvJobUnit.text.toString())
            assertEquals("联系人：张经理", tvJobConcatName.text.toString())
            assertEquals("（3人已报名）", tvJobSignUp.text.toString())
            assertEquals("轻松人力资源有限公司", tvJobPublisher.text.toString())
            assertEquals(listOf("日结", "短期"), (rvTagList.adapter as BaseQuickAdapter<*, *>).data)
            assertEquals(5, rvJobList.adapter!!.itemCount)
            // Clicks the first recommended row; the intent it starts is checked after the block.
            click(rvJobList, 0)
        }
        assertEquals("招聘详情", d.tvTitle!!.text.toString())
        // The default user already has job 1 collected, so the icon starts in its collected form.
        assertEquals(R.drawable.con_post_detail_collect_pass, collectIcon(d))
        val next = shadowOf(d).nextStartedActivity
        assertEquals(QSJobPostDetailActivity::class.java.name, next.component!!.className)
        // The id only has to be above 1, so the first recommended row must be a job other than the
        // one shown.
        assertTrue(next.getIntExtra("JobId", -1) > 1)
    }

    @Test fun collectAndUncollectChangeTheServerAndTheIcon() {
        // Registered before any click so that the cancel event posted on uncollect reaches
        // onCancel.
        EventBus.getDefault().register(this)
        val d = open(2)
        // Job 2 is not collected for this user, so the icon starts uncollected.
        assertEquals(R.drawable.icon_post_detail_collect, collectIcon(d))
        d.binding!!.tvPostJobCollect.performClick()
        Backend.await { collectIcon(d) == R.drawable.con_post_detail_collect_pass }
        // The server's collect list is checked as well as the icon, so a change that only reached
        // the screen would fail.
        assertTrue(collected().contains(2))
        // Collecting posts no cancel event; exactly one must arrive after the uncollect below.
        assertTrue(cancels.isEmpty())
        d.binding!!.tvPostJobCollect.performClick()
        Backend.await { collectIcon(d) == R.drawable.icon_post_detail_collect }
        assertFalse(collected().contains(2))
        assertEquals(1, cancels.size)
    }

    /**
     * Reads the ids in the server's collect list for the current token.
     */
    private fun collected() = Backend.call("/goodSelect/getCollectList", token = token).getJSONArray("data").map { (it as Map<*, *>)["id"] }

    @Test fun signUpWithoutAResumeShowsTheTipThatOpensTheResume() {
        // This phone belongs to a user without a résumé, so sign-up shows the tip dialog instead
        // of applying.
        val d = open(1, "13900000009")
        d.binding!!.llSignUpJob.performClick()
        val tip = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(tip.isShowing)
        tip.findViewById<android.view.View>(R.id.tvSure).performClick()
        assertEquals(QSModifyResumeActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        // Following the tip to the résumé applies nothing, so the user's apply list stays empty.
        assertEquals(0, Backend.call("/goodSelect/getApplyList", token = token).getJSONArray("data").size)
    }

    @Test fun signUpWithAResumeAppliesDisablesTheButtonAndOpensTheApplications() {
        val d = open(1)
        d.binding!!.llSignUpJob.performClick()
        // The sign-up button becomes disabled once the application has gone through, which is the
        // state awaited here.
        Backend.await { !d.binding!!.llSignUpJob.isEnabled }
        assertEquals(QSJobPostApplyActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        assertEquals(1, Backend.call("/goodSelect/getApplyList", token = token).getJSONArray("data").getJSONObject(0).getIntValue("job_id"))
    }

    @Test fun otherContactTypesOpenTheContactPage() {
        // Job 3 has a contact type that sends sign-up to a contact web page instead of the résumé
        // check.
        val d = open(3)
        d.binding!!.llSignUpJob.performClick()
        val web = shadowOf(d).nextStartedActivity
        assertEquals(WebJobXianActivity::class.java.name, web.component!!.className)
        // The page url ends with /pages/guide, and the title extra is the job's contact name.
        assertTrue(web.getStringExtra("LoadUrl")!!.endsWith("/pages/guide"))
        assertEquals("王专员", web.getStringExtra("WebTitle"))
    }

    @Test fun theTipColoursItsLastTwoCharactersAndHomeClosesTheDetailStack() {
        val first = open(1)
        // Two details are opened so that the home click can be checked against both screens on the
        // stack, not only the top one.
        val second = open(2)
        val tip = second.binding!!.tvFraudPreventionTips.text as Spanned
        val span = tip.getSpans(0, tip.length, ForegroundColorSpan::class.java).single()
        // Exactly one colour span exists and it covers the last two characters, from length minus
        // 2 to length.
        assertEquals(tip.length - 2, tip.getSpanStart(span))
        assertEquals(tip.length, tip.getSpanEnd(span))
        second.binding!!.llJobGoHome.performClick()
        assertTrue(first.isFinishing && second.isFinishing)
    }
}
