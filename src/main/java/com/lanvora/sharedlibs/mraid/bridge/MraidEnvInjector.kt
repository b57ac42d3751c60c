/*
 * Holds an application Context and an MraidAppConfigHolder, both supplied by Hilt constructor
 * injection, as public properties with no behaviour of its own.
 */
package com.lanvora.sharedlibs.mraid.bridge

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder

class MraidEnvInjector @Inject constructor(
    @ApplicationContext val context: Context,
    val mraidAppConfigHolder: MraidAppConfigHolder
) {

    companion object
}
