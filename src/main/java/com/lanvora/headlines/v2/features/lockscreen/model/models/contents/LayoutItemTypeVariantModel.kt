package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class LayoutItemTypeVariantModel(val type: String) { LayoutA("layout_a"), LayoutB("layout_b") }
