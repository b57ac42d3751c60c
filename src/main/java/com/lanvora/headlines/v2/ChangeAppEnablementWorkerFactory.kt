/*
 * Creates ChangeAppEnablementWorker objects when WorkManager needs one. The caller supplies the
 * context and worker parameters. The repository comes from the singleton component, which the
 * factory reaches through its switching provider.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker_AssistedFactory

class ChangeAppEnablementWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : ChangeAppEnablementWorker_AssistedFactory {
  /**
   * The repository is fetched from its provider on each call. Whether that gives a shared or a
   * fresh instance depends on how that provider is scoped.
   */
  override fun createChangeAppEnablementWorker(context: Context, params: WorkerParameters):
      ListenableWorker = ChangeAppEnablementWorker(context, params, switchingProvider.singletonCImpl.changeAppEnablementRepositoryProvider.get())
}
