/*
 * Supplies a LockScreenErrorTracker, implemented by LockScreenErrorTrackerImpl, over an injected
 * AnalyticsStrategy.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideLockScreenErrorTrackerFactory(
    private val module: UtilsModule,

    private val firebaseAnalyticsStrategyProvider: Provider<AnalyticsStrategy>,
) : Factory<LockScreenErrorTracker> {

    /**
     * Creates a new tracker around whatever AnalyticsStrategy the provider yields on each call,
     * without calling into the module.
     */
    public override fun get(): LockScreenErrorTracker =
            LockScreenErrorTrackerImpl(firebaseAnalyticsStrategyProvider.get())

    companion object {
        // Delegates to the module's provideLockScreenErrorTracker with a strategy supplied by the
        // caller.
        @JvmStatic fun provideLockScreenErrorTracker(instance: UtilsModule, firebaseAnalyticsStrategy: AnalyticsStrategy): LockScreenErrorTracker = instance.provideLockScreenErrorTracker(firebaseAnalyticsStrategy)
    }
}
