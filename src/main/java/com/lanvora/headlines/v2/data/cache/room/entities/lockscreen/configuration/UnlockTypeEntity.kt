package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class UnlockTypeEntity {
    SWIPE_UP, SLIDE_RIGHT, LONG_PRESS
}
