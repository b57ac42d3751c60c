/*
 * Dagger factory for the @CoroutineScopeDefault scope. On each get it reads the default dispatcher
 * from its provider and wraps it in a new CoroutineScope, so each call gets its own Job.
 */
package com.lanvora.headlines.v2.di.modules

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@DaggerGenerated
public class CoroutineScopesModule_ProvideCoroutineScopeDefaultFactory(
    private val module: CoroutineScopesModule,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Factory<CoroutineScope> {

    /**
     * Builds the scope inline and does not go through the module's provider method.
     */
    override fun get(): CoroutineScope {
        val dispatcher = dispatcherProvider.get()
        return CoroutineScope(dispatcher)
    }

    /**
     * The static helper calls the module's provideCoroutineScopeDefault with a dispatcher the
     * caller supplies.
     */
    companion object {
        @JvmStatic fun provideCoroutineScopeDefault(instance: CoroutineScopesModule, dispatcher: CoroutineDispatcher): CoroutineScope = instance.provideCoroutineScopeDefault(dispatcher)
    }
}
