package com.lanvora.sharedlibs.inappreview.analytics

import com.lanvora.analytics.backend.di.BackendAnalytics
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/**
 * Analytics event tracker for in-app review flow.
 *
 * It holds two analytics strategies:
 *
 * - **Firebase Analytics**
 * - **Backend Analytics**
 *
 * @param firebaseAnalyticsStrategy Strategy for logging to Firebase Analytics.
 * @param backendAnalyticsStrategy Strategy for logging to the backend.
 */
class InAppReviewEventTracker @Inject constructor(
    val firebaseAnalyticsStrategy: AnalyticsStrategy,
    @BackendAnalytics val backendAnalyticsStrategy: AnalyticsStrategy
) {

    /** The Play review flow was shown. */
    fun loggFeedBackView() = firebaseAnalyticsStrategy.track(
        AnalyticsEvent(name = "c_feedback_view", params = mapOf("screen" to "home", "type" to "flow"))
    )

    /** The Play review flow finished; [message] is the thank-you text shown. */
    fun loggFeedBackSubmit(message: String) = firebaseAnalyticsStrategy.track(
        AnalyticsEvent(name = "c_feedback_submit", params = mapOf("screen" to "home", "type" to "flow", "header" to message))
    )

    /**
     * Empty companion object, so extension functions can hang off it, called as
     * InAppReviewEventTracker.someEvent(...); the class itself holds only the two strategies.
     */
    companion object
}
