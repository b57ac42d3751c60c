/*
 * Gives the lockscreen one entry point for building content settings, refreshing content and
 * asking for unseen screens. Settings come from ContentProcessorConfigFactory. Marking items
 * unseen and preloading go to ContentRefresher. Unseen-screen and ad-config queries are delegated
 * to the ContentMixRepository passed in.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdConfigRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.UnseenScreensRepository

/**
 * Abstract, and the constructor is internal, so instances come from subclasses within the module;
 * the repository is used only as the delegate for both interfaces.
 */
abstract class ContentMixProcessor internal constructor(
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRefresher: ContentRefresher,
    contentMixRepository: ContentMixRepository,
) : UnseenScreensRepository by contentMixRepository, AdConfigRepository by contentMixRepository {
    suspend fun getProcessorConfig(
        lastScreenId: Int,
    ): ContentProcessorConfig? = contentProcessorConfigFactory.getConfig(lastScreenId = lastScreenId)

    suspend fun markContentItemUnseen(
        contentItemModel: ContentItemModel,
    ) {
        contentRefresher.markContentItemUnseen(contentItemModel = contentItemModel)
    }

    /**
     * A lastScreenId of 0 stands for the starting settings. The result is null when no cached
     * lockscreen configuration exists.
     */
    suspend fun fetchDefaultConfig(): ContentProcessorConfig? = getProcessorConfig(lastScreenId = 0)

    /**
     * The delegated getUnseenScreens takes count first, so the arguments are reordered here.
     */
    suspend fun handleEngagement(count: Int, userAction: UserActionModel): List<ScreenModel>? =
        getUnseenScreens(count, userAction)

    /**
     * The delegate takes lastScreenId before count, which differs from this method's own parameter
     * order.
     */
    suspend fun handleUserAction(userAction: UserActionModel, count: Int, lastScreenId: Int): List<ScreenModel>? =
        getPaginatedUnseenScreens(userAction, lastScreenId, count)

    suspend fun preloadContent() {
        // With no cached configuration this does nothing; otherwise it refreshes content for the
        // PRE_CLICK action using the default settings.
        fetchDefaultConfig()?.let { contentRefresher.refreshContentForAction(UserActionModel.PRE_CLICK, it) }
    }
}
