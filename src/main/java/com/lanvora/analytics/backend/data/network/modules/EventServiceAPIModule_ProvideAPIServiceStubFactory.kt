/*
 * Dagger factory for the event service stub. On each get(), it takes one value from each provider
 * and passes them to the module method. A null result is rejected.
 */
package com.lanvora.analytics.backend.data.network.modules

import android.content.Context
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import javax.net.ssl.SSLContext
import lanvora.services.event.api.EventServiceAPIGrpcKt.EventServiceAPICoroutineStub

@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "UNCHECKED_CAST"
)
/**
 * This class does no caching of its own. Any single-instance behaviour comes from the component
 * that holds the factory.
 */
public class EventServiceAPIModule_ProvideAPIServiceStubFactory : Factory<EventServiceAPICoroutineStub> {
  private val module: EventServiceAPIModule

  private val sslContextProvider: Provider<SSLContext>

  private val contextProvider: Provider<Context>

  private val configProvider: Provider<EventServiceConfig>

  public constructor(
    module: EventServiceAPIModule,
    sslContextProvider: Provider<SSLContext>,
    contextProvider: Provider<Context>,
    configProvider: Provider<EventServiceConfig>,
  ) {
    this.module = module
    this.sslContextProvider = sslContextProvider
    this.contextProvider = contextProvider
    this.configProvider = configProvider
  }

  /**
   * Every call asks all three providers again and calls the module method again.
   */
  override fun `get`(): EventServiceAPICoroutineStub {
    return provideAPIServiceStub(module, sslContextProvider.get(), contextProvider.get(),
        configProvider.get())
  }

  public companion object {
    /**
     * This static entry point lets generated code build the stub without a factory instance.
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    @JvmStatic
    public fun provideAPIServiceStub(
      module: EventServiceAPIModule,
      sslContext: SSLContext,
      context: Context,
      config: EventServiceConfig,
    ): EventServiceAPICoroutineStub =
        Preconditions.checkNotNullFromProvides(module.provideAPIServiceStub(sslContext, context,
        config))
  }
}
