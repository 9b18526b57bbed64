package helper

import app.util.UserCacheCleaner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import store.LocalStore

/** The signed-in user, as sign-in stored it (Token, UserID). */
object UserManager {
    class UserInfo(val id: String, val managerRole: String)

    fun isLogin(): Boolean = LocalStore.getInstance().getString("Token").isNotEmpty()

    fun getUserInfo(): UserInfo =
        UserInfo(SPUtils.getInstance().getString("UserID", ""), SPUtils.getInstance().getString("ManagerRole", ""))

    /** Forgets the user and opens the sign-in screen. */
    fun logout() {
        UserCacheCleaner.clearUserCache()
        SPUtils.getInstance().remove("UserID")
        ARouter.getInstance().build("/Login/LoginJobActivity").navigation()
    }
}
