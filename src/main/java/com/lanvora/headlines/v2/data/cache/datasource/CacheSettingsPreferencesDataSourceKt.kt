/*
 * Declares a Context extension property that opens the DataStore of preferences stored in the file
 * named user_preferences, created on first access through the property delegate.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import timber.log.Timber

val Context.userDataSource: DataStore<Preferences> by preferencesDataStore(
    name = "user_preferences",
    corruptionHandler = ReplaceFileCorruptionHandler { ex ->
        Timber.d(ex, "Preferences corruption detected")

        // If the stored file is corrupt, it is replaced with an empty set, so readers see no keys
        // instead of a read error.
        emptyPreferences()
    }
)
