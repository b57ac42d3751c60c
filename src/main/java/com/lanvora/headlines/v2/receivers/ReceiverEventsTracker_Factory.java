/*
 * Dagger factory that builds a new ReceiverEventsTracker on each get call, passing it the
 * AnalyticsStrategy taken from its single provider.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiverEventsTracker_Factory implements Factory<ReceiverEventsTracker> {
    private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

    public ReceiverEventsTracker_Factory(
            Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
        this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    }

    @Override
    public final ReceiverEventsTracker get() {
        // The provider is asked on every get, so each tracker receives whatever instance that
        // provider's binding yields at that moment.
        return new ReceiverEventsTracker(firebaseAnalyticsStrategyProvider.get());
    }
}
