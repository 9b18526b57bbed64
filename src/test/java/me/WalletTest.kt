/*
 * Checks that the balance screen shows the signed-in user's balance and that its button routes by
 * that user's state. One seeded number goes to withdrawal with an order target of 2. The other
 * goes to withdrawal settings with IsRealName false and a RemainCount of 3. Each test starts the
 * Backend, signs in, opens the screen, then reads the started intents in the order the clicks made
 * them.
 */
package me

import app.resource.Id
import com.mellano.relaxed_job.ui.activity.BalanceWithdrawalSetActivity
import com.mellano.relaxed_job.ui.activity.QSJobRechargeActivity
import com.mellano.relaxed_job.ui.activity.RechargeRecordActivity
import com.mellano.relaxed_job.ui.activity.WithdrawalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** M4: the balance, the withdraw route chosen by the real-name and binding state, the records route. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test fun boundUserGoesToWithdrawal() {
        Backend.start()
        Backend.signIn("13800000001")
        val activity = Ui.open(QSJobRechargeActivity::class.java)
        assertEquals("12.50", activity.findViewById<android.widget.TextView>(Id.taskAccountMoney).text.toString())
        Ui.click(activity.findViewById(Id.butRecharge))
        val next = Ui.started()!!
        assertEquals(WithdrawalActivity::class.java.name, next.component!!.className)
        // The default of 0 would come back if the extra were absent, so reading 2 shows the screen
        // set it.
        assertEquals(2, next.getIntExtra("OrderTarget", 0))
        // This is read after the withdrawal intent has already been popped, because Ui.started
        // hands back starts in order.
        Ui.click(activity.findViewById(Id.tvRight))
        assertEquals(RechargeRecordActivity::class.java.name, Ui.started()!!.component!!.className)
    }

    @Test fun unboundUserGoesToTheSettings() {
        Backend.start()
        Backend.signIn("13900000009")
        val activity = Ui.open(QSJobRechargeActivity::class.java)
        assertEquals("0.00", activity.findViewById<android.widget.TextView>(Id.taskAccountMoney).text.toString())
        Ui.click(activity.findViewById(Id.butRecharge))
        val next = Ui.started()!!
        assertEquals(BalanceWithdrawalSetActivity::class.java.name, next.component!!.className)
        // The default passed is true, so this passes only when the screen put IsRealName=false on
        // the intent.
        assertFalse(next.getBooleanExtra("IsRealName", true))
        assertEquals(3, next.getIntExtra("RemainCount", 0))
    }
}
