/*
 * Builds ContentFetchWorker objects. The context and parameters from WorkManager are combined with
 * five dependencies that all come from the singleton component through the held switching
 * provider.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.ContentFetchWorker_AssistedFactory

/**
 * The switching provider is this factory's only state, and every dependency is looked up through
 * it.
 */
class ContentFetchWorkerFactory(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : ContentFetchWorker_AssistedFactory {
  /**
   * The arguments are positional, so they must stay in the worker constructor's order.
   * contentApi() and contentFetchSettings() are component method calls, while the other three come
   * from providers through get().
   */
  override fun createContentFetchWorker(context: Context, params: WorkerParameters):
      ListenableWorker = ContentFetchWorker(context, params,
      switchingProvider.singletonCImpl.contentApi(), switchingProvider.singletonCImpl.cacheSessionDataSourceProvider.get(),
      switchingProvider.singletonCImpl.contentFetchSettings(),
      switchingProvider.singletonCImpl.lockScreenStateUtilProvider.get(), switchingProvider.singletonCImpl.onboardingUtilProvider.get())
}
