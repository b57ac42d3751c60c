package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class LayoutItemTypeEntity {
    MPU, BANNER, CUSTOM_BANNER, DOUBLE_CARD, INVALID
}
