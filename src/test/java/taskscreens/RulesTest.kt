/*
 * Checks single rules of the account, quiz and list screens, each in its own fresh backend. State
 * is read in two ways: through the server's own endpoints (Backend.call with the session token)
 * and through the views and toasts the app shows. Backend.await polls the main looper for replies
 * from the server. pass() moves the app's clock forward so delayed work such as countdowns and
 * quiz marking can run.
 */
package taskscreens

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.PlatformNoticeActivity
import com.telsano.xian_job.activity.SystemMsgActivity
import com.telsano.xian_job.activity.active.AnswerActivity
import com.telsano.xian_job.activity.use.ModifyPasswordActivity
import com.telsano.xian_job.activity.use.ModifyPhoneActivity
import com.telsano.xian_job.activity.use.SetActivity
import com.telsano.xian_job.activity.use.SetPasswordActivity
import com.telsano.xian_job.activity.use.ShieldActivity
import com.telsano.xian_job.model.bus.WXAuthResultBus
import com.telsano.xian_job.model.bus.WeiXin
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import store.LocalStore
import testing.Backend

/** The rules the task screens rest on: binding, empty lists, sign-in, password modes, the code countdown, the quiz marks. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Reads the server's binding record for the token. This is the server's view of the account,
     * independent of what the screen displays.
     */
    private fun bindInfo(token: String) = Backend.call("/user/getBindInfo", token = token).getJSONObject("data")

    @Test fun weChatIsBoundOnlyWhileNotBoundYet() {
        Backend.start()
        val token = Backend.signIn("13900000007")
        open<SetActivity>()
        // The settings screen has to be open because it is the subscriber that turns this event
        // into a bind request.
        EventBus.getDefault().post(WeiXin("AAAA1111"))
        Backend.await { bindInfo(token).getBooleanValue("isBindWx") }
        EventBus.getDefault().post(WXAuthResultBus(true))
        Backend.settle(500)
        // A second code arrives after the account is already bound. The nickname still ends in the
        // first code's last four characters, which shows this code was not bound.
        EventBus.getDefault().post(WeiXin("BBBB2222"))
        Backend.settle(500)
        assertEquals("微信用户1111", bindInfo(token).getString("bindWxNickName"))
    }

    @Test fun emptyListsShowTheirEmptyText() {
        Backend.start()
        Backend.signIn()
        // Both arrays are emptied before the screens open, so their first load returns no rows.
        Backend.server.db.getJSONArray("notices").clear()
        Backend.server.db.getJSONArray("sysMsgs").clear()
        val notices = open<PlatformNoticeActivity>()
        Backend.await { find(notices.window.decorView, "暂无平台通知") != null }
        val messages = open<SystemMsgActivity>()
        Backend.await { find(messages.window.decorView, "暂无系统公告") != null }
        // The list view is hidden while the empty text is shown.
        assertFalse(messages.findViewById<View>(R.id.rv).isShown)
    }

    @Test fun signedOutUserIsAskedToSignIn() {
        Backend.start()
        // No sign-in here, so no token is stored. The screen shows a toast instead of loading and
        // its adapter stays empty.
        val screen = open<ShieldActivity>()
        Backend.await { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertEquals(0, screen.recyclerView.adapter!!.itemCount)
    }

    @Test fun passwordModesAndClosingTheFirstPassword() {
        Backend.start()
        // This phone has no password yet, so the old-password row (liner1) is hidden at first.
        // After the new password is saved, a second open shows that row.
        Backend.signIn("13900000006")
        val set = open<ModifyPasswordActivity>()
        assertFalse(set.findViewById<View>(R.id.liner1).isShown)
        set.findViewById<EditText>(R.id.modify_new_password).setText("qwe123")
        set.findViewById<EditText>(R.id.modify_sure_passWord).setText("qwe123")
        set.findViewById<View>(R.id.btModifyPassword).performClick()
        Backend.await { set.isFinishing }
        assertTrue(open<ModifyPasswordActivity>().findViewById<View>(R.id.liner1).isShown)
        val first = open<SetPasswordActivity>()
        // Closing the first-password screen also clears the stored Token, leaving the user signed
        // out.
        first.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(first.isFinishing)
        assertEquals("", LocalStore.getInstance().getString("Token"))
    }

    @Test fun codeIsRequestedForAValidPhoneAndAgainAfterTheCountdown() {
        Backend.start()
        Backend.signIn()
        val screen = open<ModifyPhoneActivity>()
        val getCode = screen.findViewById<TextView>(R.id.tv_get_code)
        screen.findViewById<EditText>(R.id.editModifyPhone).setText("123")
        // With an invalid number the request is refused locally: a toast is shown and the button
        // stays enabled.
        getCode.performClick()
        Backend.await { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        assertTrue(getCode.isEnabled)
        screen.findViewById<EditText>(R.id.editModifyPhone).setText("13912345679")
        getCode.performClick()
        Backend.await { !getCode.isEnabled }
        // Moves the app's clock forward by the full 60 s countdown. The button text changes to the
        // retry text and the button is enabled again.
        pass(60_000)
        assertEquals("重新获取", getCode.text.toString())
        assertTrue(getCode.isEnabled)
    }

    @Test fun quizMarksTheChosenAndTheRightAnswer() {
        Backend.start()
        val screen = open<AnswerActivity>()
        val answers = screen.findViewById<RecyclerView>(R.id.rvAnswerList)
        Backend.await { answers.adapter!!.itemCount == 3 }
        // Gives the answer list time to lay out, so that view holders exist for
        // findViewHolderForAdapterPosition.
        pass(50)
        answers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pass(50)
        val colour = { i: Int -> (answers.findViewHolderForAdapterPosition(i)!!.itemView.background as ColorDrawable).color }
        // Position 0 was chosen and is marked with one colour, position 1 with another (it is the
        // right answer here), and the answer that is neither stays white.
        assertEquals(Color.parseColor("#F08A8A"), colour(0))
        assertEquals(Color.parseColor("#8BD48B"), colour(1))
        assertEquals(Color.WHITE, colour(2))
    }
}
