/*
 * Turns the cached Room entities of the lock-screen configuration into the domain models the
 * feature works with. The entry point, toLockScreenConfigurationModel, walks the entity tree and
 * hands pieces to the smaller mappers here: toLayoutVariantModel, toNativeAdConfigModel,
 * toActionItem and toDialogItem. It also uses the content-mix mappers for sources and layout item
 * types. Enum-like values are translated branch by branch, and a drop-down action that maps to
 * ACTION_UNKNOWN is replaced by an instruction-dialog item. Every function is a pure conversion
 * with no shared state, so the order of calls does not matter.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InstructionDialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchAheadStrategyEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionButton
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.CachingDuration
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DropDownItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PostUserEngagementConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PreUserEngagementConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PrefetchPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ShortcutButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ShortcutType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchAheadStrategyModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchDurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toFrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel

/**
 * Builds one InstructionDialogModel per entity, in list order, and wraps them all in a single
 * DialogItem. An empty list yields a DialogItem holding an empty list rather than null.
 */
public fun List<InstructionDialogEntity>.toDialogItem(): DialogItem =
    DialogItem(
        this.map { instructionDialogEntity ->
            InstructionDialogModel(
                instructionDialogEntity.id,
                instructionDialogEntity.imageUrl,
                instructionDialogEntity.title,
                instructionDialogEntity.description,
                instructionDialogEntity.descriptionItems,
                instructionDialogEntity.actionButtonLeft
                    .let {
                        // Only the label and the action URL are carried over for each button; the
                        // left and right buttons are converted the same way.
                        ActionButton(
                            it.buttonLabel,
                            it.actionUrl,
                        )
                    },
                instructionDialogEntity.actionButtonRight
                    .let {
                        ActionButton(
                            it.buttonLabel,
                            it.actionUrl,
                        )
                    },
            )
        },
    )

/**
 * Collapses the stored action into the three-valued ItemAction. Settings and topics map by name,
 * and any other constant, including ACTION_UNSPECIFIED written by the proto mapper, becomes
 * ACTION_UNKNOWN. Callers treat ACTION_UNKNOWN as the signal to show instruction dialogs.
 */
public fun ItemActionEntity.toActionItem(): ActionItem {
    val action =
        when (this) {
            ItemActionEntity.ACTION_SETTINGS -> ItemAction.ACTION_SETTINGS
            ItemActionEntity.ACTION_TOPICS -> ItemAction.ACTION_TOPICS
            else -> ItemAction.ACTION_UNKNOWN
        }
    return ActionItem(action)
}

/**
 * This when has no else branch, so it must cover every LayoutVariantEntity constant. A new
 * constant added there needs a matching branch here, or this stops compiling.
 */
public fun LayoutVariantEntity.toLayoutVariantModel(): LayoutVariantModel {
    return when (this) {
        LayoutVariantEntity.DEFAULT -> LayoutVariantModel.DEFAULT
        LayoutVariantEntity.MPU_BOTTOM -> LayoutVariantModel.MPU_BOTTOM
        LayoutVariantEntity.CUSTOM_BANNER_BOTTOM -> LayoutVariantModel.CUSTOM_BANNER_BOTTOM
        LayoutVariantEntity.DOUBLE_CARD_BOTTOM -> LayoutVariantModel.DOUBLE_CARD_BOTTOM
    }
}

/**
 * Converts a [LockscreenConfigurationEntity] to a [LockScreenConfigurationModel].
 */
