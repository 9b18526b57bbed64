package app.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object UrlSchemeChecker {
    /**
     * http
     */
    fun isHttp(string: String): Boolean {
        val m: Matcher =
            Pattern.compile("^http$").matcher(string)
        return m.find()
    }

    /**
     * https
     */
    fun isHttps(string: String): Boolean {
        val m: Matcher =
            Pattern.compile("^https$").matcher(string)
        return m.find()
    }


}
