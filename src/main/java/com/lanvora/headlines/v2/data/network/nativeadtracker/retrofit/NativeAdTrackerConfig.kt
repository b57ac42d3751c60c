package com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit

import android.content.Context

/**
 * Holds only the context; it exposes no members yet.
 */
class NativeAdTrackerConfig(private val context: Context) {

}
