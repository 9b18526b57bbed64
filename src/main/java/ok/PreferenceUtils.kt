package ok

import com.blankj.utilcode.util.SPUtils

/** Writes the app's default preferences, the ones store.LocalStore reads. */
class PreferenceUtils private constructor() {

    fun putString(key: String, value: String) = SPUtils.getInstance().put(key, value)

    fun putBoolean(key: String, value: Boolean) = SPUtils.getInstance().put(key, value)

    companion object {
        private val instance = PreferenceUtils()

        @JvmStatic
        fun getInstance(): PreferenceUtils = instance

        /** True when [text] holds at least one character. */
        @JvmStatic
        fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    }
}
