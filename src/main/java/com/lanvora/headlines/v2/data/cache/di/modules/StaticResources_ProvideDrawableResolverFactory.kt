/*
 * Supplies a DrawableResolver by passing a Context from contextProvider to
 * StaticResources.provideDrawableResolver, which is called on StaticResources itself.
 */
package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import com.lanvora.headlines.v2.data.cache.DrawableResolver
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
 * Holds only the context provider, because the provide call needs no module instance.
 */
class StaticResources_ProvideDrawableResolverFactory(
  private val contextProvider: Provider<Context>,
) : Factory<DrawableResolver> {
  /**
   * Each call reads the context again and builds the resolver again, because no resolver is kept
   * here.
   */
  override fun get(): DrawableResolver {
    val instance = StaticResources.provideDrawableResolver(contextProvider.get())
    return instance
  }

    companion object {
        /**
         * Builds the resolver from a context the caller already holds.
         */
        @JvmStatic fun provideDrawableResolver(context: Context) = StaticResources.provideDrawableResolver(context)
    }
}
