/*
 * Builds a sample lock screen for preview rendering. Two nearly identical ContentItemModel
 * instances are created, one with MPU layout and one with BANNER layout, and each is wrapped in
 * ContentType.Article and converted with toContentState. The first becomes defaultArticle and the
 * second defaultAdModel of a LockScreenViewState with a swipe-up unlock mechanism. That state, two
 * remembered flags set to false, the no-op LockScreenPreviewActionHandler and
 * ScreenInteractionStorePreview are then given to LockScreenViewContent, so any dispatched action
 * is dropped.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.toContentState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStorePreview

/**
 * Only the two flags below are wrapped in remember and survive recomposition. The content models
 * and view state are rebuilt on every pass, so they should hold nothing that must persist between
 * passes.
 */
internal fun LockScreenPreviewContent(): @Composable () -> Unit = {
    val unlockMechanismModel = UnlockMechanismModel("Swipe Up", UnlockType.SwipeUp)

    val adContent = ContentItemModel(
        messageId = "1",
        headline = "Richard Sherman WENT OFF On Former Teammate Russell Wilson Following Late-Game Blunders",
        imageUrl = "",
        publisherName = "publisher Name",
        publisherLogo = "",
        creationDate = 0,
        url = "",
        category = CategoryModel("", "", ""),
        layoutItemType = LayoutItemTypeModel.MPU,
        isTaboola = false,
        adChoiceConfig = AdChoiceConfigModel("", true),
        cacheTimeStamp = 0,
        backendId = "",
        backendSource = BackendSourceModel("TABOOLA_SPONSORED", true),
        postActionType = "",
        isPreFetched = false,
        postClickContentType = PostClickContentTypeModel.TEXT,
        userActionCapture = UserActionModel.PRE_CLICK,
        accountUuid = "",
        p13NImpressionInfo = emptyList(), screenItemModel = ScreenItemModel(
            LayoutItemTypeModel.MPU,
            emptyList()
        ),
        connectionType = ConnectionTypeModel.Wifi
    )
    val adContentState = ContentType.Article(adContent).toContentState()

    val bannerShow = ContentItemModel(
        messageId = "1",
        headline = "Incredible: seniors are snapping up this new toothbrush, here's the reason!",
        imageUrl = "",
        publisherName = "publisher Name",
        publisherLogo = "",
        creationDate = 0,
        url = "",
        category = CategoryModel("", "", ""),
        layoutItemType = LayoutItemTypeModel.BANNER,
        isTaboola = false,
        adChoiceConfig = AdChoiceConfigModel("", true),
        cacheTimeStamp = 0,
        backendId = "",
        backendSource = BackendSourceModel("TABOOLA_SPONSORED", true),
        postActionType = "",
        isPreFetched = false,
        postClickContentType = PostClickContentTypeModel.TEXT,
        userActionCapture = UserActionModel.PRE_CLICK,
        accountUuid = "",
        p13NImpressionInfo = emptyList(), screenItemModel = ScreenItemModel(
            LayoutItemTypeModel.BANNER,
            emptyList()
        ),
        connectionType = ConnectionTypeModel.Wifi
    )
    val bannerAdContentState = ContentType.Article(bannerShow).toContentState()

    val defaultModeModel = LockScreenViewState(
        defaultArticle = adContentState,
        defaultAdModel = bannerAdContentState,
        unlockMechanismModel = unlockMechanismModel
    )
    val showLockscreenChips = remember {
        // The MutableState itself is passed, not its value, so LockScreenViewContent can read and
        // change the chips flag; it starts at false.
        mutableStateOf(false)
    }
    val showKebabMenu = remember {
        // The kebab menu state starts at false and is passed positionally among named arguments.
        // Kotlin accepts this only while the argument sits in its declared parameter position, so
        // reordering LockScreenViewContent's parameters would break this call.
        mutableStateOf(false)
    }
    LockScreenViewContent(
        viewState = defaultModeModel,
        doAction = LockScreenPreviewActionHandler,
        showLockscreenChips = showLockscreenChips,
        backgroundColorsPaired = true,
        showKebabMenu,
        storeOnUnlockedToAnd13 = ScreenInteractionStorePreview
    )
}
