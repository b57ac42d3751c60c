package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of LockScreenStartReceiver; no injection method appears
 * here, so these providers are only declared.
 */
@QualifierMetadata
@DaggerGenerated
public final class LockScreenStartReceiver_MembersInjector implements MembersInjector<LockScreenStartReceiver> {
    private Provider<LockScreenStartHandler> lockScreenStartHandlerProvider;

    private Provider<ScreenIntentFunnel> intentFunnelProvider;

    private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

    private Provider<DeviceInfoUtil> deviceInfoUtilProvider;
}
