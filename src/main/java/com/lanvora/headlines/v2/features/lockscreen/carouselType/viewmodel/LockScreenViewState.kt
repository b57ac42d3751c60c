/*
 * Holds an immutable snapshot of what the carousel lock screen renders: the MPU screen list,
 * loading and error flags, tooltips, chips, dialogs, banner, web view and AI chat bar settings.
 * Every property has a default, and because it is a data class, updates can be expressed with
 * copy. A helper extension keeps only the MPU items that have a content type and returns them in a
 * mutable ArrayList.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

 /**
  * Keeps the receiver's order and always returns a new ArrayList. An empty input, or one where
  * every content type is null, yields an empty list. Example: types [A, null, B] give [A, B].
  */
 fun List<MpuContent>.filterMpuWithContentType(): ArrayList<MpuContent> {
    // mapNotNullTo appends each non-null result to the supplied arrayListOf(), so when takeIf
    // returns null for an untyped item, that item is dropped.
    return mapNotNullTo(arrayListOf()) {
        it.takeIf {
            it.contentType != null
        }
    }
}

/**
 * A no-argument LockScreenViewState() has no MPU list (null, which differs from an empty list), no
 * error, no loading, a connection assumed present, zero shimmer placeholders, swipe-up unlock with
 * an empty string, and a minimum unseen screen count of 3. The tooltips, banner, AI chat bar, love
 * dialog model and maximum loading period stay null until set.
 */
data class LockScreenViewState(
    val mpuList: List<MpuContent>? = null,
    val showCustomizeTopicsToolTip: Boolean = false,
    val unlockMechanismModel: UnlockMechanismModel = UnlockMechanismModel("", UnlockType.SwipeUp),
    val customizeContentToolTip: ToolTipModel? = null,
    val kebabMenuToolTip: ToolTipModel? = null,
    val errorState: Error = Error.NOTHING,
    val isLoading: Boolean = false,
    val hasConnection: Boolean = true,
    val placeholderShimmerCount: Int = 0,
    val usPrivacyString: String? = null,
    val topRightActionItemVariant: TopRightActionItemVariant = ItemNothing,
    val statusBarNotificationIcons: List<Drawable> = emptyList(),
    val displayStatusBarNotificationsShortcut: Boolean = false,
    val isNavigateToSettings: Boolean = false,
    val grantedPermission: Boolean = false,
    val showNewFeatureMenuItem: Boolean = false,
    val instructionDialogModel: InstructionDialogModel = InstructionDialogModel(),
    val inAppUpdateModel: InAppUpdateModel = InAppUpdateModel(),
    val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel? = null,
    val showKebabRedDot: Boolean = false,
    val displayPolicyConfig: DisplayPolicyConfig = DisplayPolicyConfig(1, 5, 1, 0),
    val minUnseenScreenCount: Int = 3,
    val lockscreenChips: List<ChipModel> = emptyList(),
    val showInAppUpdateChip: Boolean = false,
    val showInAppUpdateTooltip: Boolean = false,
    val showLockscreenChipsAnimation: Boolean = false,
    val showInAppReviewLoveDialog: Boolean = false,
    val isCustomSystemColorSupported: Boolean = false,
    val isToolTipThemeBased: Boolean = false,
    val adaptiveBanner: AdaptiveBannerModel? = null,
    val webViewColorScheme: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val closeWebViewWhenScreenOff: Boolean = false,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val maxLoadingStatePeriodInMillis: Long? = null,
    val aiChatBar: AIChatBarModel? = null,
    val showAIChatBotAnimation: Boolean = false,
    val simOperatorName: String? = null,
    val contentImageSize: Size? = null,
    val showBottomNavBarInWebView: Boolean = false,
)
