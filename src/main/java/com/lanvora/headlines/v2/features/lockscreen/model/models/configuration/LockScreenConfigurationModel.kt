/*
 * Bundles every lock screen setting into one immutable value and derives the customize-menu and
 * kebab-menu tooltips from the shortcut button list.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant

/**
 * Equality, hashCode and copy() cover only the constructor properties, so the two tooltip getters
 * below never affect whether two configurations compare equal.
 */
data class LockScreenConfigurationModel(
    val moreNewsButtonModel: MoreNewsButtonModel,
    val shortcutButtonModels: List<ShortcutButtonModel>,
    val unlockMechanismModel: UnlockMechanismModel,
    val topRightActionItemVariant: TopRightActionItemVariant,
    val disabled: Boolean,
    val hardDisabled: Boolean,
    val hardDisableDescription: String,
    val layoutVariant: LayoutVariantModel,
    val displayNotificationsShortcut: Boolean,
    val nativeAdConfigList: List<NativeAdConfigModel>,
    val isDoNotSellData: Boolean,
    val prefetchPolicyConfig: PrefetchPolicyConfig,
    val displayPolicyConfig: DisplayPolicyConfig,
    val contentCachingPolicyConfig: ContentCachingPolicyConfig,
    val chipsRefreshIntervalInMinutes: Long,
    val useImpressionTrackerUrls: Boolean,
    val isFastClickWebViewEnabled: Boolean,
    val adaptiveBannerModels: List<AdaptiveBannerModel>,
    val webViewColorSchemeModel: ColorSchemeModel,
    val closeWebViewWhenScreenOff: Boolean,
    val useWebViewActivity: Boolean,
    val maxLoadingStatePeriodInSeconds: Int,
    val aiChatBarModel: AIChatBarModel?,
    val showBottomNavBarInWebView: Boolean,
) {
    /**
     * Recomputed on each read: the first shortcut of type CUSTOMIZE_MENU supplies its toolTip, and
     * later duplicates are ignored. The result is null when no shortcut matches or the match has
     * no toolTip.
     */
    val customizeMenuToolTip: ToolTipModel?
        get() = shortcutButtonModels.firstOrNull {
            it.shortCutType == ShortcutType.CUSTOMIZE_MENU
        }?.toolTip
    /**
     * Same first-match lookup as above, for KEBAB_MENU shortcuts.
     */
    val kebabMenuToolTip: ToolTipModel?
        get() = shortcutButtonModels.firstOrNull {
            it.shortCutType == ShortcutType.KEBAB_MENU
        }?.toolTip
}
