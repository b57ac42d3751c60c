/*
 * Registers a Dagger module with the app-wide Hilt singleton component. The module builds the
 * image helper from the application context and the coroutine scope qualified with
 * CoroutineScopeIo.
 */
package com.lanvora.headlines.v2.features.common.di

import android.content.Context
import com.lanvora.headlines.v2.core.CoroutineScopeIo
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@InstallIn(SingletonComponent::class)
@Module
class CommonModule {
    /**
     * This provider has no scope annotation, so each injection gets a new ImageUtilImpl.
     */
    @Provides
    fun provideImageUtil(@ApplicationContext context: Context, @CoroutineScopeIo scopeIo: CoroutineScope): ImageUtil = ImageUtilImpl(context, scopeIo)
}
