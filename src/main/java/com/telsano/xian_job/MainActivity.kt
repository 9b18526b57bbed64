/*
 * Hosts the task hall. On a first creation it posts for the index config and stores
 * indexTopShowType in MMKV. In the request's onFinish it puts HomeFragment into the container and
 * loads the unread count. The unread state is not drawn here; it is posted as a SystemMsgBus
 * event. Between register in onCreate and unregister in onDestroy, the activity also listens for
 * SignIntentHallBus events.
 */
package com.telsano.xian_job

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.util.MmkvHolder
import com.alibaba.fastjson.JSON
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.invitation.InvitationActivity
import com.telsano.xian_job.fragment.HomeFragment
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.bus.SystemMsgBus
import com.telsano.xian_job.model.bus.TaskRefreshBus
import http.HttpRequest
import http.JsonCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The task hall: loads the index settings (MMKV IndexTopShowType), then shows HomeFragment. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_main)
        // Registration comes before the early return, so a recreated activity still receives hall
        // events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        // When the activity is recreated from saved state, the config request and the fragment
        // setup are skipped.
        if (savedInstanceState != null) return
        HttpRequest.getInstance().post(this, "/index/getConfig", "", object : JsonCallback(this) {
            override fun onData(data: String) {
                // A missing field is stored as 0, since getIntValue gives 0 for it.
                MmkvHolder.getKv().encode("IndexTopShowType", JSON.parseObject(data).getIntValue("indexTopShowType"))
            }

            override fun onFinish() {
                // The fragment is added in onFinish, so when the config request returned data the
                // value is already stored before HomeFragment is created.
                supportFragmentManager.beginTransaction().replace(R.id.flTaskMain, HomeFragment()).commitNowAllowingStateLoss()
                loadUnread()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // No fragment exists on the first resume, so this is skipped then; onFinish does that
        // first load.
        if (supportFragmentManager.fragments.isNotEmpty()) loadUnread()
    }

    /** The message icon's red dot: unread notices or system messages (signed-in users only). */
    private fun loadUnread() {
        HttpRequest.getInstance().post(this, "/user/getUnreadCount", "", object : JsonCallback(this) {
            override fun onData(data: String) {
                // A missing isShowRedBot reads as false.
                EventBus.getDefault().post(SystemMsgBus(JSON.parseObject(data).getBooleanValue("isShowRedBot")))
            }

            // Failures are ignored, so no event is posted and the dot keeps its last state.
            override fun onFail(code: Int, msg: String) {}
        })
    }

    /** A request of the hall failed with HTTP [code] (-1: no connection). */
    fun handleErrorCode(code: Int) {
        // For example, a code of 500 shows the busy message with 500 in the brackets.
        Toast.makeText(this, if (code == -1) "网络连接失败，请检查网络" else "服务器繁忙（$code），请稍后重试", Toast.LENGTH_SHORT).show()
    }

    /** 2 opens the invitation; anything else comes back to the hall, which reloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignIntentHall(bus: SignIntentHallBus) {
        // Any index other than 2 posts TaskRefreshBus(true) for listeners to reload.
        if (bus.index == 2) {
            startActivity(Intent(this, InvitationActivity::class.java))
        } else {
            EventBus.getDefault().post(TaskRefreshBus(true))
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
