/*
 * Dagger factory for ScreenIntentFunnel. It holds five providers, covering the start handler, a
 * coroutine scope, remote config and camera and lock-screen state helpers. On each get call it
 * draws one value from each provider and passes them to the ScreenIntentFunnel constructor.
 * Nothing is cached here, so each get yields a distinct funnel.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.utils.CameraStateUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenIntentFunnel_Factory implements Factory<ScreenIntentFunnel> {
    private Provider<LockScreenStartHandler> startHandlerProvider;

    /**
     * The CoroutineScope given to each funnel comes from this provider's binding; this factory
     * neither creates nor cancels it.
     */
    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

    private Provider<CameraStateUtil> cameraStateUtilProvider;

    private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

    public ScreenIntentFunnel_Factory(Provider<LockScreenStartHandler> startHandlerProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<HeadlinesRemoteConfig> remoteConfigProvider,
            Provider<CameraStateUtil> cameraStateUtilProvider,
            Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
        this.startHandlerProvider = startHandlerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.cameraStateUtilProvider = cameraStateUtilProvider;
        this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    }

    @Override
    public final ScreenIntentFunnel get() {
        // Arguments follow the constructor's parameter order and providers are read left to right,
        // so a throwing provider stops creation before the later providers are asked.
        return new ScreenIntentFunnel(startHandlerProvider.get(), coroutineScopeProvider.get(), remoteConfigProvider.get(), cameraStateUtilProvider.get(), lockScreenStateUtilProvider.get());
    }
}
