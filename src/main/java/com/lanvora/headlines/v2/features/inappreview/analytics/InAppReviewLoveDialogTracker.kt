/*
 * Reports the review dialog's view, click, dismiss and review-completed moments as analytics
 * events through the injected strategy. Every event is tagged with the home screen value. Null
 * header, action or type arguments are sent as empty strings rather than dropped. The event names
 * and fixed parameter values are private constants. The action and dismiss-type constants are
 * public.
 */
package com.lanvora.headlines.v2.features.inappreview.analytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy

class InAppReviewLoveDialogTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
) {
    /**
     * Sends the pressed action under the "title" key, alongside the header and the fixed button
     * type.
     */
    fun trackClick(
        header: String?,
        action: String?,
    ) = firebaseAnalyticsStrategy.track(
        AnalyticsEvent(
            name = DIALOG_CLICK_EVENT,
            params =
                mapOf(
                    "screen" to HOME_SCREEN,
                    "type" to TYPE_BUTTON,
                    "header" to header.orEmpty(),
                    "title" to action.orEmpty(),
                ),
        ),
    )

    /**
     * Unlike the other events, this one sends the caller's value under "type" instead of a fixed
     * constant.
     */
    fun trackDismiss(action: String?) =
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = DIALOG_DISMISS_EVENT,
                params =
                    mapOf(
                        "screen" to HOME_SCREEN,
                        "type" to action.orEmpty(),
                    ),
            ),
        )

    /**
     * Uses the tooltip type and sends no action.
     */
    fun trackView(header: String?) =
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = DIALOG_VIEW_EVENT,
                params =
                    mapOf(
                        "screen" to HOME_SCREEN,
                        "type" to TYPE_TOOLTIP,
                        "header" to header.orEmpty(),
                    ),
            ),
        )

    /**
     * Carries only the screen parameter.
     */
    fun trackReviewCompleted() =
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = REVIEW_COMPLETED_EVENT,
                params = mapOf("screen" to HOME_SCREEN),
            ),
        )

    companion object {
        private const val HOME_SCREEN = "home"
        private const val TYPE_TOOLTIP = "tooltip"
        private const val TYPE_BUTTON = "button"
        private const val DIALOG_CLICK_EVENT = "c_feedback_click"
        private const val DIALOG_VIEW_EVENT = "c_feedback_view"
        private const val DIALOG_DISMISS_EVENT = "c_feedback_dismissed"
        private const val REVIEW_COMPLETED_EVENT = "c_feedback_review_completed"

        // These four values are public, while the event names and fixed parameter values above
        // stay private to this class.
        const val ACTION_YES = "YES"
        const val ACTION_NO = "NO"
        const val DISMISS_TYPE_UNLOCK = "unlock"
        const val DISMISS_TYPE_FULL_SCREEN = "full_screen"
    }
}
