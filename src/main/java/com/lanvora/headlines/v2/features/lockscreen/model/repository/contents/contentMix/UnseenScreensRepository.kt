package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

interface UnseenScreensRepository {
    suspend fun countUnfetchedScreensAfter(lastScreenId: Int, userAction: UserActionModel): Int
    suspend fun getPaginatedUnseenScreens(userAction: UserActionModel, startIndex: Int, count: Int): ArrayList<ScreenModel>?
    suspend fun getUnseenScreens(count: Int, userAction: UserActionModel): ArrayList<ScreenModel>?
    suspend fun updateScreen(screenModel: ScreenModel)
}

interface AdConfigRepository {
    suspend fun getAdConfigForScreenSet(screenSetId: Int): AdConfigModel
}
