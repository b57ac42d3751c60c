/*
 * Supplies CmpCoreImpl to Dagger from seven providers covering session cache, UserCentrics, time,
 * privacy configuration, SharedPreferences, Firebase user-property logging and app info. All seven
 * providers are stored unresolved at construction. Each get() call resolves every one of them and
 * passes the results to a newly created CmpCoreImpl, so this factory keeps no shared instance
 * between calls.
 */
package com.lanvora.headlines.v2.cmp;

import android.content.SharedPreferences;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmpCoreImpl_Factory implements Factory<CmpCoreImpl> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<UserCentrics> userCentricsProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<PrivacyConfigurationRepository> privacyConfigurationRepositoryProvider;

  // The SharedPreferences instance is taken from whatever binding supplies this type, and its file
  // is not chosen here. Changing that binding changes which preferences CmpCoreImpl reads and
  // writes.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  public CmpCoreImpl_Factory(Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<UserCentrics> userCentricsProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<PrivacyConfigurationRepository> privacyConfigurationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.privacyConfigurationRepositoryProvider = privacyConfigurationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseUserPropertiesLoggerProvider = firebaseUserPropertiesLoggerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public CmpCoreImpl get() {
    // Java evaluates arguments from left to right, so the providers are resolved in the order
    // written, starting with the cache session and ending with app info. If one throws, the
    // providers after it are not resolved and no CmpCoreImpl is returned.
    return new CmpCoreImpl(cacheSessionDataSourceProvider.get(), userCentricsProvider.get(), timeUtilProvider.get(), privacyConfigurationRepositoryProvider.get(), sharedPreferencesProvider.get(), firebaseUserPropertiesLoggerProvider.get(), appInfoUtilProvider.get());
  }
}
