/*
 * Produces processed ad content by passing layout, ad configuration and screen models to a shared
 * ContentDirectivesProcessor. loadForAll handles the carousel layout's MPU slot: it starts the
 * processing on the injected IO dispatcher as a child of the caller's scope, then suspends until
 * the result is ready. processAdContent handles a single ad slot and takes every input it needs
 * from one AdContentItemModel. It runs on whatever dispatcher the caller is using.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems

import com.lanvora.analytics.core.di.IoDispatcher

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content.CarouselContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CarouselContentLoader @Inject constructor(
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Processes the directives of the carousel layout's MPU slot on the IO dispatcher
     * and wraps the result in a [CarouselContent].
     */
    suspend fun loadForAll(
        scope: CoroutineScope,
        screenModel: ScreenModel,
        adConfigModel: AdConfigModel,
    ): CarouselContent {
        val carouselLayout = screenModel.layoutModel.carouselLayout
        // The async runs as a child of the caller's scope. If processing throws, the failure
        // cancels that scope unless the scope uses a supervisor job.
        val deferredMpuContent = scope.async(ioDispatcher) {
            contentDirectivesProcessor.processDirectives(
                carouselLayout.carouselLayoutModel,
                adConfigModel,
                screenModel
            )
        }
        // Awaiting straight after launching makes the call sequential. Its only effect is the
        // switch to the IO dispatcher. Any exception from processing is rethrown here.
        return CarouselContent(deferredMpuContent.await())
    }

    /**
     * Process content directives for a single ad slot.
     */
    suspend fun processAdContent(adContentItemModel: AdContentItemModel): ContentType? {
        // There is no dispatcher switch here, so the processor runs in the caller's coroutine
        // context. A null result is passed straight back to the caller.
        return contentDirectivesProcessor.processDirectives(
            adContentItemModel.screenItem,
            adContentItemModel.adConfig,
            adContentItemModel.screenModel,
        )
    }
}
