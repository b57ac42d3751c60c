/*
 * Hands out the system SubscriptionManager for the injected Context. get() looks the manager up
 * with getSystemService, while the companion function asks NetworkModule for it.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.content.Context
import android.telephony.SubscriptionManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class NetworkModule_ProvideSubscriptionManagerFactory : Factory<SubscriptionManager> {
  private lateinit var module: NetworkModule

  private lateinit var contextProvider: Provider<Context>

  constructor(module: NetworkModule, contextProvider: Provider<Context>) {
    this.module = module
    this.contextProvider = contextProvider
  }

  override fun `get`(): SubscriptionManager {
    val context = contextProvider.`get`()
    // The cast relies on TELEPHONY_SUBSCRIPTION_SERVICE mapping to a SubscriptionManager. A fresh
    // lookup happens on each get().
    return context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
  }

    companion object {
        @JvmStatic fun provideSubscriptionManager(instance: NetworkModule, context: Context): SubscriptionManager = instance.provideSubscriptionManager(context)
    }
}
