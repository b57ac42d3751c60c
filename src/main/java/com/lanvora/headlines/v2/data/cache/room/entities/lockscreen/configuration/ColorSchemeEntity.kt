package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class ColorSchemeEntity {
    UNSPECIFIED, LIGHT, DARK
}
