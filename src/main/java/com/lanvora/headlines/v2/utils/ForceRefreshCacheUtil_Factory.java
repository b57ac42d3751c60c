/*
 * Builds ForceRefreshCacheUtil objects from four injected dependencies: the lockscreen
 * configuration repository, the content cache loader, and the GAM and AdMob native ad
 * repositories. The constructor or create() stores one Provider for each of them. get() resolves
 * them in that order and passes the results to newInstance(), which invokes the
 * ForceRefreshCacheUtil constructor. The two ad repositories have distinct types, so swapping them
 * fails type checking, but the argument order here must still follow the constructor's.
 */
package com.lanvora.headlines.v2.utils;

import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * <p>A Factory that creates {@link ForceRefreshCacheUtil}, with Object provided by DI</p>
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForceRefreshCacheUtil_Factory implements Factory<ForceRefreshCacheUtil> {
  // Provider fields are final and assigned once in the constructor; get() only reads them, so they
  // never change between calls.
  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private final Provider<ContentCacheLoader> contentCacheLoaderProvider;

  private final Provider<GAMNativeRepository> gamNativeRepositoryProvider;

  private final Provider<AdmobNativeRepository> adMobNativeRepositoryProvider;

  public ForceRefreshCacheUtil_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<GAMNativeRepository> gamNativeRepositoryProvider,
      Provider<AdmobNativeRepository> adMobNativeRepositoryProvider) {
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.contentCacheLoaderProvider = contentCacheLoaderProvider;
    this.gamNativeRepositoryProvider = gamNativeRepositoryProvider;
    this.adMobNativeRepositoryProvider = adMobNativeRepositoryProvider;
  }

  @Override
  public ForceRefreshCacheUtil get() {
    // Each call yields a fresh ForceRefreshCacheUtil; a provider that throws stops the chain
    // before any later provider is queried.
    return newInstance(lockscreenConfigurationRepositoryProvider.get(), contentCacheLoaderProvider.get(), gamNativeRepositoryProvider.get(), adMobNativeRepositoryProvider.get());
  }

  public static ForceRefreshCacheUtil_Factory create(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<ContentCacheLoader> contentCacheLoaderProvider,
      Provider<GAMNativeRepository> gamNativeRepositoryProvider,
      Provider<AdmobNativeRepository> adMobNativeRepositoryProvider) {
    // Has the same effect as the public constructor; either one wires this factory.
    return new ForceRefreshCacheUtil_Factory(lockscreenConfigurationRepositoryProvider, contentCacheLoaderProvider, gamNativeRepositoryProvider, adMobNativeRepositoryProvider);
  }

  public static ForceRefreshCacheUtil newInstance(
      LockscreenConfigurationRepository lockscreenConfigurationRepository,
      ContentCacheLoader contentCacheLoader, GAMNativeRepository gamNativeRepository,
      AdmobNativeRepository adMobNativeRepository) {
    // A plain constructor call, usable with hand-built repositories.
    return new ForceRefreshCacheUtil(lockscreenConfigurationRepository, contentCacheLoader, gamNativeRepository, adMobNativeRepository);
  }
}
