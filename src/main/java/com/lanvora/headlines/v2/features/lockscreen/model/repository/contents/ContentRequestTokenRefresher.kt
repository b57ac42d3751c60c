/*
 * Clears a cached content request token once its session has outlived the cached token lifespan,
 * for either of two token kinds. refreshTokenIfExpired first checks that the token is present,
 * then asks isSessionExpired, and only then calls clearRequestToken. The token, the session start
 * timestamps and the lifespan all come from CacheSessionDataSource.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

import timber.log.Timber

class ContentRequestTokenRefresher @Inject constructor(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil,
) {
    /**
     * Returns true only when a token was present and has just been cleared, and false for an
     * absent token or a session still in time.
     */
    suspend fun refreshTokenIfExpired(tokenType: TokenType): Boolean {
        val isTokenNonEmpty = when (tokenType) {
            TokenType.VE_TOKEN ->
                cacheSessionDataSource.getVEContentRequestToken().isNotEmpty()

            TokenType.CONTENT_TOKEN ->
                cacheSessionDataSource.getContentRequestToken().isNullOrEmpty().not()
        }

        return isTokenNonEmpty.let { tokenPresent ->
            if (!tokenPresent) {
                // This return leaves the whole function, not just the let block.
                return false
            } else if (isSessionExpired(tokenType)) {
                Timber.tag("content").d("Content fetching  - clearing content request token")
                clearRequestToken(tokenType)
                return true
            }
            false
        }
    }

    suspend fun isSessionExpired(tokenType: TokenType): Boolean {
        val sessionStart = when (tokenType) {
            TokenType.VE_TOKEN ->
                cacheSessionDataSource.getVERequestWithSessionStartTimestampInMillis()

            TokenType.CONTENT_TOKEN ->
                cacheSessionDataSource.getContentRequestWithSessionStartTimestampInMillis()
        }
        val lifespan = cacheSessionDataSource.getTokenLifespanInMillis()

        val tokenExpiryTime = sessionStart + lifespan

        Timber.tag("content").d("Content fetching - token expiry: $tokenExpiryTime")
        // Example: a start of 1,000 and a lifespan of 600 give an expiry of 1,600, so the session
        // is expired at 1,601 but not at exactly 1,600, because the comparison is strict.
        return tokenExpiryTime < timeUtil.getCurrentTimeMillis()
    }

    suspend fun clearRequestToken(tokenType: TokenType) {
        when (tokenType) {
            TokenType.VE_TOKEN ->
                cacheSessionDataSource.clearVEContentRequestToken()
            TokenType.CONTENT_TOKEN ->
                cacheSessionDataSource.clearContentRequestToken()
        }
    }
}
