package com.lanvora.headlines.v2.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SharedPreferencesModule {
    @Provides
    fun provideSharedPreferences(@ApplicationContext applicationContext: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
}
