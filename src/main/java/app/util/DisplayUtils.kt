/*
 * Converts dp to pixels, reads the app's version name (an empty string if that fails), and checks
 * whether a stored splash timestamp is more than two minutes old.
 */
package app.util

import android.content.Context
import com.blankj.utilcode.util.SPUtils

object DisplayUtils {

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getVersionName(context: Context): String {
        return try {
            // 获取packagemanager的实例
            val packageManager = context.packageManager
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            packInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // 是否过期
    fun isSplashExpired(): Boolean {
        // Reading uses up the timestamp: it is reset to -1, so later calls return false until a
        // new time is stored.
        val openSplashTime = SPUtils.getInstance().getLong("openSplashTime", -1)
        if (openSplashTime == -1L) {
            return false
        }
        // 计算时间差
        val duration = System.currentTimeMillis() - openSplashTime

        // 每次读取完数据就 重置openSplashTime 为 -1
        val splashExpired = duration > 2 * 60 * 1000
        // 重置时间
        SPUtils.getInstance().put("openSplashTime", -1L)
        return splashExpired
    }


}
