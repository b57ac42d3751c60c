package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module providing coroutine scopes, one for each dispatcher.
 */
@Module
@InstallIn(value = [SingletonComponent::class])
public class CoroutineScopesModule
