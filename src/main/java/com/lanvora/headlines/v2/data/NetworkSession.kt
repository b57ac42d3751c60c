/*
 * Decides from the cached auth token whether the session is still usable, and caches a new
 * session's token and identifiers. Both methods decode the token into a field map through
 * TokenDecoder; a token that fails to decode counts as invalid and leaves the identifiers unsaved.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.model.SessionDto
import com.lanvora.headlines.v2.data.network.authentication.token.TokenDecoder
import timber.log.Timber

class NetworkSession(private val cacheSessionDataSource: CacheSessionDataSource, private val tokenDecoder: TokenDecoder) {
    // The session counts as expired some time before the token's own expiry.
    suspend fun isSessionValid() =
        tokenDecoder.decodeToken(
            cacheSessionDataSource.getAuthToken(),
        ).also {
            Timber.d(it.toString())
        }?.get(EXPIRE_AT)?.toLongOrNull()?.let { originalExpiryFromToken ->
            val adjustedExpiryTime = originalExpiryFromToken - ADJUSTED_EXPIRY_MINUTES
            Timber.d("Original Expiry from token - $originalExpiryFromToken")
            Timber.d("Adjusted Expiry with token - $adjustedExpiryTime")
            (System.currentTimeMillis() / 1000) < adjustedExpiryTime
        } ?: false

    suspend fun saveSession(sessionDto: SessionDto) {
        // The token is stored before it is checked, so it is kept even when the identifiers below
        // are missing.
        cacheSessionDataSource.setAuthToken(sessionDto.token)

        val tokenFields = tokenDecoder.decodeToken(sessionDto.token)

        val lanvoraId = tokenFields?.get("lanvora_id")
        val profileId = tokenFields?.get("profile_id")
        // Both ids must be present and non-empty; otherwise neither is written.
        if (tokenFields == null || profileId.isNullOrEmpty() || lanvoraId.isNullOrEmpty()) {
            Timber.e("Failed to save session \\nwith decoded token - $tokenFields")
            return
        }

        cacheSessionDataSource.setLanvoraId(lanvoraId)
        cacheSessionDataSource.setProfileId(profileId)
    }

    companion object {
        const val EXPIRE_AT = "exp"
        const val ADJUSTED_EXPIRY_MINUTES = 60 * 30
    }
}
