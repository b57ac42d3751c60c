/*
 * Supplies a NetworkRequest for networks that have both the internet capability and the validated
 * capability. get() builds the request directly, while the companion function delegates to
 * NetworkModule.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.net.NetworkRequest
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
class NetworkModule_ProvideConnectivityNetworkRequestFactory : Factory<NetworkRequest> {
  private lateinit var module: NetworkModule

  constructor(module: NetworkModule) {
    this.module = module
  }

  // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
  override fun `get`(): NetworkRequest = NetworkRequest.Builder()
        .addCapability(12)
        .addCapability(16)
        .build()

    companion object {
        // Each call returns whatever the given module instance builds; nothing is cached here.
        @JvmStatic fun provideConnectivityNetworkRequest(instance: NetworkModule): NetworkRequest = instance.provideConnectivityNetworkRequest()
    }
}
