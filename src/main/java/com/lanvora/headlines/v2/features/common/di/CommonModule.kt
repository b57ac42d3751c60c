package com.lanvora.headlines.v2.features.common.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module holding common bindings; its instance is passed to the image-util factory, though
 * that factory never calls into it.
 */
@InstallIn
@Module
class CommonModule
