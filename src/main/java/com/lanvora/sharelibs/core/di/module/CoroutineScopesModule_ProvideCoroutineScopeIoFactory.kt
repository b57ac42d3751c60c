/*
 * Builds the IO CoroutineScope for Dagger: get reads a dispatcher from its provider and passes it
 * to the module's IO-scope method.
 */
package com.lanvora.sharelibs.core.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@DaggerGenerated
class CoroutineScopesModule_ProvideCoroutineScopeIoFactory(
    private val module: CoroutineScopesModule,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Factory<CoroutineScope> {
    override fun get(): CoroutineScope {
        // Nothing is cached here, so every get call asks the provider and the module again.
        return module.provideCoroutineScopeIo(dispatcherProvider.get())
    }
}
