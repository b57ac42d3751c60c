package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class FetchAheadStrategyModel { Unspecified, Always, WifiOnly, WifiOrTimeBased }
