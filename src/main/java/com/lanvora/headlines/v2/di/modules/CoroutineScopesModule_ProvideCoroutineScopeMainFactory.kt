/*
 * Dagger factory for the @CoroutineScopeMain scope. Each get reads the main dispatcher from its
 * provider and creates a new CoroutineScope around it, with its own Job.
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
public class CoroutineScopesModule_ProvideCoroutineScopeMainFactory(
    private val module: CoroutineScopesModule,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Factory<CoroutineScope> {

    /**
     * Builds the scope inline rather than calling the module's provider method.
     */
    override fun get(): CoroutineScope {
        val dispatcher = dispatcherProvider.get()
        return CoroutineScope(dispatcher)
    }

    /**
     * The static helper calls the module's provideCoroutineScopeMain with a dispatcher the caller
     * supplies.
     */
    companion object {
        @JvmStatic fun provideCoroutineScopeMain(instance: CoroutineScopesModule, dispatcher: CoroutineDispatcher): CoroutineScope = instance.provideCoroutineScopeMain(dispatcher)
    }
}
