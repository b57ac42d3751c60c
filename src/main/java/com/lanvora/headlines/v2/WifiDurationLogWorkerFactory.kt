/*
 * Builds WifiDurationLogWorker objects. The context and parameters from WorkManager are combined
 * with a cached session data source and a connection type utility from the singleton component.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory

class WifiDurationLogWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : WifiDurationLogWorker_AssistedFactory {
  /**
   * The session source comes before the connection utility to match the order of the constructor's
   * parameters. Each one is requested from its provider on every call.
   */
  override fun createWifiDurationLogWorker(context: Context, params: WorkerParameters):
      ListenableWorker = WifiDurationLogWorker(context, params,
      switchingProvider.singletonCImpl.cacheSessionDataSourceProvider.get(),
      switchingProvider.singletonCImpl.connectionTypeUtilProvider.get())
}
