/*
 * Maps a directive's content source to the strategy that can fetch it, so a caller picks the
 * strategy once and then calls fetchContents on it.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import javax.inject.Inject

class ContentFetchStrategyFactory @Inject constructor(
    val backendFetchStrategy: BackendFetchStrategy,
    private val frontendFetchStrategy: FrontendFetchStrategy
) {
    fun selectStrategy(contentSourceModel: ContentSourceModel): ContentFetchStrategy {
        // There is no else branch, so this compiles only because the two checks cover every kind
        // of ContentSourceModel, and a new kind must be handled here.
        return when (contentSourceModel) {
            is BackendSourceModel -> backendFetchStrategy
            is FrontendSourceModel -> frontendFetchStrategy
        }
    }
}
