/*
 * Renders the lock screen carousel in Compose design-time previews, using fixed sample data and no
 * live sources. A base screen model is copied into three pages, each holding the same blank
 * article, and these pages form a base view state. LSCPreview wraps a view state in remembered
 * mutable states and passes it, with a pager and a fixed layout variant, to
 * lockScreenCarouselViewContent. Each annotated preview copies the base view state and overrides
 * only the fields for its case, such as chips, banner, AI chat bar, in-app update, review dialog
 * or kebab menu.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStorePreview
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateToolTipModel

/**
 * Sample screen with id 1 whose default layout has an MPU slot on top and a BANNER slot at the
 * bottom, and whose carousel layout has one MPU slot. Every slot has an empty contents list, so
 * any content shown comes from the MpuContent pages built below and not from these slots. The page
 * copies change only id, so all three pages share this same layout object.
 */
private val screen = ScreenModel(
    id = 1,
    layout = LayoutModel(
        defaultLayout = DefaultLayoutModel(
            topItem = ScreenItemModel(
                id = LayoutItemTypeModel.MPU,
                contents = emptyList()
            ),
            bottomItem = ScreenItemModel(
                id = LayoutItemTypeModel.BANNER,
                contents = emptyList()
            )
        ),
        carouselLayout = CarouselLayoutModel(
            carouselItem = ScreenItemModel(
                id = LayoutItemTypeModel.MPU,
                contents = emptyList()
            )
        )
    ),
    screenInterval = 1,
    feedInteraction = false,
    wallpaperQuote = false,
    userActionOnClick = UserActionModel.POST_CLICK,
)

/**
 * Starts from the no-argument LockScreenViewState and overrides fields through copy, so any field
 * not named here keeps its constructor default. Each preview below copies this value again rather
 * than changing it, so no preview's overrides leak into another.
 */
private val viewState = LockScreenViewState().run {
    // Builds three pages from the screen with ids 1, 2 and 3, mapped in that order, so the pager
    // shows them in that order.
    copy(
        pages = arrayOf(screen, screen.copy(id = 2), screen.copy(id = 3)).map {
            // Every page wraps an identical article made of empty strings, zero numbers and false
            // flags; only the screen it points to differs. The article's own features slot is an
            // MPU slot with empty contents, and its connection type is Wifi.
            MpuContent(
                item = ContentType.Article(
                    ContentItemModel(
                        id = "",
                        contextId = "",
                        source = "",
                        url = "",
                        customThumbnail = "",
                        androidMinAppVersion = "",
                        sourceId = 0,
                        category = CategoryModel("", "", ""),
                        refreshInterval = 0,
                        type = LayoutItemTypeModel.MPU,
                        isBreaking = false,
                        adChoiceConfig = AdChoiceConfigModel(
                            adChoiceIcon = "",
                            adChoiceIsOpenAiSupported = false
                        ),
                        score = 0L,
                        date = "",
                        imageUrl = "",
                        shouldFetchLpImage = false,
                        backendSources = BackendSourceModel("START_MAGAZINE", false),
                        postClickContentType = PostClickContentTypeModel.TEXT,
                        userActionOnClick = UserActionModel.PRE_CLICK,
                        title = "",
                        imageUrlList = listOf(),
                        features = ScreenItemModel(
                            id = LayoutItemTypeModel.MPU,
                            contents = emptyList()
                        ),
                        connectionType = ConnectionTypeModel.Wifi,
                    )
                ),
                screen = it
            )
        },
        unlockMechanismModel = UnlockMechanismModel(
            unlock = UnlockType.SwipeUp,
            bottomLeftAction = BottomLeftActionModel.DIAL,
            bottomRightAction = BottomRightActionModel.CAMERA,
        ),
        showKebabMenu = false,
        adaptiveBanner = AdaptiveBannerModel(
            sourceType = FrontendSourceModel.Gam,
            placement = "",
            id = "",
            refreshInterval = 30
        ),
        lockscreenChips = listOf(
            ChipModel(
                id = "",
                icon = "",
                title = "Weather",
                order = "",
                isEnabled = true,
                gradient = listOf("#B04898", "#E2CCFF")
            )
        ),
        aiChatBar = AIChatBarModel(
            chatIcon = "https://cdn.example/lockscreen/events/mostly_cloudy.png",
            chatTitle = "Ask anything...",
            chatUrl = "https://chat.example/",
            gradient = listOf("#B04898", "#E2CCFF", "#5408BF", "#6181FF", "#EE1CAF", "#B1497F"),
        )
    )
}

