/*
 * Supplies a StringResolver by passing a Context from contextProvider to
 * StaticResources.provideStringResolver, which is called on StaticResources itself.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import com.lanvora.headlines.v2.data.cache.StringResolver
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@Suppress(
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava",
)
/**
 * Only the context provider is stored, because the provide call needs no module instance.
 */
class StaticResources_ProvideStringResolverFactory(
  private val contextProvider: Provider<Context>,
) : Factory<StringResolver> {
  /**
   * Nothing is cached, so every call fetches the context again and asks StaticResources for a new
   * resolver.
   */
  override fun get(): StringResolver {
    val instance = StaticResources.provideStringResolver(contextProvider.get())
    return instance
  }

    companion object {
        /**
         * Static path for a caller that already holds a context, with no provider involved.
         */
        @JvmStatic fun provideStringResolver(context: Context) = StaticResources.provideStringResolver(context)
    }
}
