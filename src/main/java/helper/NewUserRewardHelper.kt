/*
 * Shows the new-user reward popup with the award amount and claims the reward when its button is
 * tapped. The follow-up callback runs when the popup closes. With no context, or when the flag is
 * off, the callback runs immediately instead.
 */
package helper

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.jz.qingsongjz.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import http.HttpRequest
import http.JsonCallback

/** The new-user red packet: offered while not taken; [then] runs once it is closed (or at once without it). */
object NewUserRewardHelper {
    fun showNewUserReward(context: Context?, totalAward: String, redTanchuang: Boolean, then: () -> Unit) {
        if (context == null || !redTanchuang) return then()
        // Taps outside the popup do not dismiss it.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(RewardPop(context, totalAward, then)).show()
    }

    private class RewardPop(context: Context, private val totalAward: String, private val then: () -> Unit) : CenterPopupView(context) {
        override fun getImplLayoutId(): Int = R.layout.pop_new_user_reward

        override fun onCreate() {
            // The amount is shown as given with 元 appended, so "8.8" reads "8.8元".
            findViewById<TextView>(R.id.tvNewUserAward).text = "${totalAward}元"
            findViewById<TextView>(R.id.butReceiveNewUser).setOnClickListener {
                HttpRequest.getInstance().post(context, "/user/receiveNewUserAward", "", object : JsonCallback(context) {
                    override fun onBody(body: String) {
                        Toast.makeText(context, JSON.parseObject(body).getString("msg"), Toast.LENGTH_SHORT).show()
                    }
                })
                // Dismisses without waiting for the claim reply, so the reply's toast appears
                // after the popup has gone.
                dismiss()
            }
        }

        /**
         * then runs on every dismissal, so the follow-up happens whether or not the claim
         * succeeded.
         */
        override fun onDismiss() = then()
    }
}
