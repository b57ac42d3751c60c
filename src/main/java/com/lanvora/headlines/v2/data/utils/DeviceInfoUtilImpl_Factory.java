/*
 * Assembles a DeviceInfoUtilImpl from four injected dependencies: an Android Context, the
 * KeyguardManager, an AndroidVersionUtil and a CacheSessionDataSource. The constructor only stores
 * the providers. All four are resolved together inside get(), so a new, fully wired instance comes
 * out of each call.
 */
package com.lanvora.headlines.v2.data.utils;

import android.app.KeyguardManager;
import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceInfoUtilImpl_Factory implements Factory<DeviceInfoUtilImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  /**
   * The providers are only stored, not called, so building this factory has no side effects and
   * does not force any dependency to be created early.
   */
  public DeviceInfoUtilImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
  }

  @Override
  public final DeviceInfoUtilImpl get() {
    // Arguments follow the DeviceInfoUtilImpl constructor order: context, keyguard manager,
    // version util, cache session source. Each provider is called once per get(), so two get()
    // calls request each dependency twice.
    return new DeviceInfoUtilImpl(contextProvider.get(), keyguardManagerProvider.get(), androidVersionUtilProvider.get(), cacheSessionDataSourceProvider.get());
  }
}
