/*
 * Assembles IntegrationMethodLogger objects for Dagger from six dependencies, each reached through
 * its own Provider: a Firebase user-properties logger, permission, system-app, Android-version and
 * app-info helpers, and the remote config. create stores the providers, and get resolves them all
 * together and passes them to newInstance, which calls the constructor in the same order. The
 * factory keeps no built object, so each get makes a new logger.
 */
package com.lanvora.headlines.v2.analytics;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.utils.SystemAppUtil;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrationMethodLogger_Factory implements Factory<IntegrationMethodLogger> {
  // Each provider field is read only in get, so the dependencies are resolved once per logger
  // rather than when the factory is created.
  private final Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<SystemAppUtil> systemAppUtilProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  // Remote config source, handed to the logger as the last constructor argument.
  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public IntegrationMethodLogger_Factory(
      Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<SystemAppUtil> systemAppUtilProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.firebaseUserPropertiesLoggerProvider = firebaseUserPropertiesLoggerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.systemAppUtilProvider = systemAppUtilProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IntegrationMethodLogger get() {
    // Java evaluates these arguments left to right, in the constructor's parameter order. If any
    // provider throws, the providers after it are not called and no logger is created.
    return newInstance(firebaseUserPropertiesLoggerProvider.get(), permissionUtilProvider.get(), systemAppUtilProvider.get(), androidVersionUtilProvider.get(), appInfoUtilProvider.get(), remoteConfigProvider.get());
  }

  public static IntegrationMethodLogger_Factory create(
      Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<SystemAppUtil> systemAppUtilProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    return new IntegrationMethodLogger_Factory(firebaseUserPropertiesLoggerProvider, permissionUtilProvider, systemAppUtilProvider, androidVersionUtilProvider, appInfoUtilProvider, remoteConfigProvider);
  }

  // Static entry point that bypasses the providers, for callers that already hold all six objects.
  // The argument order must follow the constructor.
  public static IntegrationMethodLogger newInstance(
      FirebaseUserPropertiesLogger firebaseUserPropertiesLogger, PermissionUtil permissionUtil,
      SystemAppUtil systemAppUtil, AndroidVersionUtil androidVersionUtil, AppInfoUtil appInfoUtil,
      HeadlinesRemoteConfig remoteConfig) {
    return new IntegrationMethodLogger(firebaseUserPropertiesLogger, permissionUtil, systemAppUtil, androidVersionUtil, appInfoUtil, remoteConfig);
  }
}
