/*
 * Serves content for directives whose source comes from the backend by reading it through the
 * content-items repository's getCachedContent call. It is one of the two strategies the factory
 * hands out, and it expects to be picked only for backend sources.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import javax.inject.Inject

class BackendFetchStrategy @Inject constructor(
    val repository: ContentItemsRepository
) : ContentFetchStrategy {

    override suspend fun fetchContents(
        screenItemModel: ScreenItemModel,
        adConfigModel: AdConfigModel,
        screenModel: ScreenModel,
        contentDirectiveModel: ContentDirectiveModel
    ): ContentType? {
        // A non-backend source means the caller did not route through the factory, so this throws
        // instead of returning null.
        return if (contentDirectiveModel.contentSource is BackendSourceModel) {
            // The whole directive is passed as the placement, and the user action is taken from
            // the screen model.
            repository.getCachedContent(
                screenItem = screenItemModel,
                providerSource = contentDirectiveModel.contentSource,
                placement = contentDirectiveModel,
                userAction = screenModel.userAction
            )
        } else {
            throw IllegalStateException("Trying to handle not supported source model")
        }
    }
}
