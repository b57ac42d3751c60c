package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

sealed interface ActionItemType
