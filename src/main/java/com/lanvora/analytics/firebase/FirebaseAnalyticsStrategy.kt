/*
 * Sends analytics events to Firebase Analytics unless the disable source rejects them; accepted
 * events are built into a Bundle and logged on the injected IO dispatcher.
 */
package com.lanvora.analytics.firebase

import com.lanvora.analytics.core.di.IoDispatcher

import javax.inject.Inject

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Wrapper of [FirebaseAnalytics]
 */
@Singleton
internal class FirebaseAnalyticsStrategy @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val disableEventDataSource: DisableEventDataSource,
    private val globalPropertiesFactory: GlobalEventPropertiesFactory,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : AnalyticsStrategy {

    /**
     * Sends [event], merged with the global properties, to Firebase unless it is disabled.
     */
    override fun track(event: AnalyticsEvent) {
        if (!disableEventDataSource.isDisabled(event)) {
            // A new scope is made per call, so track returns at once and the logging job is not
            // tied to any caller's lifecycle.
            CoroutineScope(dispatcher).launch {
                // Global properties come last in the merge, so a key present in both maps takes
                // the global value.
                val allParams = event.params + globalPropertiesFactory.getProperties()
                val name = event.name
                val bundle = Bundle()
                // A value over 100 characters keeps only its first 100, and a null value is stored
                // as null.
                allParams.forEach { (key, value) ->
                    bundle.putString(key, value?.take(FIREBASE_MAX_CHARACTERS))
                }
                Timber.d("ANALYTICS firebase event: '$name', params: $bundle")
                firebaseAnalytics.logEvent(name, bundle)
            }
        } else {
            Timber.i("Ignored the $event as it is part of disabled event list")
        }
    }
}
