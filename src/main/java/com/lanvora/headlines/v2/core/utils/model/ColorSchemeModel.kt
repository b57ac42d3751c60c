package com.lanvora.headlines.v2.core.utils.model

enum class ColorSchemeModel {
    UNSPECIFIED,
    LIGHT,
    DARK
}
