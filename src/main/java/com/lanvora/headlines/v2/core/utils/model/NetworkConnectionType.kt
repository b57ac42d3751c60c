package com.lanvora.headlines.v2.core.utils.model

enum class NetworkConnectionType {
    WIFI,
    CELLULAR,
    UNKNOWN
}
