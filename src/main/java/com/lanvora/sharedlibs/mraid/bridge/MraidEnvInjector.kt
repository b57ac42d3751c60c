package com.lanvora.sharedlibs.mraid.bridge

import android.content.Context
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder

class MraidEnvInjector(
    private val context: Context,
    private val mraidAppConfigHolder: MraidAppConfigHolder
) {

    companion object
}
