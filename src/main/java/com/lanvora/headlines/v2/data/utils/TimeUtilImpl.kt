/*
 * Wraps the system clock, TimeUnit conversions, Calendar and SimpleDateFormat behind TimeUtil. The
 * class keeps no state, and each call creates its own Calendar or formatter in the device's
 * default time zone and locale.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimeUtilImpl : TimeUtil {

    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    override fun getCurrentTimeSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    override fun hoursToMillis(hours: Long): Long = TimeUnit.HOURS.toMillis(hours)

    override fun getSecondsSinceStartOfDay(): Int {
        val now = Calendar.getInstance()
        // Copies the current time and zeroes hour, minute, second and millisecond to get local
        // midnight. For example, at 01:02:03 the result is 3723.
        val startOfDay = Calendar.getInstance()
        startOfDay[Calendar.HOUR_OF_DAY] = 0
        startOfDay[Calendar.MINUTE] = 0
        startOfDay[Calendar.SECOND] = 0
        startOfDay[Calendar.MILLISECOND] = 0
        return ((now.timeInMillis - startOfDay.timeInMillis) / 1000).toInt()
    }

    override fun minutesToMillis(minutes: Long): Long = TimeUnit.MINUTES.toMillis(minutes)

    /**
     * The input is always treated as days. For example, 2 with MINUTES gives 2880, and DAYS
     * returns the value unchanged. TimeUnit saturates at Long.MAX_VALUE instead of overflowing.
     */
    override fun convertDuration(duration: Long, resultUnit: WifiConnectionDurationUnit): Long = when (resultUnit) {
        WifiConnectionDurationUnit.SECONDS -> TimeUnit.DAYS.toSeconds(duration)
        WifiConnectionDurationUnit.MINUTES -> TimeUnit.DAYS.toMinutes(duration)
        WifiConnectionDurationUnit.DAYS -> duration
    }

    override fun secondsToMillis(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)

    override fun formatTime(time: Long): String {
        val pattern = "yyyy-MM-dd HH:mm:ss"

        // A new formatter is built on each call. The pattern yields a zero-padded, 24-hour
        // timestamp from epoch milliseconds.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        val date = Date(time)
        return sdf.format(date)
    }

    override fun getCalendar(): Calendar = Calendar.getInstance()
}
