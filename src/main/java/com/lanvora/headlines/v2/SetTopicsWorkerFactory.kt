/*
 * Builds SetTopicsWorker objects. The context and parameters from WorkManager are paired with a
 * topics repository taken from the singleton component.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory

class SetTopicsWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : SetTopicsWorker_AssistedFactory {
  /**
   * The repository is requested through get() on each call. Its lifetime therefore follows the
   * scope of setTopicsRepositoryProvider.
   */
  override fun createSetTopicsWorker(context: Context, params: WorkerParameters):
      ListenableWorker = SetTopicsWorker(context, params,
      switchingProvider.singletonCImpl.setTopicsRepositoryProvider.get())
}
