/*
 * Stores in-app update flags in the Preferences DataStore from context.userDataSource: whether the
 * update completed and whether to show its chip, dialog and tooltip. Setters each write one key
 * through edit; getters read one key from the current snapshot via first(), so they don't observe
 * later changes.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CacheInAppUpdateDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * A missing key reads as false, so a fresh install reports the update as not completed.
     */
    suspend fun hasInAppUpdateCompleted() = context.userDataSource.data.map {
        it[IN_APP_UPDATE_COMPLETED] ?: false
    }.first()

    suspend fun setInAppUpdateCompleted(completed: Boolean) {
        // edit applies the change atomically and suspends until it is persisted, so a following
        // read sees the new value.
        context.userDataSource.edit {
            it[IN_APP_UPDATE_COMPLETED] = completed
        }
    }

    suspend fun setShowInAppUpdateChip(
        showChip: Boolean
    ) {
        context.userDataSource.edit {
            it[SHOW_IN_APP_UPDATE_CHIP] = showChip
        }
    }

    suspend fun setShowInAppUpdateDialog(
        showDialog: Boolean
    ) {
        context.userDataSource.edit {
            it[SHOW_IN_APP_UPDATE_DIALOG] = showDialog
        }
    }


    suspend fun setShowInAppUpdateToolTip(
        showToolTip: Boolean
    ) {
        context.userDataSource.edit {
            it[SHOW_IN_APP_UPDATE_TOOL_TIP] = showToolTip
        }
    }

    /**
     * Unlike the dialog flag, the chip stays hidden until setShowInAppUpdateChip(true) is called.
     */
    suspend fun showInAppUpdateChip() = context.userDataSource.data.map {
        it[SHOW_IN_APP_UPDATE_CHIP] ?: false
    }.first()

    // The dialog is shown by default until explicitly disabled
    suspend fun showInAppUpdateDialog() = context.userDataSource.data.map {
        it[SHOW_IN_APP_UPDATE_DIALOG] ?: true
    }.first()

    suspend fun showInAppUpdateToolTip() = context.userDataSource.data.map {
        it[SHOW_IN_APP_UPDATE_TOOL_TIP] ?: false
    }.first()

    companion object {
        // These key names are the stored identifiers, so renaming one leaves previously saved
        // values unread.
        private val SHOW_IN_APP_UPDATE_TOOL_TIP = booleanPreferencesKey("show_in_app_update_tool_tip")
        private val SHOW_IN_APP_UPDATE_CHIP = booleanPreferencesKey("show_in_app_update_chip")
        private val SHOW_IN_APP_UPDATE_DIALOG = booleanPreferencesKey("show_in_app_update_dialog")
        private val IN_APP_UPDATE_COMPLETED = booleanPreferencesKey("in_app_update_completed")
    }
}
