package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class UserActionEntity {
    PRE_CLICK, POST_CLICK, INVALID
}
