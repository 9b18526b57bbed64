/*
 * Covers the settings screen, the phone change screen and the two password screens, each against a
 * freshly started backend. Outcomes are checked on three levels: the views, the app's stored
 * preferences and LocalStore, and the server answering with the old token or the new credentials.
 * Posted is registered before the screen under test opens, so it records every EventBus post that
 * screen makes. Replies from the server are awaited on the main looper, while the countdown and
 * the cache clearing use pass() on the app's clock.
 */
package taskscreens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dravovik.libcommon.been.bus.LoginResultBus
import com.jz.qingsongjz.R
import com.kyleduo.switchbutton.SwitchButton
import com.telsano.xian_job.activity.use.CancelAccountActivity
import com.telsano.xian_job.activity.use.ModifyPasswordActivity
import com.telsano.xian_job.activity.use.ModifyPhoneActivity
import com.telsano.xian_job.activity.use.SetActivity
import com.telsano.xian_job.activity.use.SetPasswordActivity
import com.telsano.xian_job.model.bus.SignIntentHallBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import store.LocalStore
import testing.Backend
import java.io.File

/** Settings, phone change and the two password screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Sets the text directly, which fires the EditText's text watchers, so a submit button that
     * depends on the fields updates at once.
     */
    private fun type(screen: android.app.Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    @Test fun cacheClearedSwitchesStoredLogoutConfirmed() {
        Backend.start()
        val token = Backend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The route is resolved through ARouter. This relies on Backend.start() having given
        // ARouter's internals the test application as context. The started Intent is checked, not
        // a live screen.
        ARouter.getInstance().build("/Mine/SetActivity").navigation()
        assertEquals(SetActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A 2048-byte file in the cache dir is why the size reads 2.00KB, which is 2048 / 1024
        // shown with two decimals.
        val cached = File(app.cacheDir, "page.bin").apply { writeBytes(ByteArray(2048)) }
        val posted = Posted()
        val screen = open<SetActivity>()
        val size = screen.findViewById<TextView>(R.id.tvCacheSize)
        assertEquals("2.00KB", size.text.toString())
        screen.findViewById<View>(R.id.llCleanData).performClick()
        // Clearing runs as delayed work, so the app's clock is moved 1600 ms forward before the
        // size and the file are checked.
        pass(1600)
        assertEquals("0.00KB", size.text.toString())
        assertFalse(cached.exists())
        screen.findViewById<SwitchButton>(R.id.sb_use_voice).performClick()
        assertTrue(SPUtils.getInstance().getBoolean("VoicePlay"))
        screen.findViewById<View>(R.id.btn_login).performClick()
        // Logging out asks for confirmation in a dialog, and the confirm button in that dialog
        // starts the sign-out.
        clickInDialog("确定")
        Backend.await { screen.isFinishing }
        assertEquals("", LocalStore.getInstance().getString("Token"))
        // The server rejects the old token with code -1, so the sign-out also reached the server,
        // not only the local store.
        assertEquals("-1", Backend.call("/user/getUserInfo", token = token).getString("code"))
        // Exactly one SignIntentHallBus must be posted, with index 0.
        assertEquals(0, posted.events.filterIsInstance<SignIntentHallBus>().single().index)
    }

    @Test fun phoneCodeSentWithCountdownAndBound() {
        Backend.start()
        val token = Backend.signIn()
        val screen = open<ModifyPhoneActivity>()
        val getCode = screen.findViewById<TextView>(R.id.tv_get_code)
        val submit = screen.findViewById<View>(R.id.butModify)
        type(screen, R.id.editModifyPhone, "13912345678")
        // Submit stays disabled while only the phone number is filled in.
        assertFalse(submit.isEnabled)
        getCode.performClick()
        Backend.await { getCode.text.toString() == "重新获取(59s)" }
        assertFalse(getCode.isEnabled)
        // The countdown text is checked once right after the code is sent and again after 1000 ms
        // on the app's clock, so it drops by one per second.
        pass(1000)
        assertEquals("重新获取(58s)", getCode.text.toString())
        // The code is read from the server's record of what it issued for this phone.
        type(screen, R.id.editModifySms, Backend.server.lastCode("13912345678")!!)
        assertTrue(submit.isEnabled)
        submit.performClick()
        Backend.await { screen.isFinishing }
        // The server now returns the new phone in the user's info, so the change was saved there.
        assertEquals("13912345678", Backend.call("/user/getUserInfo", token = token).getJSONObject("data").getString("phone"))
    }

    @Test fun passwordSetWithItsChecks() {
        Backend.start()
        Backend.signIn("13900000008")
        val posted = Posted()
        val screen = open<SetPasswordActivity>()
        val submit = screen.findViewById<View>(R.id.btn_setPassword)
        type(screen, R.id.set_login_password, "abc123")
        // Submit stays disabled until the confirm field also has text.
        assertFalse(submit.isEnabled)
        type(screen, R.id.set_re_login_passWord, "abc124")
        submit.performClick()
        // The mismatch is checked right away, with no await, so this check runs locally and sends
        // nothing to the server.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        type(screen, R.id.set_re_login_passWord, "abc123")
        submit.performClick()
        Backend.await { screen.isFinishing }
        assertEquals("1", SPUtils.getInstance().getString("IsSetPassword"))
        assertTrue(posted.events.filterIsInstance<LoginResultBus>().single().success)
        // Code "1" from a password login shows the server stored the new password.
        assertEquals("1", Backend.call("/user/pwdLogin", mapOf("phone" to "13900000008", "password" to "abc123")).getString("code"))
    }

    @Test fun passwordChangedWithItsChecks() {
        Backend.start()
        // Signs in through the login screen itself, so the app's stored state is the same as after
        // a real login. This user has a password, which is why liner1 is shown.
        Backend.signInOnScreen("13800000001")
        val screen = open<ModifyPasswordActivity>()
        val submit = screen.findViewById<View>(R.id.btModifyPassword)
        assertTrue(screen.findViewById<View>(R.id.liner1).isShown)
        type(screen, R.id.modify_new_password, "654321")
        type(screen, R.id.modify_sure_passWord, "654321")
        // Submit stays disabled while the old-password field is empty.
        assertFalse(submit.isEnabled)
        type(screen, R.id.modify_old_password, "000000")
        submit.performClick()
        // A wrong old password is rejected by the server: a toast is shown and the screen stays
        // open.
        Backend.await { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        assertFalse(screen.isFinishing)
        type(screen, R.id.modify_old_password, "123456")
        submit.performClick()
        Backend.await { screen.isFinishing }
        assertEquals("1", Backend.call("/user/pwdLogin", mapOf("phone" to "13800000001", "password" to "654321")).getString("code"))
    }

    @Test fun settingsOpenPasswordAndCancelTheAccount() {
        Backend.start()
        val token = Backend.signIn()
        val settings = open<SetActivity>()
        // Clicking each settings row is checked only through the Intent it starts. The cancel
        // screen is then opened on its own.
        settings.findViewById<View>(R.id.llSetModifyPassword).performClick()
        assertEquals(ModifyPasswordActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.findViewById<View>(R.id.llSetCancelAccount).performClick()
        assertEquals(CancelAccountActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        val cancel = open<CancelAccountActivity>()
        cancel.findViewById<View>(R.id.butTaskCancelAccount).performClick()
        // Cancelling the account closes both the cancel screen and the settings screen still open
        // beneath it. The server then rejects the token.
        Backend.await { settings.isFinishing && cancel.isFinishing }
        assertEquals("-1", Backend.call("/user/getUserInfo", token = token).getString("code"))
    }
}
