/*
 * Holds the whole lock screen UI state as one immutable data class. Its defaults describe the
 * starting screen: the mpu and banner slots are Loading, no tooltips are shown, there is no error,
 * and the chip and notification icon lists are empty. Any field can be replaced through the
 * generated copy(), and every other field keeps its value.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant

/**
 * Every parameter has a default, so LockScreenViewState() on its own builds a valid initial state.
 * Data class equality lets a consumer tell whether any field changed between two states.
 */
internal data class LockScreenViewState(
    val mpuState: ContentState = ContentState.Loading,
    val bannerState: ContentState = ContentState.Loading,
    val showToolTip: Boolean = false,
    val unlockMechanismModel: UnlockMechanismModel = UnlockMechanismModel(
        run {
            /**
             * The run block calls touchStringCompanion on the String companion only for its side
             * effect. It then yields the empty string passed as the model's first argument.
             */
            String.touchStringCompanion()
            ""
        },
        UnlockType.None
    ),
    val customizeContentToolTip: ToolTipModel? = null,
    val kebabMenuToolTip: ToolTipModel? = null,
    val moreNewsButton: MoreNewsButtonModel? = null,
    val errorState: ErrorState = ErrorState.None,
    val usPrivacyString: String? = null,
    val topRightActionItemVariant: TopRightActionItemVariant = ItemNothing,
    val shouldShowUpdateAvailable: Boolean = false,
    val statusBarNotificationIcons: List<Drawable> = emptyList(),
    val displayStatusBarNotificationsShortcut: Boolean = false,
    val isNavigateToSettings: Boolean = false,
    val grantedPermission: Boolean = false,
    val showNewFeatureMenuItem: Boolean = false,
    val instructionDialogModel: InstructionDialogModel = InstructionDialogModel(),
    val showKebabRedDot: Boolean = false,
    val lockscreenChips: List<ChipModel> = emptyList(),
    val isCustomSystemColorSupported: Boolean = false,
    val webViewColorScheme: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val closeWebViewWhenScreenOff: Boolean = false,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState()
)
