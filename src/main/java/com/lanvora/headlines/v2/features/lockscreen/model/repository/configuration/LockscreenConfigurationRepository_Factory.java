/*
 * Supplies LockscreenConfigurationRepository instances to Dagger from twelve injected providers.
 * They cover session, remote and cached configuration, settings preferences, string and image
 * helpers, device and telephony info, remote config, a disable-event source and a coroutine scope.
 * The constructor only stores the providers; nothing is resolved until get(), which builds a new
 * repository from the current result of every provider.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration;

import com.lanvora.analytics.core.DisableEventDataSource;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.common.utils.ImageUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockscreenConfigurationRepository_Factory implements Factory<LockscreenConfigurationRepository> {
  /**
   * The fields appear in the same order that the constructor takes them and that get() passes them
   * on. Keep the three in step, because the arguments go positionally: adding or removing a
   * dependency means editing all three places.
   */
  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<RemoteLockscreenConfigurationDataSource> remoteLockscreenGetConfigurationDataSourceProvider;

  private Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  private Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

  private Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider;

  private Provider<StringResolver> stringResolverProvider;

  private Provider<ImageUtil> imageUtilProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<DisableEventDataSource> disableEventDataSourceProvider;

  /**
   * The coroutine scope is resolved per get() call like every other dependency. This factory
   * neither creates nor cancels it, so its lifetime belongs to whatever binding backs the
   * provider.
   */
  private Provider<CoroutineScope> coroutineScopeProvider;

  private Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  private Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

  /**
   * Stores the twelve providers without calling any of them, so constructing the factory resolves
   * no dependency and does no work beyond the assignments.
   */
  public LockscreenConfigurationRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteLockscreenConfigurationDataSource> remoteLockscreenGetConfigurationDataSourceProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<DisableEventDataSource> disableEventDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteLockscreenGetConfigurationDataSourceProvider = remoteLockscreenGetConfigurationDataSourceProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
    this.cacheSettingsPreferencesDataSourceProvider = cacheSettingsPreferencesDataSourceProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.disableEventDataSourceProvider = disableEventDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider;
  }

  /**
   * Each call resolves all twelve providers and returns a new repository. get() keeps no instance
   * itself, so any sharing of one repository across callers has to come from how the binding for
   * this factory is used, not from this class.
   */
  @Override
  public LockscreenConfigurationRepository get() {
    // Arguments are evaluated left to right, from the session cache source to the telephony info
    // util. A provider that throws aborts construction here, after the providers before it in the
    // list have already been asked.
    return new LockscreenConfigurationRepository(cacheSessionDataSourceProvider.get(), remoteLockscreenGetConfigurationDataSourceProvider.get(), changeAppEnablementUtilProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(), stringResolverProvider.get(), imageUtilProvider.get(), deviceInfoUtilProvider.get(), disableEventDataSourceProvider.get(), coroutineScopeProvider.get(), headlinesRemoteConfigProvider.get(), telephonyInfoUtilProvider.get());
  }
}
