/*
 * Sends analytics events for chip items: chip clicks and views, content requests and content load
 * failures. Each is a named event with a fixed screen and source, sent through the injected
 * analytics strategy. A separate path picks a click-tracking URL from article or sponsored content
 * in the MPU or banner slot. It fills that URL's placeholders with the chip id, the vertical index
 * and the current time, then hands it to the URL event tracker. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import java.net.URLEncoder
import timber.log.Timber

/**
 * All four dependencies are injected, and TimeUtil is used only by the click-tracking URL path in
 * trackTaboolaChipClick.
 */
class ChipsEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil,
    private val urlEventTracker: UrlEventTracker,
    private val timeUtil: TimeUtil
) {
    /**
     * SCREEN_HOME and TABOOLA_VERTICAL fill screen and source in every event sent through the
     * analytics strategy here, and the TARGET values record where a chip opens.
     */
    companion object {
        const val SCREEN_HOME = "home"
        const val TABOOLA_VERTICAL = "taboola_vertical"
        const val TARGET_BROWSER = "browser"
        const val TARGET_WEB_VIEW = "web_view"
    }

    fun trackChipClick(chipModel: ChipModel, index: Int) {
        // The target is web_view when the chip's showOnLockscreen flag is set and browser
        // otherwise. The index is the chip's position as a string, so index 2 gives "2", and both
        // path and host come from the chip URL via UriUtil.
        val eventParams = mutableMapOf<String, String>(
            "screen" to SCREEN_HOME,
            "source" to TABOOLA_VERTICAL,
            "category_id" to chipModel.id,
            "path" to uriUtil.getPathAndQuery(chipModel.url),
            "host" to uriUtil.getSchemeAndHost(chipModel.url),
            "index" to index.toString(),
            "target" to if (chipModel.showOnLockscreen) TARGET_WEB_VIEW else TARGET_BROWSER
        )

        firebaseAnalyticsStrategy.track(
            AnalyticsEvent("c_dynamic_item_click", eventParams)
        )
    }

    /**
     * Sends exactly the same parameter set as trackChipClick and differs only in the event name,
     * so keep the two maps in step when adding fields.
     */
    fun trackChipView(chipModel: ChipModel, index: Int) {
        val eventParams = mutableMapOf<String, String>(
            "screen" to SCREEN_HOME,
            "source" to TABOOLA_VERTICAL,
            "category_id" to chipModel.id,
            "path" to uriUtil.getPathAndQuery(chipModel.url),
            "host" to uriUtil.getSchemeAndHost(chipModel.url),
            "index" to index.toString(),
            "target" to if (chipModel.showOnLockscreen) TARGET_WEB_VIEW else TARGET_BROWSER
        )

        firebaseAnalyticsStrategy.track(
            AnalyticsEvent("c_dynamic_item_view", eventParams)
        )
    }

    fun trackTaboolaChipClick(
        mpuContent: ContentType?,
        bannerContent: ContentType?,
        vertIndex: Int,
        chipModel: ChipModel
    ) {
        // Picks one click URL by priority: an Article in either slot wins over a Sponsored item,
        // and for the same kind the MPU slot wins over the banner. For example, an MPU Sponsored
        // item with a banner Article uses the banner's URL, and if neither slot holds one of these
        // types the result is null.
        val trackingUrl: String? = when {
            mpuContent is ContentType.Article -> {
                val url = mpuContent.contentItemModel.widgetClickUrl
                Timber.d("Tracking URL for MPU - Article")
                url
            }
            bannerContent is ContentType.Article -> {
                val url = bannerContent.contentItemModel.widgetClickUrl
                Timber.d("Tracking URL for Banner - Article")
                url
            }
            mpuContent is ContentType.Sponsored -> {
                val url = mpuContent.contentItemModel.widgetClickUrl
                Timber.d("Tracking URL for MPU - Sponsored")
                url
            }
            bannerContent is ContentType.Sponsored -> {
                val url = bannerContent.contentItemModel.widgetClickUrl
                Timber.d("Tracking URL for Banner - Sponsored")
                url
            }
            else -> null
        }
        // Runs only when a URL was chosen. The chip id is URL-encoded before substitution so
        // spaces and reserved characters survive in the query, for example "top news" becomes
        // "top+news".
        trackingUrl?.let { baseUrl ->
            val currentTimeString = timeUtil.getCurrentTimeMillis().toString()
            val encodedLockscreenClusterId = URLEncoder.encode(
                chipModel.id,
                "UTF-8"
            )

            // The single time string read above goes into both the timestamp and the interaction
            // id, so the two always match. A placeholder that is absent from the base URL leaves
            // the URL unchanged.
            val finalUrl = baseUrl
                .replace("%24widget_name%24", encodedLockscreenClusterId)
                .replace("%24screen_index%24", vertIndex.toString())
                .replace("%24timestamp%24", currentTimeString)
                .replace("%24interaction_id%24", currentTimeString)

            // The URL goes out as a one-element list, and the analytics strategy is not involved
            // in this path.
            urlEventTracker.trackUrls(listOf(finalUrl))
            Timber.d("Tracking Chip Item Click for Taboola, url is $finalUrl")
        }
            ?: run {
                // Reached when no click URL was chosen, so nothing is sent.
                Timber.d("No Taboola article or sponsored to track chip item click")
            }
    }

    /**
     * Request and load-fail events carry only screen and source, with no chip fields.
     */
    fun trackContentLoadFail() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = "c_content_loadfail",
                params = mapOf(
                    "screen" to SCREEN_HOME,
                    "source" to TABOOLA_VERTICAL
                )
            )
        )
    }

    fun trackContentRequest() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = "c_content_request",
                params = mapOf(
                    "screen" to SCREEN_HOME,
                    "source" to TABOOLA_VERTICAL
                )
            )
        )
    }
}
