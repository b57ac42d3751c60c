/*
 * Supplies the WebViewErrorTracker binding as a WebViewErrorTrackerImpl around an injected
 * AnalyticsStrategy.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideWebViewErrorTrackerFactory(
    private val module: UtilsModule,

    private val firebaseAnalyticsStrategyProvider: Provider<AnalyticsStrategy>,
) : Factory<WebViewErrorTracker> {

    /**
     * Constructs a new tracker from the strategy the provider returns each time it is called,
     * without going through the module method.
     */
    public override fun get(): WebViewErrorTracker =
            WebViewErrorTrackerImpl(firebaseAnalyticsStrategyProvider.get())

    companion object {
        // Forwards a caller-supplied strategy to the module's provideWebViewErrorTracker and
        // returns its result.
        @JvmStatic fun provideWebViewErrorTracker(instance: UtilsModule, firebaseAnalyticsStrategy: AnalyticsStrategy): WebViewErrorTracker = instance.provideWebViewErrorTracker(firebaseAnalyticsStrategy)
    }
}
