/*
 * Pattern strings for 12-hour and 24-hour times and a weekday, month and day date.
 */
package com.lanvora.headlines.v2.features.common.utils

object DateTimeFormats {
    const val TimeFormat12: String = "h:mm"
    const val TimeFormat24: String = "HH:mm"
    const val DateFormat: String = "EEE, MMMM d"
}
