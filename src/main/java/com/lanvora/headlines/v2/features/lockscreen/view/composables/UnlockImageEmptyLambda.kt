package com.lanvora.headlines.v2.features.lockscreen.view.composables

// Click handler of the unlock image; it does nothing.
internal val unlockImageClick: () -> Unit = {}
