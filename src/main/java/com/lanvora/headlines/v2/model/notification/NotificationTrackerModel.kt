/*
 * Serializable notification payload made of a title and a message.
 */
package com.lanvora.headlines.v2.model.notification

import java.io.Serializable

data class NotificationTrackerModel(
    val title: String,
    val message: String,
) : Serializable {
    /**
     * Declared in the body, so equals and copy ignore it while hashCode and toString include it.
     * This stays consistent because the value is always "lockscreen".
     */
    val destination: String = "lockscreen"

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return 31 * result + destination.hashCode()
    }

    override fun toString(): String =
        "NotificationTrackerModel(title=$title, message=$message, destination=$destination)"
}
