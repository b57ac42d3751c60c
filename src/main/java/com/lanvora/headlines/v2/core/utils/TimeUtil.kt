package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.WifiConnectionDurationUnit
import java.util.Calendar

/**
 * Interface for time-related utility functions.
 */
interface TimeUtil {
    /**
     * Returns the current time in milliseconds as a Unix timestamp.
     */
    fun getCurrentTimeMillis(): Long

    /**
     * Returns the current wall-clock time in whole seconds since the epoch.
     */
    fun getCurrentTimeSeconds(): Long

    /**
     * Converts the given number of hours to milliseconds.
     *
     * @param hours The number of hours.
     * @return The same duration in milliseconds.
     */
    fun hoursToMillis(hours: Long): Long

    /**
     * Converts the given number of minutes to milliseconds.
     *
     * @param minutes The number of minutes.
     * @return The same duration in milliseconds.
     */
    fun minutesToMillis(minutes: Long): Long

    /**
     * Converts the given duration in days to the specified unit.
     *
     * @param duration The duration in days.
     * @param resultUnit The unit of the result.
     * @return The duration in [resultUnit].
     */
    fun convertDuration(duration: Long, resultUnit: WifiConnectionDurationUnit): Long

    /**
     * Converts the given number of seconds to milliseconds.
     *
     * @param seconds The number of seconds.
     * @return The same duration in milliseconds.
     */
    fun secondsToMillis(seconds: Long): Long

    /**
     * Formats the given timestamp into a human-readable time string.
     *
     * @param timestamp The input timestamp.
     * @return The formatted time string.
     */
    fun formatTime(timestamp: Long): String

    /**
     * Returns a [Calendar] instance for the system's default time zone and locale.
     *
     * @return The [Calendar] instance.
     */
    fun getCalendar(): Calendar

    /**
     * Gets the seconds elapsed since local midnight.
     *
     * @return The seconds since the start of the day.
     */
    fun getSecondsSinceStartOfDay(): Int
}
