package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object StaticResources {
    @Provides
    fun provideDrawableResolver(@ApplicationContext context: Context) = DrawableResolver(context)

    @Provides
    fun provideStringResolver(@ApplicationContext context: Context) = StringResolver(context.resources)
}
