/*
 * Loads ad content for the default layout through the directives processor. loadBoth starts the
 * MPU and banner loads at once on the IO dispatcher in the caller's scope, and reports each result
 * to its callback as soon as that load finishes. It then waits for both and returns them together.
 * loadAdContent runs a single load built from an ad content item's parts.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems

import com.lanvora.analytics.core.di.IoDispatcher

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content.DefaultContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal class DefaultContentLoader @Inject constructor(
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun loadBoth(
        scope: CoroutineScope,
        model: ScreenModel,
        adConfig: AdConfigModel,
        onMpuLoaded: (ContentType?) -> Unit,
        onBannerLoaded: (ContentType?) -> Unit
    ): DefaultContent {
        // Both jobs start before either is awaited, so the two loads run in parallel rather than
        // one after the other.
        val mpuJob = scope.async(ioDispatcher) {
            contentDirectivesProcessor.process(
                screenItem = model.layoutModel.defaultLayout.mpuLayoutModel,
                adConfig = adConfig,
                screenModel = model
            )
        }
        val bannerJob = scope.async(ioDispatcher) {
            contentDirectivesProcessor.process(
                screenItem = model.layoutModel.defaultLayout.bannerLayoutModel,
                adConfig = adConfig,
                screenModel = model
            )
        }
        // getCompleted throws if the job failed or was cancelled, and runCatching logs that, or a
        // throw from the callback, with Timber so nothing escapes the completion handler.
        mpuJob.invokeOnCompletion {
            runCatching { onMpuLoaded(mpuJob.getCompleted()) }
                .onFailure(Timber::e)
        }
        bannerJob.invokeOnCompletion {
            runCatching { onBannerLoaded(bannerJob.getCompleted()) }
                .onFailure(Timber::e)
        }
        // await rethrows a failed load, so loadBoth still fails here even though the completion
        // handler only logged it.
        return DefaultContent(
            mpuContent = mpuJob.await(),
            bannerContent = bannerJob.await()
        )
    }

    internal suspend fun loadAdContent(adContentItem: AdContentItemModel): ContentType? =
        contentDirectivesProcessor.process(
            screenItem = adContentItem.screenItem,
            adConfig = adContentItem.adConfig,
            screenModel = adContentItem.screenModel
        )
}
