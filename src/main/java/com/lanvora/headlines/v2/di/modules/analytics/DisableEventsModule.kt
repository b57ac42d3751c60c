package com.lanvora.headlines.v2.di.modules.analytics

import android.content.Context
import android.content.SharedPreferences
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier

@Module
@InstallIn(SingletonComponent::class)
class DisableEventsModule {
    @Provides
    fun provideDisabledEventDataSource(@DisabledEventsPreferences sharedPreferences: SharedPreferences): DisableEventDataSource = DisableEventDataSourceImpl(sharedPreferences)

    @Provides
    @DisabledEventsPreferences
    fun provideDisabledEventsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", Context.MODE_PRIVATE)
}

// Tells the disabled-events preferences apart from the app's default SharedPreferences.
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DisabledEventsPreferences
