package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class LayoutItemTypeVariantModel { LayoutA, LayoutB }
