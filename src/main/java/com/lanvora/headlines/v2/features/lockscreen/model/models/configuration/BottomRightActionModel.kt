package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class BottomRightActionModel { CAMERA, BROWSER, UNLOCK, NONE }