public fun LockscreenConfigurationEntity.toLockScreenConfigurationModel(
    topRightActionItemVariant: TopRightActionItemVariant,
    useWebViewActivity: Boolean,
): LockScreenConfigurationModel {
    // The caller supplies topRightActionItemVariant and useWebViewActivity; every other value is
    // read from the entity. List fields keep their order because each one is converted element by
    // element.
    return LockScreenConfigurationModel(
        moreNewsButtonModel =
            this.moreNews.let { moreNew ->
                MoreNewsButtonModel(
                    loadingProgressLabel = moreNew.loadingProgressLabel,
                    loadingCompletedLabel = moreNew.loadingCompletedLabel,
                    hasFullWidth = moreNew.hasFullWidth,
                    hasBadge = moreNew.hasBadge,
                    showBadge = false,
                )
            },
        shortcutButtonModels =
            this.shortcutButtonList.map { shortcutButtonEntity ->
                ShortcutButtonModel(
                    id = shortcutButtonEntity.id,
                    iconUrl = shortcutButtonEntity.iconUrl,
                    action = shortcutButtonEntity.action,
                    toolTip = shortcutButtonEntity.toolTipEntity.let { ToolTipModel(it.title, it.description) },
                    showOnLockscreen = shortcutButtonEntity.showOnLockscreen,
                    shortCutType =
                        when (shortcutButtonEntity.shortCutTypeEntity) {
                            // The entity name INTERNAL_WEB_VIEW becomes the model name of the same
                            // spelling. On the proto side, INTERNAL_VIEW is the value that maps to
                            // it.
                            ShortcutTypeEntity.INTERNAL_WEB_VIEW -> ShortcutType.INTERNAL_WEB_VIEW
                            ShortcutTypeEntity.EXTERNAL_VIEW -> ShortcutType.EXTERNAL_VIEW
                            ShortcutTypeEntity.CAMERA -> ShortcutType.CAMERA
                            ShortcutTypeEntity.PHONE -> ShortcutType.PHONE
                            ShortcutTypeEntity.CUSTOMIZE_MENU -> ShortcutType.CUSTOMIZE_MENU
                            ShortcutTypeEntity.NOTIFICATIONS -> ShortcutType.NOTIFICATIONS
                            // INVALID and any other unlisted entity constant end up as
                            // ShortcutType.INVALID.
                            ShortcutTypeEntity.KEBAB_MENU -> ShortcutType.KEBAB_MENU
                            else -> ShortcutType.INVALID
                        },
                    position = shortcutButtonEntity.position,
                    dropdownItem =
                        shortcutButtonEntity.dropdownItem.map { dropDownItemEntity ->
                            DropDownItem(
                                label = dropDownItemEntity.label,
                                icon = dropDownItemEntity.icon,
                                actionType =
                                    dropDownItemEntity.action.toActionItem().let {
                                        if (it.action == ItemAction.ACTION_UNKNOWN) { // means we have dialog case
                                            // For example, a proto ITEM_ACTION_SETTINGS arrives
                                            // here as ItemAction.ACTION_SETTINGS and is kept as an
                                            // ActionItem. Any other proto action is stored as
                                            // ACTION_UNSPECIFIED, reads back as ACTION_UNKNOWN,
                                            // and is swapped for a DialogItem built from this
                                            // entry's instruction dialogs. So actionType holds
                                            // either kind of value.
                                            dropDownItemEntity.instructionDialogEntityList.toDialogItem()
                                        } else {
                                            it
                                        }
                                    },
                            )
                        },
                )
            },
        unlockMechanismModel =
            this.unlockMechanism.let {
                // The when below has no else branch, so it covers exactly the three unlock
                // entities. It can rely on that because the proto mapper never stores any other
                // value.
                UnlockMechanismModel(
                    displayLabel = it.displayLabel,
                    unlockType =
                        when (it.unlockTypeEntity) {
                            UnlockTypeEntity.SWIPE_UP -> UnlockType.SwipeUp
                            // The entity name SLIDE_RIGHT maps to the model's Slider type.
                            UnlockTypeEntity.SLIDE_RIGHT -> UnlockType.Slider
                            UnlockTypeEntity.LONG_PRESS -> UnlockType.LongPress
                        },
                )
            },
        topRightActionItemVariant = topRightActionItemVariant,
        disabled = disabled,
        hardDisabled = hardDisabled,
        hardDisableDescription = hardDisableDescription,
        layoutVariant = layoutVariant.toLayoutVariantModel(),
        displayNotificationsShortcut = displayNotificationsShortcut,
        nativeAdConfigList = nativeAdConfigList.map { nativeAdConfigEntity -> nativeAdConfigEntity.toNativeAdConfigModel() },
        isDoNotSellData = isDoNotSellData,
        prefetchPolicyConfig =
        prefetchPolicyConfig.let {
            // Pre-engagement carries both click counts, while post-engagement carries its
            // post-click count plus minUnseenScreenCount, which is renamed to
            // minimumUnseenScreenCount.
            PrefetchPolicyConfig(
                preUserEngagement =
                it.preUserEngagementEntity.let { preUserEngagementEntity ->
                    PreUserEngagementConfig(
                        preClickCount = preUserEngagementEntity.preClickCount,
                        postClickCount = preUserEngagementEntity.postClickCount,
                    )
                },
                postUserEngagement =
                it.postUserEngagementEntity.let { postUserEngagementEntity ->
                    PostUserEngagementConfig(
                        postClickCount = postUserEngagementEntity.postClickCount,
                        minimumUnseenScreenCount = postUserEngagementEntity.minUnseenScreenCount,
                    )
                },
            )
        },
        displayPolicyConfig =
        displayPolicyConfig.let {
            // The four display-policy values are copied unchanged, with no range checks or
            // defaults applied.
            DisplayPolicyConfig(
                preClickCount = it.preClickCount,
                postClickCount = it.postClickCount,
                snapDistance = it.snapDistance,
                cardsLimit = it.cardsLimit,
            )
        },
        contentCachingPolicyConfig =
        cachePolicyConfig.let {
            // The entity's cachePolicyConfig feeds the model's contentCachingPolicyConfig. The
            // start and end times of the cache window are copied as stored.
            ContentCachingPolicyConfig(
                isEnabled = it.isEnabled,
                cacheIntervalInSeconds = it.cacheIntervalInSeconds,
                cacheDuration =
                it.cacheDurationEntity.let { cachingDurationEntity ->
                    CachingDuration(
                        startTime = cachingDurationEntity.startTime,
                        endTime = cachingDurationEntity.endTime,
                    )
                },
            )
        },
        chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
        useImpressionTrackerUrls = useImpressionTrackerUrls,
        isFastClickWebViewEnabled = isFastClickWebViewEnabled,
        adaptiveBannerModels = adaptiveBannerList.map { adaptiveBannerEntity ->
            AdaptiveBannerModel(
                frontendContentSource = adaptiveBannerEntity.source.toFrontendSourceModel(),
                adUnitId = adaptiveBannerEntity.adUnitId,
                placementId = adaptiveBannerEntity.placementId,
                refreshIntervalInSeconds = adaptiveBannerEntity.refreshIntervalInSeconds,
            )
        },
        webViewColorSchemeModel =
            when (webViewColorScheme) {
                // The three color schemes map one to one. The proto mapper has already folded
                // every unknown wire value into UNSPECIFIED.
                ColorSchemeEntity.LIGHT -> ColorSchemeModel.LIGHT
                ColorSchemeEntity.DARK -> ColorSchemeModel.DARK
                ColorSchemeEntity.UNSPECIFIED -> ColorSchemeModel.UNSPECIFIED
            },
        closeWebViewWhenScreenOff = closeWebViewWhenScreenOff,
        useWebViewActivity = useWebViewActivity,
        maxLoadingStatePeriodInSeconds = maxLoadingStatePeriodInSeconds,
        aiChatBarModel = aiChatBar?.let {
            // A null aiChatBar stays null because of the safe call. When one is present, only its
            // image, title, URL and gradient colors are copied.
            AIChatBarModel(
                imageUrl = it.imageUrl,
                title = it.title,
                url = it.url,
                gradientColorList = it.gradientColorList,
            )
        },
        showBottomNavBarInWebView = showBottomNavBarInWebView,
    )
}

