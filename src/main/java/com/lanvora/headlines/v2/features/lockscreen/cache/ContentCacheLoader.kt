/*
 * Loads lock-screen content into the local item cache and reports whether a retry is needed.
 * reloadCache runs only after onboarding is complete. It builds a processor config, refreshes the
 * content token if it has expired, and purges items older than a new session cutoff. It then
 * removes expired content, requests new items for the pre-click action, flags the lock screen as
 * ready, and counts unseen items through hasMinimumContentFetched. resetSessionAndContents instead
 * clears the token and every cached item before requesting content again; the class keeps no state
 * beyond its injected collaborators.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.TokenType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ContentCacheLoader @Inject constructor(
    private val contentRefresher: ContentRefresher,
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    private val contentItemsRepository: ContentItemsRepository,
    private val timeUtil: TimeUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val onboardingUtil: OnboardingUtil
) {
    companion object {
        /**
         * If fewer unseen items than this remain, reloadCache asks for a retry; for example, with
         * 1 item remaining the check fails and the retry flag is true.
         */
        private const val MIN_CONTENT_ITEMS_AVAILABLE = 2
        /**
         * Passed as lastScreenId so that the config is built with no previous screen.
         */
        private const val NO_LAST_SCREEN_ID = 0
    }


    /**
     * Looks only at the first layout item type of the config, and returns false when the config
     * has no types or when that type maps to no entity.
     */
    suspend fun hasMinimumContentFetched(config: ContentProcessorConfig, elapsedTimeMillis: Long): Boolean {
        val layoutItemType = config.layoutItemTypes.firstOrNull() ?: return false
        val layoutItemEntity = layoutItemType.toLayoutItemTypeEntity()
        if (layoutItemEntity != null) {
            // Nothing is deleted here: the count covers only unseen items fetched after
            // elapsedTimeMillis; with 0 as cutoff every unseen item counts.
            val remaining = contentItemsRepository.countUnseenItemsFetchedAfter(
                layoutItemEntity,
                elapsedTimeMillis
            )
            return (remaining >= MIN_CONTENT_ITEMS_AVAILABLE)
        }
        return false
    }

    suspend fun reloadCache(): Boolean {
        if (onboardingUtil.getIsOnboardingCompletedFlow().first()){
            // Stays 0 unless the session expired and was refreshed
            var elapsedRealtime = 0L
            val config = contentProcessorConfigFactory.getConfig(lastScreenId = NO_LAST_SCREEN_ID)
            // The token check runs before the null config check, so an expired token is refreshed
            // even when reloadCache then returns false.
            val requestTokenRefresherResult = contentRequestTokenRefresher.refreshTokenIfExpired(TokenType.CONTENT_TOKEN)
            if (config == null) {
                // Without a config nothing is deleted or fetched, and no retry is requested.
                return false
            }
            if (requestTokenRefresherResult){
                // The cutoff is the current time in seconds from timeUtil, and the same value
                // later limits the count to items fetched after it.
                elapsedRealtime = timeUtil.getCurrentTimeSeconds()
                val deletes = contentItemsRepository.deleteContentItemsLessThanSessionExpiredTime(
                    elapsedRealtime)
                Timber.tag("content")
                    .d("Deleted $deletes content items - session expired")
            }
            // Delete expired content items
            val expiredContent = contentRefresher.handleExpiredContent()
            Timber.tag("content")
                .d("Removed $expiredContent expired content items")
            // Request new content
            contentRefresher.refreshContentForAction(
                UserActionModel.PRE_CLICK,
                config
            )
            // Content is marked ready to load regardless of whether enough content arrived.
            lockScreenStateUtil.setLockScreenContentReadyToLoad(true)

            // The result is inverted, so true means the cache holds fewer than
            // MIN_CONTENT_ITEMS_AVAILABLE unseen items, which signals a retry.
            val shouldRetry = !hasMinimumContentFetched(config, elapsedRealtime)
            Timber.tag("content")
                .d("Should retry - $shouldRetry")
            return shouldRetry
        }
        else {
            // When onboarding is not completed nothing is loaded and no retry is requested.
            return false
        }
    }

    /**
     * Clears the request token, deletes all existing content items and reloads the current layout.
     *
     */
    suspend fun resetSessionAndContents(){
        // Clear request token
        contentRequestTokenRefresher.clearRequestToken(TokenType.CONTENT_TOKEN)

        // Delete all content items
        contentItemsRepository.deleteAll()

        // Recreate content items
        val config = contentProcessorConfigFactory.getConfig(lastScreenId = NO_LAST_SCREEN_ID)
        // With a null config the token and the items stay cleared, and nothing new is requested.
        if (config != null) {
            contentRefresher.refreshContentForAction(
                UserActionModel.PRE_CLICK,
                config
            )
        }
    }
}
