/*
 * Wires a TelephonyUtilImpl from four collaborators: the telephony attributes repository, the
 * app's HeadlinesRemoteConfig, a PermissionUtil and an AppInfoUtil. The constructor only keeps the
 * providers. get() resolves all four in one call and passes them to a new TelephonyUtilImpl, so
 * each request yields a separately built object.
 */
package com.lanvora.headlines.v2.data.utils;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TelephonyUtilImpl_Factory implements Factory<TelephonyUtilImpl> {
  /**
   * Of the four providers, this is the only one typed to a concrete data-layer class rather than a
   * core utility interface or the remote config wrapper.
   */
  private final Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider;

  private final Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  /**
   * PermissionUtil and AppInfoUtil are core interfaces, so the implementations used are those the
   * component binds to them.
   */
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  public TelephonyUtilImpl_Factory(
      Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider) {
    this.telephonyAttributesRepositoryProvider = telephonyAttributesRepositoryProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public final TelephonyUtilImpl get() {
    // Providers are called in constructor order: repository, remote config, permission util, app
    // info util. All four types differ, so passing them in the wrong order would fail to compile
    // rather than misbehave silently.
    return new TelephonyUtilImpl(telephonyAttributesRepositoryProvider.get(), headlinesRemoteConfigProvider.get(), permissionUtilProvider.get(), appInfoUtilProvider.get());
  }
}
