/*
 * Clears the user's local data by writing empty strings to the Token, aCode, phone and photo keys
 * and setting KEY_NOTICE to false.
 */
package app.util

import ok.PreferenceUtils

object UserCacheCleaner {

    /**
     * 清除用户缓存信息
     */
    fun clearUserCache() {
        PreferenceUtils.getInstance().putString("Token", "")
        PreferenceUtils.getInstance().putString("aCode", "")
        PreferenceUtils.getInstance().putString("phone", "")
        PreferenceUtils.getInstance().putString("photo", "")
        PreferenceUtils.getInstance().putBoolean("KEY_NOTICE", false)
    }
}
