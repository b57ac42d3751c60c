package com.lanvora.headlines.v2.core.utils.model

data class Size(val width: Int, val height: Int)
