package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for consent management bindings, installed app-wide in the singleton component.
 */
@Module
@InstallIn(value = [SingletonComponent::class])
public class CMPProviderModule
