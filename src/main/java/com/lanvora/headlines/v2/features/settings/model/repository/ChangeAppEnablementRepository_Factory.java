/*
 * Creates ChangeAppEnablementRepository instances for Dagger from ten javax.inject.Provider fields
 * that cover analytics logging, work scheduling, connectivity and lock-screen utilities, cached
 * session and settings data, a remote data source, a worker scheduler and a coroutine scope. The
 * constructor only stores the providers. Every get() resolves all ten again and passes them, in
 * constructor order, to a new repository. The factory keeps no repository and shares nothing
 * between calls beyond the providers themselves.
 */
package com.lanvora.headlines.v2.features.settings.model.repository;

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.headlines.v2.core.utils.WorkersUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource;
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata is empty, so this factory builds a new repository on each get() rather than
 * holding one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAppEnablementRepository_Factory implements Factory<ChangeAppEnablementRepository> {
  private final Provider<FirebaseUserPropertiesLogger> userPropertiesLoggerProvider;

  private final Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  private final Provider<WorkersUtil> workersUtilProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  /**
   * This provider supplies the cached settings preferences data source. Each get() call resolves
   * it afresh, like the other providers.
   */
  private final Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

  private final Provider<RemoteSetAppEnablementDataSource> remoteSetAppEnablementDataSourceProvider;

  /**
   * The nested Scheduler type of ChangeAppEnablementWorker is resolved through its own provider on
   * each get(), exactly like the utilities above it.
   */
  private final Provider<ChangeAppEnablementWorker.Scheduler> changeAppEnablementWorkerSchedulerProvider;

  /**
   * The repository receives whichever CoroutineScope this provider returns. This factory neither
   * creates nor cancels that scope, so the scope's lifetime is set by its binding.
   */
  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  /**
   * Keeps the providers without invoking them or checking them for null. A null provider only
   * fails later, with a NullPointerException inside get().
   */
  public ChangeAppEnablementRepository_Factory(
      Provider<FirebaseUserPropertiesLogger> userPropertiesLoggerProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider,
      Provider<WorkersUtil> workersUtilProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<RemoteSetAppEnablementDataSource> remoteSetAppEnablementDataSourceProvider,
      Provider<ChangeAppEnablementWorker.Scheduler> changeAppEnablementWorkerSchedulerProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.userPropertiesLoggerProvider = userPropertiesLoggerProvider;
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.lockScreenServiceUtilProvider = lockScreenServiceUtilProvider;
    this.workersUtilProvider = workersUtilProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.remoteSetAppEnablementDataSourceProvider = remoteSetAppEnablementDataSourceProvider;
    this.changeAppEnablementWorkerSchedulerProvider = changeAppEnablementWorkerSchedulerProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public ChangeAppEnablementRepository get() {
    // Resolves each provider in the repository constructor's parameter order, which must stay
    // aligned with that constructor. An exception from any provider propagates out of get() and no
    // repository is returned.
    return new ChangeAppEnablementRepository(userPropertiesLoggerProvider.get(), oneTimeWorkerSchedulerProvider.get(), connectionTypeUtilProvider.get(), lockScreenServiceUtilProvider.get(), workersUtilProvider.get(), cacheSessionDataSourceProvider.get(), settingsPreferencesProvider.get(), remoteSetAppEnablementDataSourceProvider.get(), changeAppEnablementWorkerSchedulerProvider.get(), coroutineScopeIoProvider.get());
  }
}
