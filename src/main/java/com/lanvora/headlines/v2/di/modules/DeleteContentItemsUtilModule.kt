package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract Hilt module, so it can only declare bindings, not build instances.
 */
@Module
@InstallIn(value = [SingletonComponent::class])
abstract class DeleteContentItemsUtilModule