/**
 * Shared host for every preview, so each preview only has to build a view state. Each piece of
 * screen state is a remembered mutable state with no key, so it is created on the first
 * composition and keeps its value after that. A later call with a different viewState or
 * showInstructionDialog does not replace it. lastPageShown starts at 4, swiping and the permission
 * dialog start off, video starts unmuted, and the pager's page count lambda always returns 4. The
 * layout variant is fixed at DOUBLE_CARD_BOTTOM, and the RTL switcher callback does nothing.
 */
@Composable
fun LSCPreview(
    viewState: LockScreenViewState,
    showInstructionDialog: Boolean = false,
) = lockScreenCarouselViewContent(
    lockScreenStates = LockScreenStates(
        lockScreenViewStateState = remember { mutableStateOf(viewState) },
        lastPageShown = remember { mutableIntStateOf(4) },
        swipeEnabled = remember { mutableStateOf(false) },
        showInstructionDialog = remember { mutableStateOf(showInstructionDialog) },
        showPermissionDialog = remember { mutableStateOf(false) },
        isVideoMuted = remember { mutableStateOf(false) },
    ),
    pagerState = rememberPagerState(pageCount = { 4 }),
    carouselViewTypeDefault = LayoutVariantModel.DOUBLE_CARD_BOTTOM,
    interactionStore = ScreenInteractionStorePreview,
    rtlSwitcher = {},
)

