/*
 * Drives three Me-area screens against the in-test Backend: cancelling an account through a
 * dialog, copying the cooperation address to the clipboard, and routing two paths to their
 * activities. Each test starts the Backend first. The cancellation test also signs in first, so it
 * holds a token it can check against the server afterwards. Ui.click settles the Backend after
 * each click, so the server's answers arrive before the assertions run.
 */
package me

import android.content.ClipboardManager
import android.content.Context
import app.resource.Id
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import com.mellano.relaxed_job.ui.activity.AccountCancellationActivity
import com.mellano.relaxed_job.ui.activity.BusinessCooperationActivity
import com.mellano.relaxed_job.ui.activity.ReportActivity
import com.mellano.relaxed_job.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend

/** M13: account cancellation and business cooperation; the routes the Me area serves land on their screens. */
@RunWith(RobolectricTestRunner::class)
class SmallScreensTest {
    @Test fun accountCancelledOnTheServer() {
        Backend.start()
        val token = Backend.signIn("13800000002")
        val activity = Ui.open(AccountCancellationActivity::class.java)
        Ui.click(activity.findViewById(Id.butAccountCancel))
        // The cancellation is confirmed with the button that has this text. The button is looked
        // up in the decor view of the latest dialog.
        Ui.click(Ui.byText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        // The old token is checked against the server: user info now answers with code "-1".
        // Separately, the stored Token is emptied on the device.
        assertEquals("-1", Backend.call("/user/getUserInfo", token = token).getString("code"))
        assertEquals("", SPUtils.getInstance().getString("Token"))
        // Ui.started pops the oldest queued start. The sign-in screen therefore has to be the
        // first activity this test started.
        assertEquals(LoginJobEasyActivity::class.java.name, Ui.started()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test fun emailCopied() {
        Backend.start()
        val activity = Ui.open(BusinessCooperationActivity::class.java)
        Ui.click(activity.findViewById(Id.tvEmail))
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("business@qingsongjz.example", clip.getItemAt(0).text.toString())
    }

    @Test fun routesLand() {
        Backend.start()
        for ((path, screen, title) in listOf(Triple("/UseInfo/ReportActivity", ReportActivity::class.java, "举报"),
                Triple("/splash/SplashActivity", SplashActivity::class.java, "轻松兼职"))) {
            // Each path is navigated with the same boolean extra. The intent it starts is then
            // built into its activity, so the test can check that the screen's only visible text
            // is the expected title.
            ARouter.getInstance().build(path).withBoolean("IsGoodSelectAppChat", true).navigation()
            val intent = Ui.started()!!
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(listOf(title), Ui.texts(org.robolectric.Robolectric.buildActivity(screen, intent).setup().get()))
        }
    }
}
