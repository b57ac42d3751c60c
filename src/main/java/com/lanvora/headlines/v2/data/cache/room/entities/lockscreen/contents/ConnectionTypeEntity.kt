package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class ConnectionTypeEntity {
    Invalid, Wifi, Cellular
}
