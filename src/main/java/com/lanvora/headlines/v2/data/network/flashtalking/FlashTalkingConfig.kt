package com.lanvora.headlines.v2.data.network.flashtalking

import android.content.Context
import com.lanvora.headlines.v2.data.network.R

class FlashTalkingConfig(private val context: Context) {

    fun getUrl(): String {
        // The value is read from resources on every call, so it follows the current configuration
        // of the given context.
        return context.resources.getString(R.string.flash_talking_url)
    }
}
