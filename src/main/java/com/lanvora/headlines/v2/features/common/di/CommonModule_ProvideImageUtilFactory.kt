/*
 * Supplies ImageUtil instances on demand. The context and the IO coroutine scope are pulled from
 * their providers each time one is requested, and the companion offers a static path through a
 * module instance.
 */
package com.lanvora.headlines.v2.features.common.di

import android.content.Context
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@DaggerGenerated
class CommonModule_ProvideImageUtilFactory(
  private val contextProvider: Provider<Context>,
  private val module: CommonModule,
  private val scopeIoProvider: Provider<CoroutineScope>
) : Factory<ImageUtil> {
  /**
   * Fetches a context and a scope from the providers on every call. It then builds ImageUtilImpl
   * directly, which gives the same result as CommonModule.provideImageUtil.
   */
  override fun `get`(): ImageUtil {
    val context = contextProvider.get()
    val scopeIo = scopeIoProvider.get()
    val providersImageUtilImpl = ImageUtilImpl(context, scopeIo)
    return providersImageUtilImpl
  }

    companion object {
        /**
         * Static route that delegates to the given module instance, for callers that already hold
         * both dependencies.
         */
        @JvmStatic fun provideImageUtil(instance: CommonModule, context: Context, scopeIo: CoroutineScope): ImageUtil = instance.provideImageUtil(context, scopeIo)
    }
}
