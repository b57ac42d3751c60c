/*
 * Builds DailyWorker, the worker in this set with the most dependencies. WorkManager's context and
 * parameters are joined with ten objects taken from the singleton component. Some are read as
 * fields and others through provider get() calls.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory

/**
 * The factory keeps nothing except the switching provider that leads to the singleton component.
 */
class DailyWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : DailyWorker_AssistedFactory {
  /**
   * dailyWorkerDependency, dailyWorkerStore and workerScope are read directly as component fields.
   * dailySettings comes from a method call, and the rest come from providers. The arguments are
   * positional, so a change to the DailyWorker constructor needs the same reordering here.
   */
  override fun createDailyWorker(context: Context, params: WorkerParameters): ListenableWorker =
      DailyWorker(context, params, switchingProvider.singletonCImpl.dailyWorkerDependency,
      switchingProvider.singletonCImpl.dailyWorkerSettings(),
      switchingProvider.singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
      switchingProvider.singletonCImpl.cacheSessionDataSourceProvider.get(),
      switchingProvider.singletonCImpl.firebaseUserPropertiesLoggerProvider.get(),
      switchingProvider.singletonCImpl.cmpCoreProvider.get(), switchingProvider.singletonCImpl.contentItemsRepositoryProvider.get(),
      switchingProvider.singletonCImpl.contentMixRepositoryProvider.get(), switchingProvider.singletonCImpl.dailyWorkerStore,
      switchingProvider.singletonCImpl.workerScope)
}
