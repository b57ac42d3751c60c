/*
 * Two timing helpers for content items. markViewed stamps the current time as the impression time
 * of article and sponsored items. buildUrlWithViewTime subtracts that stamp from the current time
 * and adds the result in seconds to the click URL as the "vct" query parameter. Call markViewed
 * first so that the value is measured from the real view.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import javax.inject.Inject

import android.net.Uri

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

import timber.log.Timber

class ContentItemUtil @Inject constructor() {
    fun buildUrlWithViewTime(model: ContentItemModel): String {
        val viewTime = System.currentTimeMillis() - model.impressionTime
        // Example: an impression at 10,000 and a click at 12,500 give 2,500 ms, which becomes 2.5
        // seconds, so "vct=2.5" is added.
        val viewToClickTimeDifference = viewTime.toDouble() / 1000
        Timber.d("Content ID: ${model.id} - viewToClickTimeDifference: $viewToClickTimeDifference")
        return Uri.parse(model.clickUrl)
            .buildUpon()
            .appendQueryParameter("vct", viewToClickTimeDifference.toString())
            .build()
            .toString()
    }

    fun markViewed(contentType: ContentType) {
        // Other content types have no item model, and the null from the safe call skips the
        // assignment.
        when (contentType) {
            is ContentType.Article -> contentType.contentItemModel
            is ContentType.Sponsored -> contentType.contentItemModel
            else -> null
        }?.impressionTime = System.currentTimeMillis().toDouble()
    }
}
