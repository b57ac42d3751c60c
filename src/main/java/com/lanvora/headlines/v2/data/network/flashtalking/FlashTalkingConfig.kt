/*
 * Supplies the FlashTalking base URL, reading it from string resources through the application
 * context on every getUrl call.
 */
package com.lanvora.headlines.v2.data.network.flashtalking

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import com.lanvora.headlines.v2.data.network.R

class FlashTalkingConfig @Inject constructor(@ApplicationContext private val context: Context) {

    fun getUrl(): String {
        return context.resources.getString(R.string.flash_talking_url)
    }
}
