/*
 * Builds UserCentricsImpl objects for dependency injection by keeping one Provider per constructor
 * argument and resolving all of them on each get() call. The graph sets up the factory once,
 * through create() or the constructor, with six providers. Each later get() pulls a Context,
 * StringResolver, CoroutineScope, CacheSessionDataSource, NetworkMonitor and SharedPreferences and
 * hands them to newInstance(), which runs the UserCentricsImpl constructor. newInstance() can also
 * be called directly with ready objects, skipping the providers.
 */
package com.lanvora.headlines.v2.usercentrics;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserCentricsImpl_Factory implements Factory<UserCentricsImpl> {
  // Provider fields are final and set only in the constructor, so the factory's sources never
  // change after creation.
  private final Provider<Context> contextProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CacheSessionDataSource> sessionPreferenceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserCentricsImpl_Factory(Provider<Context> contextProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CacheSessionDataSource> sessionPreferenceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only the providers are stored here; no dependency is resolved until get() runs.
    this.contextProvider = contextProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sessionPreferenceProvider = sessionPreferenceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserCentricsImpl get() {
    // Providers are queried left to right, in the UserCentricsImpl constructor's parameter order;
    // if one throws, the rest are not queried and nothing is built. Since newInstance() uses new,
    // two get() calls return two distinct UserCentricsImpl objects.
    return newInstance(contextProvider.get(), stringResolverProvider.get(), coroutineScopeProvider.get(), sessionPreferenceProvider.get(), networkMonitorProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserCentricsImpl_Factory create(Provider<Context> contextProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CacheSessionDataSource> sessionPreferenceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserCentricsImpl_Factory(contextProvider, stringResolverProvider, coroutineScopeProvider, sessionPreferenceProvider, networkMonitorProvider, sharedPreferencesProvider);
  }

  public static UserCentricsImpl newInstance(Context context, StringResolver stringResolver,
      CoroutineScope coroutineScope, CacheSessionDataSource sessionPreference,
      NetworkMonitor networkMonitor, SharedPreferences sharedPreferences) {
    // Arguments pass through by position, so their order must match the UserCentricsImpl
    // constructor's parameters.
    return new UserCentricsImpl(context, stringResolver, coroutineScope, sessionPreference, networkMonitor, sharedPreferences);
  }
}
