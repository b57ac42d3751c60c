package com.lanvora.sharedlibs.inappreview.analytics

import com.lanvora.analytics.backend.di.BackendAnalytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsStrategy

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
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    @BackendAnalytics private val backendAnalyticsStrategy: AnalyticsStrategy
) {

    /**
     * Empty companion object, so extension functions can hang off it, called as
     * InAppReviewEventTracker.someEvent(...); the class itself holds only the two strategies.
     */
    companion object
}
