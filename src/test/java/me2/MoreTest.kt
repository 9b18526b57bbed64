/*
 * Clicks each row of the more screen in turn and checks which activity it started. Logout comes
 * last, after which the stored Token must be empty.
 */
package me2

import app.resource.Id
import com.blankj.utilcode.util.SPUtils
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import com.mellano.relaxed_job.ui.activity.AccountCancellationActivity
import com.mellano.relaxed_job.ui.activity.CompanyQualificationXianActivity
import com.mellano.relaxed_job.ui.activity.QSMeMoreActivity
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import me.Ui
import testing.Backend

/** M10 more: each row opens its screen; logout forgets the user and opens the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
    @Test fun rowsAndLogout() {
        Backend.start()
        Backend.signIn()
        val a = Ui.open(QSMeMoreActivity::class.java)
        // A Kotlin mapOf keeps insertion order, so logout is clicked last, after the other rows
        // have been checked while still signed in. Each click's intent is popped by Ui.started
        // before the next click, which keeps the checks one-to-one.
        mapOf(Id.llUserProtocol to WebJobXianActivity::class.java, Id.llUserCancelAccount to AccountCancellationActivity::class.java,
            Id.llCompanyQualification to CompanyQualificationXianActivity::class.java, Id.butLoginOut to LoginJobEasyActivity::class.java)
            .forEach { (id, cls) -> Ui.click(a.findViewById(id)); assertEquals(cls.name, Ui.started()!!.component!!.className) }
        // An emptied Token is how the logout's forgetting of the user shows up locally.
        assertEquals("", SPUtils.getInstance().getString("Token"))
    }
}
