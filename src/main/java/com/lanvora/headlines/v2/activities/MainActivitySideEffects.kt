package com.lanvora.headlines.v2.activities

/** Side effects the [MainViewModel] posts to [MainActivity]. */
sealed class MainActivitySideEffects
