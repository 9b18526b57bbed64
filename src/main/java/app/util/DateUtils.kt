/*
 * Formats and parses dates with SimpleDateFormat in the device's default time zone. A new
 * formatter is made on every call, so no formatter instance is shared. isToday compares two
 * yyyy-MM-dd strings, one from formatDate and one from formatMonthDay.
 */
package app.util

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
object DateUtils {
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm"
    const val DATE_FORMAT = "yyyy-MM-dd"

    fun formatDate(date: Date, formatType: String): String {
        val simpleDateFormat = SimpleDateFormat(formatType)
        return simpleDateFormat.format(date)
    }

    fun getAge(birthDay: Date): Int {
        val calendar = Calendar.getInstance()

        /** 如果出生日期大于当前时间，则抛出异常  */
        if (calendar.before(birthDay)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }

        /** 取出系统当前时间的年、月、日部分  */
        val yearNow = calendar[Calendar.YEAR]
        val monthNow = calendar[Calendar.MONTH] + 1
        val dayOfMonthNow = calendar[Calendar.DAY_OF_MONTH]

        /** 将日期设置为出生日期  */
        calendar.time = birthDay
        val yearBirth = calendar[Calendar.YEAR]
        var monthBirth = calendar[Calendar.MONTH] + 1
        var dayOfMonthBirth = calendar[Calendar.DAY_OF_MONTH]

        /** 计算整岁数  */
        var age = yearNow - yearBirth
        // One year comes off if this year's birthday hasn't come yet. Someone born on day 15 of
        // month 6 and checked on day 14 of month 6, 24 years later, gets 24 − 1 = 23. On day 15
        // the result stays 24.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--
                }
            } else {
                age--
            }
        }
        return age
    }

    fun formatMinute(timestamp: Long): String {
        if (timestamp == 0L) {
            return ""
        }
        //13位时间戳长度
        val timeLength = 13
        var time = timestamp
        // A value with fewer than 13 digits is read as seconds. For example, 1700000000 has 10
        // digits and becomes 1700000000000 ms.
        if (timestamp.toString().length < timeLength) {
            time = timestamp * 1000 //秒
        }
        val sf = SimpleDateFormat(DATE_MINUTE_FORMAT) //指定输出格式
        return sf.format(Date(time))
    }

    /**
     * Pads the month and day to two digits, so month 3 and day 7 give ...-03-07.
     */
    fun formatMonthDay(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val sb = StringBuilder()
        val monthStr = month.toString()
        val monthText = if (month < 10) {
            "0$month"
        } else {
            monthStr
        }
        val dayStr = day.toString()
        val dayText = if (day < 10) {
            "0$day"
        } else {
            dayStr
        }
        val year = calendar[Calendar.YEAR]
        sb.append(year).append("-").append(monthText).append("-").append(dayText)
        return sb.toString()
    }

    fun isToday(timeStamp: String): Boolean {
        val date = Date()

        // The string holds seconds, and appending "000" turns it into milliseconds. Text that
        // isn't a number makes toLong throw NumberFormatException.
        return !TextUtils.isEmpty(timeStamp)
                && formatDate(date, DATE_FORMAT) == formatMonthDay((timeStamp + "000").toLong())
    }


    /**
     * 常用的格式化日期
     *
     * @param strTime
     * @param formatType 格式化类型
     * @return Date 日期
     */
    fun parseDate(strTime: String, formatType: String = DATE_TIME_FORMAT): Date? {
        val formatter = SimpleDateFormat(formatType)
        var date: Date? = null
        try {
            // A parse failure returns null. Any text after the part that matches the pattern is
            // ignored.
            date = formatter.parse(strTime)
        } catch (e: ParseException) {
        }

        return date
    }


}
