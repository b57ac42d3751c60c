package com.lanvora.sharedlibs.mraid.bridge

import android.content.Context
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder

class MraidEnvInjector(
    val context: Context,
    val mraidAppConfigHolder: MraidAppConfigHolder
) {

    companion object
}
