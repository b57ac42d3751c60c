// Stand-in for the Usercentrics consent banner (com.usercentrics.sdk, not served): the second layer is a plain
// dialog where the user accepts or denies all; closing it answers without a choice.
package com.usercentrics.sdk

import android.app.AlertDialog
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
        fun answer(choice: UsercentricsUserInteraction) = callback(UsercentricsConsentUserResponse(choice))
        AlertDialog.Builder(context).setTitle("Privacy settings")
            .setPositiveButton("Accept all") { _, _ -> answer(UsercentricsUserInteraction.ACCEPT_ALL) }
            .setNegativeButton("Deny all") { _, _ -> answer(UsercentricsUserInteraction.DENY_ALL) }
            .setOnCancelListener { answer(UsercentricsUserInteraction.NO_INTERACTION) }.show()
    }
}
