/*
 * Builds EssentialConfigSyncWorker objects for WorkManager. The caller's context and parameters
 * are joined with configuration, topics, session, logging and customize-screen dependencies. All
 * of these come from the singleton component through the switching provider.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory

class EssentialConfigSyncWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : EssentialConfigSyncWorker_AssistedFactory {
  /**
   * workerScope is passed as the fourth argument, read straight from a component field rather than
   * from a provider. Both settings objects come from method calls. Because the arguments are
   * matched by position, their order has to follow the EssentialConfigSyncWorker constructor
   * exactly.
   */
  override fun createEssentialConfigSyncWorker(context: Context, params: WorkerParameters):
      ListenableWorker = EssentialConfigSyncWorker(context, params,
      switchingProvider.singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
      switchingProvider.singletonCImpl.essentialConfigSettings(),
      switchingProvider.singletonCImpl.getTopicsRepositoryProvider.get(), switchingProvider.singletonCImpl.workerScope,
      switchingProvider.singletonCImpl.cacheSessionDataSourceProvider.get(),
      switchingProvider.singletonCImpl.firebaseUserPropertiesLoggerProvider.get(),
      switchingProvider.singletonCImpl.customizeSettings(),
      switchingProvider.singletonCImpl.customizeScreenConfigRepositoryProvider.get())
}
