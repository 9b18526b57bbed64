package store

import com.blankj.utilcode.util.SPUtils

/**
 * The app's key/value settings ("country", "language", "Token", ...). It reads the default
 * SPUtils preferences, which ok.PreferenceUtils and SPUtils.put write too.
 */
class LocalStore private constructor() {

    /** The stored text for [key], or "" when nothing is stored. */
    fun getString(key: String): String = SPUtils.getInstance().getString(key, "")

    companion object {
        private val instance = LocalStore()

        @JvmStatic
        fun getInstance(): LocalStore = instance
    }
}
