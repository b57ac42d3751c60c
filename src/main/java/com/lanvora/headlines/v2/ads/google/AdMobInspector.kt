package com.lanvora.headlines.v2.ads.google

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import com.google.android.gms.ads.MobileAds
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [AdMobInspector] class is responsible for showing the ad inspector to the user.
 *
 * @property context The context used to open the ad inspector.
 */
@Singleton
class AdMobInspector @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * True from showInspector until the close callback fires; only this class can change it.
     */
    var isShowingInspector = false
        private set

    /**
     * Opens the ad inspector and marks it as showing until it is closed.
     */
    fun showInspector() {
        isShowingInspector = true
        // The flag is reset only in this callback, so it stays true if the inspector never reports
        // closing.
        MobileAds.openAdInspector(context) {
            isShowingInspector = false
        }
    }
}
