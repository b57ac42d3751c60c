package com.lanvora.headlines.v2.core.utils.model

enum class WifiConnectionDurationUnit(val unitName: String) {
    SECONDS("seconds"),
    MINUTES("minutes"),
    DAYS("days")
}
