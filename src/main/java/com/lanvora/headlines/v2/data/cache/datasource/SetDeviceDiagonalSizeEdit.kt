/*
 * Edit block that stores the Double diagonal size under DEVICE_DIAGONAL_SIZE with no rounding or
 * unit conversion.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDeviceDiagonalSizeEdit(private val diagonalSize: Double) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[CacheSessionDataSource.DEVICE_DIAGONAL_SIZE] = diagonalSize
  }
}
