package com.lanvora.headlines.v2.features.lockscreen.model.models.variants

sealed class TopRightActionItemVariant
