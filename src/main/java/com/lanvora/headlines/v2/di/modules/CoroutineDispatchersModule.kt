/*
 * Declares a Hilt module installed in the singleton component; it has no members and so adds no
 * bindings.
 */
package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
public class CoroutineDispatchersModule
