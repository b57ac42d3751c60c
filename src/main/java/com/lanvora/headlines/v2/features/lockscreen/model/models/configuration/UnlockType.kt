package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class UnlockType { SwipeUp, Slider, LongPress, None }