/**
 * Converts a [NativeAdConfigEntity] to a [NativeAdConfigModel].
 */
public fun NativeAdConfigEntity.toNativeAdConfigModel(): NativeAdConfigModel {
    // This is used for every entry of nativeAdConfigList. The source and layout item type go
    // through the content-mix mappers, and the remaining scalars are copied unchanged.
    return NativeAdConfigModel(
        fetchAheadStrategy =
            when (fetchAheadStrategy) {
                // This when has no else branch, so every FetchAheadStrategyEntity constant needs a
                // branch here. Unknown wire values were already stored as UNSPECIFIED.
                FetchAheadStrategyEntity.UNSPECIFIED -> FetchAheadStrategyModel.Unspecified
                FetchAheadStrategyEntity.ALWAYS -> FetchAheadStrategyModel.Always
                FetchAheadStrategyEntity.WIFI_ONLY -> FetchAheadStrategyModel.WifiOnly
                FetchAheadStrategyEntity.WIFI_OR_TIME_BASED -> FetchAheadStrategyModel.WifiOrTimeBased
            },
        fetchDuration =
        fetchDuration.let {
            // Both ends of the fetch window are copied in seconds, exactly as stored.
            FetchDurationModel(
                startTimeInSeconds = it.startTimeInSeconds,
                endTimeInSeconds = it.endTimeInSeconds,
            )
        },
        source = source.toFrontendSourceModel(),
        placementId = placementId,
        ttlInSeconds = ttlInSeconds,
        retryWaitInSeconds = retryWaitInSeconds,
        isEnabled = isEnabled,
        layoutItemTypeModel = layoutItemTypeEntity.toLayoutItemTypeModel(),
    )
}
