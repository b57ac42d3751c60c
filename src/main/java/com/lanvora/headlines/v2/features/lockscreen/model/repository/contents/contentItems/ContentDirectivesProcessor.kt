/*
 * Chooses content for one screen slot by passing its content directives through fetch strategies.
 * The extension maps the platform connection type to the directive model, and process replaces its
 * Invalid result with Cellular. Each directive's content source selects a strategy from
 * ContentFetchStrategyFactory, and each attempt is reported to ContentEventTracker as a read
 * success or a read failure. The directives' processed flags are state shared across calls, so a
 * repeated call resumes where the last one stopped.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import javax.inject.Inject
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel

/**
 * UNKNOWN becomes Invalid so that the caller can put in its own default.
 */
fun NetworkConnectionType.toConnectionTypeModel() = when (this) {
    NetworkConnectionType.CELLULAR -> ConnectionTypeModel.Cellular
    NetworkConnectionType.WIFI -> ConnectionTypeModel.Wifi
    NetworkConnectionType.UNKNOWN -> ConnectionTypeModel.Invalid
}

/**
 * Tries the slot's directives for the current connection in order (no connection counts as
 * cellular) and returns the first content a fetch strategy gives. Each tried directive is marked
 * processed, so a failed ad's fallback goes on with the directives after it.
 */
class ContentDirectivesProcessor @Inject constructor(
    private val strategyFactory: ContentFetchStrategyFactory,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val contentEventTracker: ContentEventTracker,
) {
    suspend fun process(screenItem: ScreenItemModel, adConfig: AdConfigModel, screenModel: ScreenModel): ContentType? {
        val connectionType = connectionTypeUtil.connectionType.toConnectionTypeModel()
            .takeIf { it != ConnectionTypeModel.Invalid } ?: ConnectionTypeModel.Cellular
        // Example on cellular with directives A (wifi), B (cellular) and C (cellular): B returns
        // null and is tracked as failed, then C returns content, and a later call finds no
        // unprocessed match and returns null.
        screenItem.contentDirectives.filter { it.connectionType == connectionType && !it.isProcessed }.forEach { directive ->
            directive.markProcessed()
            val content = strategyFactory.selectStrategy(directive.contentSource)
                .fetchContents(screenItem, adConfig, screenModel, directive)
            if (content != null) {
                ContentEventTracker.trackReadSuccess(contentEventTracker, directive, screenItem.layoutItemType)
                // The first non-null content wins, and the directives after it stay unprocessed
                // for later calls.
                return content
            }
            ContentEventTracker.trackReadFail(contentEventTracker, directive, screenItem.layoutItemType)
        }
        // Reached when no unprocessed directive matches the connection or every matching fetch
        // returned null.
        return null
    }

    suspend fun processDirectives(screenItem: ScreenItemModel, adConfig: AdConfigModel, screenModel: ScreenModel) =
        process(screenItem, adConfig, screenModel)
}
