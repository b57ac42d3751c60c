package com.lanvora.headlines.v2.data.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings are reachable from the application-wide graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class UtilsModule
