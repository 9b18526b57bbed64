/*
 * Builds the main screen, switches to its Me tab and checks what the tab shows for users with each
 * certification status. It also checks that each entry opens its screen and that logout clears the
 * stored session and leads back through login. meTab calls Backend.start, writes the packet flag
 * into the config and signs in before building the activity, so a test can call it again for
 * another user. open clicks a view and returns the started intent, or null when nothing was
 * started.
 */
package me

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.resource.Id
import app.ui.MeFragment
import com.blankj.utilcode.util.SPUtils
import com.mellano.relaxed_job.EasyJobMainActivity
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import com.mellano.relaxed_job.ui.activity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** M1, M2, S3: the Me tab as the main screen shows it, the screen each entry opens, and logout. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /** The main screen with its Me tab shown for [phone] (signed in) and its data loaded. */
    private fun meTab(phone: String?, packet: Int = 1): View {
        // The packet flag is written before the screen loads, so the wallet row reflects it.
        Backend.start().db.getJSONObject("config")["showPacket"] = packet
        // A null phone skips sign-in and gives the signed-out case.
        phone?.let { Backend.signIn(it) }
        val main = Robolectric.buildActivity(EasyJobMainActivity::class.java).setup().get()
        Ui.click(main.findViewById(Id.fvMe))
        // single requires exactly one MeFragment to be attached; its root view is what the tests
        // search.
        return main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().requireView()
    }

    @Test fun profileForEachStatus() {
        var me = meTab("13800000001")
        // This user sees the publish entries, which the failed and pending users below do not.
        assertTrue(Ui.texts(me).containsAll(listOf("ID:10001", "12.50", "发布职位", "我的发布")))
        me = meTab("13800000003")
        assertTrue(Ui.texts(me).containsAll(listOf("审核失败", "营业执照不清晰，请重新上传")))
        assertFalse(Ui.texts(me).contains("我的发布"))
        me = meTab("13800000002")
        assertTrue(Ui.texts(me).contains("审核中"))
        // While under review the reason view is INVISIBLE rather than GONE, so it still takes up
        // its space.
        assertEquals(View.INVISIBLE, me.findViewById<View>(Id.tvEnterpriseCertificationReason).visibility)
        me = meTab("13900000007")
        // A user with no certification sees the entry label and a zero balance.
        assertTrue(Ui.texts(me).containsAll(listOf("企业认证", "0.00")))
        assertFalse(Ui.texts(me).contains("审核中") || Ui.texts(me).contains("我的发布"))
    }

    @Test fun walletHiddenWhenThePacketIsOff() {
        val me = meTab("13800000001", packet = 0)
        assertEquals(View.GONE, me.findViewById<View>(Id.llMeWallet).visibility)
        // With the packet off, both the wallet row and its spacer are gone.
        assertEquals(View.GONE, me.findViewById<View>(Id.viewSpace).visibility)
    }

    @Test fun signedOutShowsTheServerMessage() {
        val me = meTab(null)
        assertEquals("请先登录", Ui.toast())
        // Signed out, the server's message appears as a toast and the phone text stays empty.
        assertEquals("", me.findViewById<android.widget.TextView>(Id.tvWorkPhone).text.toString())
    }

    /** Clicks [id] and returns the screen it opened (null for none), with the started intent. */
    private fun open(me: View, id: Int) = Ui.click(me.findViewById(id)).let { Ui.started() }

    @Test fun eachEntryOpensItsScreen() {
        var me = meTab("13800000001")
        val fixed = mapOf(Id.ivHead to UseBaseInfoQSActivity::class.java, Id.llMeMore to QSMeMoreActivity::class.java,
            Id.llMeCollect to CollectXianActivity::class.java, Id.llMeWallet to QSJobRechargeActivity::class.java,
            Id.llMeResume to QSModifyResumeActivity::class.java, Id.llApplyWork to QSJobPostApplyActivity::class.java,
            Id.llMeCancelAccount to AccountCancellationActivity::class.java, Id.llMeSuggestion to QSJobSuggestionActivity::class.java,
            Id.llMeBusinessCooperation to BusinessCooperationActivity::class.java,
            Id.llEnterpriseCertification to PostingRecruitmentWorkRelaxedActivity::class.java,
            Id.llPublishWork to SentRecruitWorkRelaxedActivity::class.java)
        // Each fixed entry must start the mapped activity; the !! fails the test if a click starts
        // nothing.
        fixed.forEach { (id, screen) -> assertEquals(screen.name, open(me, id)!!.component!!.className) }
        val privacy = open(me, Id.llMeYSProtocol)!!
        assertEquals(1, privacy.getIntExtra("WebType", 0))
        val service = open(me, Id.llCustomerUser)!!
        assertEquals(WebJobXianActivity::class.java.name, service.component!!.className)
        // The service page url is the backend's base url plus /pages/service.
        assertEquals(Backend.server.baseUrl + "/pages/service", service.getStringExtra("LoadUrl"))

        me = meTab("13800000003")
        // For the failed status, both the certification entry and the publish entry open the
        // certification form in modify mode.
        for (id in listOf(Id.llEnterpriseCertification, Id.llPublishWork)) {
            val form = open(me, id)!!
            assertEquals(EnterpriseCertificationWorkActivity::class.java.name, form.component!!.className)
            assertTrue(form.getBooleanExtra("IsModify", false))
        }
        me = meTab("13800000002")
        // While under review the certification entry starts nothing, and publish opens the status
        // screen.
        assertNull(open(me, Id.llEnterpriseCertification))
        assertEquals(EnterpriseCertificationWorkStatusActivity::class.java.name, open(me, Id.llPublishWork)!!.component!!.className)
        me = meTab("13900000007")
        // A user with no certification opens the form without any IsModify extra.
        assertFalse(open(me, Id.llEnterpriseCertification)!!.hasExtra("IsModify"))
    }

    @Test fun logoutThenSignIn() {
        val me = meTab("13800000001")
        val intent = open(me, Id.llLoginOut)!!
        // Logout clears both the stored token and the user id.
        assertEquals("", SPUtils.getInstance().getString("Token") + SPUtils.getInstance().getString("UserID"))
        // Logout also sets the offline flag and finishes the main screen.
        assertTrue(SPUtils.getInstance().getBoolean("IsOffLineState"))
        assertTrue((me.context as AppCompatActivity).isFinishing)

        // The login screen is built from the intent that logout started, so sign-in runs as it
        // would after logging out.
        val login = Robolectric.buildActivity(LoginJobEasyActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(Id.editPhone).setText("13800000004")
        Ui.click(login.findViewById(Id.butSendCode))
        // The code is read back from what the backend issued for this phone, so no fixed code is
        // needed.
        login.findViewById<EditText>(Id.editCode).setText(Backend.server.lastCode("13800000004"))
        Ui.click(login.findViewById(Id.butLogin))
        // The new user id shows that a different user is signed in after logout.
        assertEquals("10004", SPUtils.getInstance().getString("UserID"))
        assertEquals(EasyJobMainActivity::class.java.name, Ui.started()!!.component!!.className)
    }
}
