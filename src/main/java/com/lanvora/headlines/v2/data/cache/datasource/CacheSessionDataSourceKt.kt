package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import timber.log.Timber

// This is the instance of SesstionDataStore
val Context.sessionDataSource: DataStore<Preferences> by preferencesDataStore(
    name = "session",
    corruptionHandler =
        ReplaceFileCorruptionHandler(
            produceNewData = {
                Timber.d(
                    it,
                    "Preferences corruption detected",
                )
                emptyPreferences()
            },
        ),
)
