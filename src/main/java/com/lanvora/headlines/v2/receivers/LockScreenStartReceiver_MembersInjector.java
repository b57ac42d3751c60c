/*
 * Dagger members injector for LockScreenStartReceiver. It keeps four providers and, when
 * injectMembers runs on a receiver that already exists, pulls one value from each and writes it
 * straight into the receiver's fields. Each call asks the providers afresh, so whether instances
 * are shared depends on the providers' bindings, not on this class.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of LockScreenStartReceiver; injectMembers sets each field
 * from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class LockScreenStartReceiver_MembersInjector implements MembersInjector<LockScreenStartReceiver> {
    private Provider<LockScreenStartHandler> lockScreenStartHandlerProvider;

    private Provider<ScreenIntentFunnel> intentFunnelProvider;

    private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

    private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

    /**
     * Providers are stored as given with no null check; a null provider fails only later, with a
     * NullPointerException when injectMembers calls get on it.
     */
    public LockScreenStartReceiver_MembersInjector(
            Provider<LockScreenStartHandler> lockScreenStartHandlerProvider,
            Provider<ScreenIntentFunnel> intentFunnelProvider,
            Provider<HeadlinesRemoteConfig> remoteConfigProvider,
            Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
        this.lockScreenStartHandlerProvider = lockScreenStartHandlerProvider;
        this.intentFunnelProvider = intentFunnelProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    }

    @Override
    public void injectMembers(LockScreenStartReceiver instance) {
        // Fields are assigned in declaration order; if a provider throws, the fields before it
        // stay written and the later ones stay unset.
        instance.lockScreenStartHandler = lockScreenStartHandlerProvider.get();
        instance.intentFunnel = intentFunnelProvider.get();
        instance.remoteConfig = remoteConfigProvider.get();
        instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    }
}
