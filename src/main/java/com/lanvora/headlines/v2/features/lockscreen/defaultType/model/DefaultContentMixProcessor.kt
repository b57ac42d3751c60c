/*
 * Produces screen lists for the default lock-screen type, with one entry point for the first batch
 * (PRE_CLICK) and one for further batches (POST_CLICK). Each fetches the default config through
 * the inherited helper and asks the refresher to refresh content for that action with it. It then
 * passes the config's display count for that action to the inherited engagement handler. A null
 * config or a null result becomes an empty list.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model

import javax.inject.Inject
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import javax.inject.Singleton

@Singleton
class DefaultContentMixProcessor @Inject constructor(
    contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val contentRefresher: ContentRefresher,
    contentMixRepository: ContentMixRepository
) : ContentMixProcessor(
    contentProcessorConfigFactory,
    contentRefresher,
    contentMixRepository
) {
    suspend fun getInitialScreens(): List<ScreenModel> {
        val defaultConfig = fetchDefaultConfig() ?: return emptyList()
        contentRefresher.refreshContentForAction(UserActionModel.PRE_CLICK, defaultConfig)
        return handleEngagement(
            defaultConfig.displayPreClickCount,
            UserActionModel.PRE_CLICK
        ) ?: emptyList()
    }

    /**
     * Same flow as getInitialScreens, but it uses POST_CLICK and displayPostClickCount.
     */
    suspend fun getMoreScreens(): List<ScreenModel> {
        val defaultConfig = fetchDefaultConfig() ?: return emptyList()
        contentRefresher.refreshContentForAction(UserActionModel.POST_CLICK, defaultConfig)
        return handleEngagement(
            defaultConfig.displayPostClickCount,
            UserActionModel.POST_CLICK
        ) ?: emptyList()
    }
}
