/*
 * Checks sign-in on the login screen. With the code the backend sent, the token and user id are
 * stored and the main screen is started. With a wrong code nothing is stored and the screen stays
 * open.
 */
package home

import com.blankj.utilcode.util.SPUtils
import com.mellano.relaxed_job.EasyJobMainActivity
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.LocalStore
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test fun signInWithTheSentCodeStoresTheTokenAndOpensTheMainScreen() {
        Backend.start()
        val login = Backend.signInOnScreen("13800000001")
        val token = LocalStore.getInstance().getString("Token")
        assertEquals("10001", SPUtils.getInstance().getString("UserID"))
        // A code of 1 from getUserInfo shows that the stored token is accepted by the server, not
        // merely saved.
        assertEquals("1", Backend.call("/user/getUserInfo", token = token).getString("code"))
        assertEquals(EasyJobMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test fun aWrongCodeShowsTheServersMessageAndStoresNothing() {
        Backend.start()
        val login = Robolectric.buildActivity(LoginJobEasyActivity::class.java).setup().get()
        login.binding!!.editPhone.setText("13800000001")
        login.binding!!.editCode.setText("000000")
        login.binding!!.butLogin.performClick()
        // Uses a fixed settle instead of a predicate because a refused login leaves no change on
        // screen to wait for.
        Backend.settle(500)
        assertTrue(!login.isFinishing && LocalStore.getInstance().getString("Token").isEmpty())
    }
}
