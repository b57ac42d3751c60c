/*
 * Provides the ContentPreloader binding. On each call, get() resolves the lockscreen configuration
 * repository and both content mix processors from their providers. It passes them to the static
 * method, which wraps them in a new ContentPreloaderUtil.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.utils.ContentPreloader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.utils.ContentPreloaderUtil
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideContentPreLoaderUtilFactory(
  private val carouselContentMixProcessorProvider: Provider<CarouselContentMixProcessor>,
  private val defaultContentMixProcessorProvider: Provider<DefaultContentMixProcessor>,
  private val lockscreenConfigurationRepositoryProvider: Provider<LockscreenConfigurationRepository>,
  private val module: UtilsModule
) : Factory<ContentPreloader> {
  /**
   * The arguments follow the static method's order, with the repository first, rather than the
   * constructor's order; each provider is matched to its parameter by type.
   */
  override fun get(): ContentPreloader = provideContentPreLoaderUtil(module,
      lockscreenConfigurationRepositoryProvider.get(), carouselContentMixProcessorProvider.get(),
      defaultContentMixProcessorProvider.get())

  companion object {
    @JvmStatic
    fun provideContentPreLoaderUtil(
      module: UtilsModule,
      lockscreenConfigurationRepository: LockscreenConfigurationRepository,
      carouselContentMixProcessor: CarouselContentMixProcessor,
      defaultContentMixProcessor: DefaultContentMixProcessor,
    ): ContentPreloader = ContentPreloaderUtil(
        lockscreenConfigurationRepository, carouselContentMixProcessor,
        defaultContentMixProcessor)
  }
}
