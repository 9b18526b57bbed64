package app.util

import java.util.regex.Pattern

object UrlSchemeChecker {
    /**
     * http
     */
    fun isHttp(string: String): Boolean {
        return Pattern.compile("^http$").matcher(string).find()
    }

    /**
     * https
     */
    fun isHttps(string: String): Boolean {
        return Pattern.compile("^https$").matcher(string).find()
    }


}