/**
 * Loading case with a top-right kebab menu of two entries, Settings and Customize topics, and both
 * entries carry ACTION_SETTINGS as their action id. Chips are emptied and the adaptive banner is
 * removed, while the AI chat bar is kept from the base state. Like every preview here, it renders
 * on a 400 by 725 dp canvas.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithCustomizeTopicsTooltipPreview() =
    LSCPreview(
        viewState = viewState.copy(
            loading = true,
            topRightAction = ItemKebabMenu(
                listOf(
                    KebabMenuModel(
                        textTitle = "Settings",
                        icon = "",
                        listItemAction = ActionItem(
                            actionId = ItemAction.ACTION_SETTINGS,
                        )
                    ),
                    KebabMenuModel(
                        textTitle = "Customize topics",
                        icon = "",
                        listItemAction = ActionItem(
                            actionId = ItemAction.ACTION_SETTINGS,
                        )
                    )
                )
            ),
            lockscreenChips = emptyList(),
            adaptiveBanner = null,
        ),
    )

/**
 * Shows the in-app update with only the enabled flag, button label, title and description set,
 * leaving its other fields at their defaults. Both the adaptive banner and the AI chat bar are
 * removed, so the base Weather chip is the only extra element shown.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithChipsAndInAppUpdatePreview() =
    LSCPreview(
        viewState = viewState.copy(
            showInAppUpdate = true,
            inAppUpdateModel = InAppUpdateModel(
                enabled = true,
                updateButtonLabel = "Update",
                title = "Title",
                description = "Description"
            ),
            adaptiveBanner = null,
            aiChatBar = null
        )
    )

/**
 * Same layout as the plain in-app update case with chips, but it also turns on the update tooltip.
 * The update model is filled with a chip title, a remind-later label and a tooltip title and
 * description, so those texts have values to display.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithChipsAndInAppUpdateWithToolTipPreview() =
    LSCPreview(
        viewState = viewState.copy(
            showInAppUpdate = true,
            showInAppUpdateToolTip = true,
            inAppUpdateModel = InAppUpdateModel(
                enabled = true,
                updateButtonLabel = "Update",
                title = "Title",
                description = "Description",
                chipTitle = "Chip title",
                remindLaterButtonLabel = "Remind me later",
                toolTipModel = InAppUpdateToolTipModel("title", "description")
            ),
            adaptiveBanner = null,
            aiChatBar = null
        )
    )

/**
 * Shows the in-app review dialog with chips. The four dialog strings are passed in order as title,
 * subtitle, then the OK and NO labels. Banner and AI chat bar are removed, as in the other chip
 * cases.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithChipsAndInAppReviewDialogPreview() =
    LSCPreview(
        viewState = viewState.copy(
            showInAppReviewLoveDialog = true,
            inAppReviewLoveDialogUiModel = InAppReviewLoveDialogUiModel("Title", "Subtitle", "OK", "NO"),
            adaptiveBanner = null,
            aiChatBar = null
        )
    )

/**
 * Base state with only the adaptive banner and the AI chat bar removed, leaving the three pages
 * and the single Weather chip from the base.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithChipsPreview() = LSCPreview(
    viewState = viewState.copy(
        adaptiveBanner = null,
        aiChatBar = null
    )
)

/**
 * AI chat bar variant of the in-app update case. Chips are emptied and the banner is removed,
 * while the base AI chat bar is kept.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithAIBarAndInAppUpdatePreview() =
    LSCPreview(
        viewState = viewState.copy(
            showInAppUpdate = true,
            lockscreenChips = emptyList(),
            inAppUpdateModel = InAppUpdateModel(
                enabled = true,
                updateButtonLabel = "Update",
                title = "Title",
                description = "Description"
            ),
            adaptiveBanner = null
        )
    )

/**
 * AI chat bar variant of the update-with-tooltip case. It uses the same fully filled update model
 * and the tooltip flag, with chips emptied and the banner removed.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithAIBarAndInAppUpdateWithToolTipPreview() =
    LSCPreview(
        viewState = viewState.copy(
            showInAppUpdate = true,
            showInAppUpdateToolTip = true,
            lockscreenChips = emptyList(),
            inAppUpdateModel = InAppUpdateModel(
                enabled = true,
                updateButtonLabel = "Update",
                title = "Title",
                description = "Description",
                chipTitle = "Chip title",
                remindLaterButtonLabel = "Remind me later",
                toolTipModel = InAppUpdateToolTipModel("title", "description")
            ),
            adaptiveBanner = null
        )
    )

/**
 * AI chat bar variant of the review dialog case. Only the chips are emptied, so the base adaptive
 * banner (GAM, 30 refresh interval) stays in the view state alongside the AI chat bar and the
 * dialog.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithAIBarAndInAppReviewDialogPreview() =
    LSCPreview(
        viewState = viewState.copy(
            showInAppReviewLoveDialog = true,
            lockscreenChips = emptyList(),
            inAppReviewLoveDialogUiModel = InAppReviewLoveDialogUiModel("Title", "Subtitle", "OK", "NO")
        )
    )

/**
 * Keeps the base AI chat bar and adaptive banner, turns the kebab menu flag on and empties the
 * page list. The pager state from LSCPreview still reports 4 pages.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithAIBarAndAdaptiveBannerPreview() =
    LSCPreview(
        viewState = viewState.copy(
            showKebabMenu = true,
            pages = emptyList()
        )
    )

/**
 * Empties the page list and passes true for showInstructionDialog. That value seeds the remembered
 * showInstructionDialog state in LSCPreview, and it is the only preview here that does so.
 */
@Preview(heightDp = 725, widthDp = 400)
@Composable
fun LSCWithNotificationDialogPreview() =
    LSCPreview(
        viewState = viewState.copy(pages = listOf()),
        showInstructionDialog = true
    )
