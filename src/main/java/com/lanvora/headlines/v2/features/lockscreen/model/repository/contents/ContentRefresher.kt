/*
 * Keeps lockscreen content in step with the user's click state by working through two
 * collaborators. The mix refresher makes sure enough screens exist, and the items refresher
 * fetches content for them. Each refresh path first asks the mix refresher to top up screens. It
 * then collects the screens that still lack content and hands them to the items refresher. Cleanup
 * of expired items and screen sets goes through the same two collaborators. The pre-click path
 * sizes its requests with the pre-engage counts, and the post-click path with the post-engage
 * count.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import timber.log.Timber

class ContentRefresher @Inject constructor(
    private val contentItemsRefresher: ContentItemsRefresher,
    private val contentMixRefresher: ContentMixRefresher
) {
    /**
     * Asks for pre-click and then post-click screens that lack content, using the two pre-engage
     * counts, and joins them into one list.
     */
    suspend fun getPreAndPostClickScreensWithoutContent(contentProcessorConfig: ContentProcessorConfig): List<ScreenModel> {
        val preClickScreens = contentMixRefresher.getScreensWithoutContentFetched(
            contentProcessorConfig.preEngagePreClickScreensCount,
            UserActionModel.PRE_CLICK
        )
        val postClickScreens = contentMixRefresher.getScreensWithoutContentFetched(
            contentProcessorConfig.preEngagePostClickScreensCount,
            UserActionModel.POST_CLICK
        )

        // listOfNotNull drops a null result; pre-click screens come first.
        return listOfNotNull(
            preClickScreens,
            postClickScreens
        ).flatten()
    }

    /**
     * Deletes expired content items, then expired screen sets; returns the counts under the keys
     * "Content" and "Screens".
     */
    suspend fun handleExpiredContent(): Map<String, Int> {
        val clearedContentCount: Int = contentItemsRefresher.deleteExpiredContent()
        // Runs only after the content-item deletion above has finished, since both calls are
        // sequential suspend calls.
        val deletedScreenSetsCount: Int = contentMixRefresher.deleteExpiredScreenSets()

        return mapOf(
            ("Content" to clearedContentCount),
            ("Screens" to deletedScreenSetsCount)
        )
    }

    suspend fun markContentItemUnseen(contentItemModel: ContentItemModel) {
        contentItemsRefresher.markContentItemUnseen(contentItemModel)
    }

    suspend fun refreshContentForAction(
        userAction: UserActionModel,
        contentProcessorConfig: ContentProcessorConfig
    ) {
        // Any action other than PRE_CLICK or POST_CLICK falls to the else branch and triggers no
        // refresh.
        when (userAction) {
            UserActionModel.PRE_CLICK ->
                refreshContentPreClick(contentProcessorConfig)

            UserActionModel.POST_CLICK ->
                refreshContentPostClick(contentProcessorConfig)

            else -> Unit
        }
    }

    /**
     * Tops up only post-click screens: the mix refresh is asked for zero pre-click screens and the
     * post-engage post-click count.
     */
    suspend fun refreshContentPostClick(contentProcessorConfig: ContentProcessorConfig) {
        val postClickCount = contentProcessorConfig.postEngagePostClickScreensCount

        Timber.tag("content").d("refreshContentPostClick $postClickCount")

        // Comes before the screen query so that the query reflects whatever screens this refresh
        // created.
        contentMixRefresher.refreshContentMixIfNecessary(
            preClickContentCountRequired = 0,
            postClickContentCountRequired = postClickCount,
            layoutType = contentProcessorConfig.layoutVariant,
            lastDisplayLayoutTypeId = contentProcessorConfig.lastScreenId
        )

        // This result may be null, as the safe call on size shows, and is passed on unchanged.
        val screensWithoutContent = contentMixRefresher.getScreensWithoutContentFetched(
            postClickCount,
            UserActionModel.POST_CLICK
        )

        Timber.tag("content").d("refreshContentPostClick - screens count without content fetched - ${screensWithoutContent?.size}")

        contentItemsRefresher.refreshContentForTypes(
            screensWithoutContent,
            contentProcessorConfig,
            UserActionModel.POST_CLICK
        )
    }

    /**
     * Uses the pre-engage counts for both screen kinds, so the post-click screens are prepared
     * before any click happens.
     */
    suspend fun refreshContentPreClick(contentProcessorConfig: ContentProcessorConfig) {
        val preClickCount: Int = contentProcessorConfig.preEngagePreClickScreensCount
        val postClickCount: Int = contentProcessorConfig.preEngagePostClickScreensCount

        Timber.tag("content").d("refreshContentPreClick $preClickCount $postClickCount")

        contentMixRefresher.refreshContentMixIfNecessary(
            preClickContentCountRequired = preClickCount,
            postClickContentCountRequired = postClickCount,
            layoutType = contentProcessorConfig.layoutVariant,
            lastDisplayLayoutTypeId = contentProcessorConfig.lastScreenId
        )

        // Unlike the post-click path, this list is never null, because the helper drops a null
        // part.
        val screensWithoutContent = getPreAndPostClickScreensWithoutContent(contentProcessorConfig)

        Timber.tag("content").d("refreshContentPreClick - screens count without content fetched - ${screensWithoutContent.size}")

        // The combined list holds both pre-click and post-click screens, yet the whole batch is
        // tagged PRE_CLICK.
        contentItemsRefresher.refreshContentForTypes(
            screensWithoutContent,
            contentProcessorConfig,
            UserActionModel.PRE_CLICK
        )
    }
}
