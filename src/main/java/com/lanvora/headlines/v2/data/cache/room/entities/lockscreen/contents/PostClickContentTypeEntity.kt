package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class PostClickContentTypeEntity {
    UNSPECIFIED, TEXT, VIDEO
}
