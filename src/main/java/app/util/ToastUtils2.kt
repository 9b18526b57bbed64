/*
 * Shows either a plain system toast, limited to one per second, or a centered toast with a custom
 * layout whose icon depends on a type. The type used by show2 is shared state: setToastType sets
 * it for the next show2, and every showWithType call resets it to 3, so a set type applies to one
 * toast only.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.jz.qingsongjz.R
import ok.PreferenceUtils

@SuppressLint("ShowToast")
object ToastUtils2 {
    /**
     * 3 selects the error icon. It is both the starting value and the value restored after every
     * custom toast.
     */
    private var toastType = 3

    // 防抖机制
    private var lastShowTime: Long = 0
    private const val SHORT_DURATION = 1000L // 1秒防抖

    /**
     * 防抖显示Toast
     *
     * 在短时间内多次调用时，仅显示第一次，避免重复弹出
     *
     * @param context 上下文
     * @param msg 消息内容
     */
    fun showThrottled(context: Context, msg: String) {
        if (!PreferenceUtils.isNotEmpty(msg)) {
            return
        }
        val now = System.currentTimeMillis()
        // More than 1000 ms must pass since the last toast shown. Skipped calls don't update
        // lastShowTime. For example, after a toast at 0 ms, a call at 1000 ms is skipped and a
        // call at 1001 ms is shown.
        if (now - lastShowTime > SHORT_DURATION) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            lastShowTime = now
        }
    }

    fun setToastType(type: Int) {
        toastType = type
    }


    private val LOCK = Any()
    private var inflater: LayoutInflater? = null

    /**
     * 根据 toastType 显示 Toast
     *
     * @param context 上下文
     * @param msg 消息内容
     */
    fun show2(context: Context, msg: String) {
        showWithType(context, msg, toastType)
    }

    /**
     * 显示指定类型的 Toast
     *
     * @param context 上下文
     * @param msg 消息内容
     * @param type Toast 类型：1-普通，2-成功，3-错误
     */
    fun showWithType(context: Context, msg: String, type: Int) {
        // The lock serializes creating the inflater and resetting the shared type. The inflater
        // comes from the first caller's context and is reused for every later call.
        synchronized(LOCK) {
            if (inflater == null) {
                inflater = LayoutInflater.from(context)
            }
            val toastView = inflater?.inflate(R.layout.toast_layout, null)
            val toast = Toast(context.applicationContext)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toastView!!.apply {
                val textView: TextView = findViewById(R.id.tvToastContent)
                textView.text = msg
                val ivToastMark: AppCompatImageView = findViewById(R.id.ivToastMark)
                ivToastMark.visibility = View.VISIBLE
                when (type) {
                    1 -> {
                        ivToastMark.visibility = View.GONE
                    }
                    2 -> {
                        ivToastMark.setImageResource(R.drawable.icon_toast_mark_success)
                    }
                    3 -> {
                        ivToastMark.setImageResource(R.drawable.icon_toast_mark)
                    }
                    else -> {
                        ivToastMark.setImageResource(R.drawable.icon_toast_mark)
                    }
                }
                toast.view = this
            }
            toast.show()
            // This runs after every custom toast, including the ones from showPlain and from an
            // explicit type, so the next show2 falls back to the error icon.
            setToastType(3)
        }
    }

    /**
     * 显示默认类型的 Toast（无标记图标）
     *
     * @param context 上下文
     * @param msg 消息内容
     */
    fun showPlain(context: Context, msg: String) {
        showWithType(context, msg, 1)
    }
}
