package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class BottomLeftActionModel { DIAL, BROWSER, CAMERA, NONE }
