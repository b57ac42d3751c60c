// Stand-in for the Usercentrics consent banner (com.usercentrics.sdk, not served). No banner UI
// exists here, so the user closes it without choosing.
package com.usercentrics.sdk

import android.content.Context

sealed class ButtonLayout {
    class Column : ButtonLayout()
}

class GeneralStyleSettings

class SecondLayerStyleSettings(val buttonLayout: ButtonLayout?, val showCloseButton: Boolean?)

class BannerSettings(val generalStyleSettings: GeneralStyleSettings?, val secondLayerStyleSettings: SecondLayerStyleSettings?)

enum class UsercentricsUserInteraction { ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION }

class UsercentricsConsentUserResponse(val userInteraction: UsercentricsUserInteraction)

class UsercentricsBanner(private val context: Context, private val settings: BannerSettings?) {
    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(UsercentricsConsentUserResponse(UsercentricsUserInteraction.NO_INTERACTION))
    }
}
