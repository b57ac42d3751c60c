/*
 * Hilt module that turns each qualified dispatcher (default, IO, main) into a CoroutineScope. It
 * gives each scope the matching scope qualifier so that injection sites can choose one. Every call
 * builds a new scope, and kotlinx.coroutines adds a fresh Job to it because the dispatcher has
 * none. Nothing here cancels these scopes.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.analytics.core.di.DefaultDispatcher
import com.lanvora.analytics.core.di.IoDispatcher
import com.lanvora.analytics.core.di.MainDispatcher
import com.lanvora.headlines.v2.core.CoroutineScopeIo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(value = [SingletonComponent::class])
public class CoroutineScopesModule {
    @Provides @CoroutineScopeDefault
    fun provideCoroutineScopeDefault(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    @Provides @CoroutineScopeIo
    fun provideCoroutineScopeIo(@IoDispatcher dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    @Provides @CoroutineScopeMain
    fun provideCoroutineScopeMain(@MainDispatcher dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)
}
