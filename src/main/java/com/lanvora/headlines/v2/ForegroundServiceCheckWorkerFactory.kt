/*
 * Builds ForegroundServiceCheckWorker objects. The context and parameters from WorkManager are
 * combined with an analytics strategy and a notification manager, both obtained from the singleton
 * component.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory

class ForegroundServiceCheckWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : ForegroundServiceCheckWorker_AssistedFactory {
  /**
   * Both dependencies are requested from their providers each time a worker is created, in the
   * order the constructor expects: analytics first, then the notification manager.
   */
  override fun createForegroundServiceCheckWorker(context: Context, params: WorkerParameters):
      ListenableWorker = ForegroundServiceCheckWorker(context, params,
      switchingProvider.singletonCImpl.analyticsStrategyProvider.get(),
      switchingProvider.singletonCImpl.notificationManagerProvider.get())
}
