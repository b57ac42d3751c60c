/*
 * Names the network connection kinds for analytics events, including no connection.
 */
package com.lanvora.analytics.backend.core

public enum class EventNetworkType {
    TWO_G,
    THREE_G,
    FOUR_G,
    FIVE_G,
    WIFI,
    NONE
}
