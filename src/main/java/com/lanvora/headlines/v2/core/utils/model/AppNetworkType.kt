package com.lanvora.headlines.v2.core.utils.model

enum class AppNetworkType(val subType: String) {
    NONE("NONE"),
    WIFI("WIFI"),
    TWO_G("2G"),
    THREE_G("3G"),
    FOUR_G("4G"),
    FIVE_G("5G"),
    UNKNOWN("UNKNOWN")
}
