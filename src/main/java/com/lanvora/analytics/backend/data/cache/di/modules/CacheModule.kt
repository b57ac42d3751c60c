/*
 * Hilt module that supplies EventsDatabase to the singleton component; the @Singleton scope makes
 * the component reuse one instance even though getDatabase builds a new one each call.
 */
package com.lanvora.analytics.backend.data.cache.di.modules

import android.content.Context
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class CacheModule {

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): EventsDatabase =
        EventsDatabase.getDatabase(context)
}
