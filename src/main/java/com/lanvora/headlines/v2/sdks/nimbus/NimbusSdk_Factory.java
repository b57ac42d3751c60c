/*
 * Dagger factory for NimbusSdk: each get call reads the Context, StringResolver, AppInfoUtil and
 * DeviceInfoUtil providers once, in that order, and constructs a new NimbusSdk from them.
 */
package com.lanvora.headlines.v2.sdks.nimbus;

import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NimbusSdk_Factory implements Factory<NimbusSdk> {
    /**
     * Which Context the SDK receives is decided by the binding behind this provider, not by this
     * factory.
     */
    private Provider<Context> contextProvider;

    private Provider<StringResolver> stringResolverProvider;

    private Provider<AppInfoUtil> appInfoUtilProvider;

    private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

    public NimbusSdk_Factory(Provider<Context> contextProvider,
            Provider<StringResolver> stringResolverProvider,
            Provider<AppInfoUtil> appInfoUtilProvider,
            Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
        this.contextProvider = contextProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.appInfoUtilProvider = appInfoUtilProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    }

    @Override
    public final NimbusSdk get() {
        // Nothing is cached, so two get calls give two separate NimbusSdk objects, each built from
        // the providers' current values.
        return new NimbusSdk(contextProvider.get(), stringResolverProvider.get(), appInfoUtilProvider.get(), deviceInfoUtilProvider.get());
    }
}
