/*
 * Builds PeriodicEventsRecoveryWorker objects. The context and parameters from WorkManager are
 * paired with a backend events source from the singleton component.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_AssistedFactory

class PeriodicEventsRecoveryWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : PeriodicEventsRecoveryWorker_AssistedFactory {
  /**
   * The events source is requested from its provider each time a worker is created, so it is only
   * resolved once WorkManager asks for a worker.
   */
  override fun createPeriodicEventsRecoveryWorker(context: Context, params: WorkerParameters):
      ListenableWorker = PeriodicEventsRecoveryWorker(context, params,
      switchingProvider.singletonCImpl.backendEventsSourceProvider.get())
}
