package com.lanvora.headlines.v2.features.lockscreen.cache

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.TimeUtil
import java.util.Calendar
import timber.log.Timber

/**
 * Encapsulates the logic for verifying whether the current time is within a time window.
 */
class ContentCacheTimeChecker @Inject constructor(private val timeUtil: TimeUtil) {

    companion object {
        private const val MINUTES_IN_HOUR = 60

        /**
         * Parse a string representing a minute of the day in the format HH:mm, for example
         * "17:45".
         *
         * The returned minute of day is equal to (hour * 60) + minute.
         *
         * @throws IllegalArgumentException if the string is not in the correct format.
         */
        fun parseMinuteOfDay(timeOfDay: String): Int {
            // Only the total length is checked here; the split below confirms the colon position
            // and that each part has two characters.
            if (timeOfDay.length != 5) {
                throw IllegalArgumentException(
                    "Wrong length - format should be HH:mm, with total of 5 characters, but is: " +
                        timeOfDay
                )
            }
            val components = timeOfDay.split(":")
            if (
                components.size != 2 ||
                    components.first().length != 2 ||
                    components.last().length != 2
            ) {
                throw IllegalArgumentException(
                    "Wrong format - should be HH:mm, separating hours and minutes with a colon, but is: " +
                        timeOfDay
                )
            }
            // toIntOrNull accepts a leading sign, and hours above 23 or minutes above 59 are not
            // rejected, so values outside one day can result.
            val hour =
                components.first().toIntOrNull()
                    ?: throw IllegalArgumentException(
                        "Wrong hour - format should be HH:mm, starting with 2 digits of an hour, but is: " +
                            timeOfDay
                    )
            val minute =
                components.last().toIntOrNull()
                    ?: throw IllegalArgumentException(
                        "Wrong minute - format should be HH:mm, ending with 2 digits of a minute, but is: " +
                            timeOfDay
                    )
            // For example "17:45" gives 17 * 60 + 45 = 1065.
            return (hour * MINUTES_IN_HOUR) + minute
        }
    }

    /**
     * Returns true if the current time is within the time window described by the start and end
     * strings.
     */
    fun isWithinTimeWindow(startHourMinute: String, endHourMinute: String): Boolean {
        try {
            val startMinuteOfDay = parseMinuteOfDay(startHourMinute)
            val endMinuteOfDay = parseMinuteOfDay(endHourMinute)
            Timber.d("Time window start: $startHourMinute ($startMinuteOfDay minute of day)")
            Timber.d("Time window end: $endHourMinute ($endMinuteOfDay minute of day)")

            val currentDate = timeUtil.getCalendar()
            val currentMinuteOfDay =
                (currentDate[Calendar.HOUR_OF_DAY] * MINUTES_IN_HOUR) +
                    currentDate[Calendar.MINUTE]
            // Both ends are inclusive. A window whose end is earlier than its start, such as 22:00
            // to 06:00, gives an empty range, so it never matches.
            val isWithinWindow = (startMinuteOfDay..endMinuteOfDay).contains(currentMinuteOfDay)
            Timber.d(
                "Current time: $currentMinuteOfDay minute of day - within time window: $isWithinWindow"
            )
            return isWithinWindow
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Cannot parse time window string")
        }
        return false
    }
}
