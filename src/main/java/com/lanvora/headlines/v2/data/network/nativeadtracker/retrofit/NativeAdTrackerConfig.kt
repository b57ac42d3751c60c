/*
 * Holds the application Context, injected through Hilt, and declares no members of its own.
 */
package com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context

class NativeAdTrackerConfig @Inject constructor(@ApplicationContext private val context: Context) {

}
