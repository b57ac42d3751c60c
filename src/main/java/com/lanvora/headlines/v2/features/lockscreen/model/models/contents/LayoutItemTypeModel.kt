package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class LayoutItemTypeModel { MPU, BANNER, DOUBLE_CARD, CUSTOM_BANNER, BOTTOM_BANNER, INVALID }
