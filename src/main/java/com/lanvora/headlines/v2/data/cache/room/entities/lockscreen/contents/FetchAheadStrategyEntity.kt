package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class FetchAheadStrategyEntity {
    UNSPECIFIED, ALWAYS, WIFI_ONLY, WIFI_OR_TIME_BASED
}
