package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class FrontendSourceEntity {
    Invalid, Nimbus, Admob, Gam, ValuationEngine, NativeAdmob, NativeGAM, NimbusDynamic
}
