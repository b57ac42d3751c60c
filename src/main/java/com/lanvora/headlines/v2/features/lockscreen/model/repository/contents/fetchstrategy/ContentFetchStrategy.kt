package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

interface ContentFetchStrategy {
    suspend fun fetchContents(
        screenItemModel: ScreenItemModel,
        adConfigModel: AdConfigModel,
        screenModel: ScreenModel,
        contentDirectiveModel: ContentDirectiveModel
    ): ContentType?
}
