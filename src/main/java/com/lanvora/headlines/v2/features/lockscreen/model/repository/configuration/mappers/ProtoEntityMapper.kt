/*
 * Converts enum values from the protobuf lock-screen configuration response into the Room entity
 * enums kept in the cache, which EntityDomainMapper later turns into domain models. Most mappers
 * end with an else branch, so unset or unknown wire values fall back to INVALID, SWIPE_UP,
 * DEFAULT, ACTION_UNSPECIFIED or UNSPECIFIED instead of failing. The fetch-ahead mapper instead
 * lists the generated UNRECOGNIZED constant explicitly.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers

import com.lanvora.headlines.proto.ColorScheme
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.NativeAdConfig.FetchAheadStrategy
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType
import com.lanvora.headlines.proto.ItemAction
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchAheadStrategyEntity

/**
 * Converts [ShortcutType] to [ShortcutTypeEntity].
 */
public fun ShortcutType.toShortcutTypeEntity(): ShortcutTypeEntity {
    // The proto INTERNAL_VIEW is renamed to INTERNAL_WEB_VIEW. Everything not listed, such as an
    // unset or unrecognized value, becomes INVALID, which later surfaces as ShortcutType.INVALID.
    return when (this) {
        ShortcutType.INTERNAL_VIEW -> ShortcutTypeEntity.INTERNAL_WEB_VIEW
        ShortcutType.EXTERNAL_VIEW -> ShortcutTypeEntity.EXTERNAL_VIEW
        ShortcutType.CAMERA -> ShortcutTypeEntity.CAMERA
        ShortcutType.PHONE -> ShortcutTypeEntity.PHONE
        ShortcutType.CUSTOMIZE_MENU -> ShortcutTypeEntity.CUSTOMIZE_MENU
        ShortcutType.NOTIFICATIONS -> ShortcutTypeEntity.NOTIFICATIONS
        ShortcutType.KEBAB_MENU -> ShortcutTypeEntity.KEBAB_MENU
        else -> ShortcutTypeEntity.INVALID
    }
}

/**
 * Converts [UnlockType] to [UnlockTypeEntity]; unrecognized values fall back to swipe up.
 */
public fun UnlockType.toUnlockTypeEntity(): UnlockTypeEntity {
    // This fallback keeps the stored unlock type within the three values that the exhaustive when
    // in toLockScreenConfigurationModel handles.
    return when (this) {
        UnlockType.SWIPE_UP -> UnlockTypeEntity.SWIPE_UP
        UnlockType.SLIDE_RIGHT -> UnlockTypeEntity.SLIDE_RIGHT
        UnlockType.LONG_PRESS -> UnlockTypeEntity.LONG_PRESS
        else -> UnlockTypeEntity.SWIPE_UP
    }
}

/**
 * Converts [FetchAheadStrategy] to [FetchAheadStrategyEntity].
 */
public fun FetchAheadStrategy.toFetchAheadStrategyEntity(): FetchAheadStrategyEntity {
    return when (this) {
        // UNRECOGNIZED is the constant protobuf-java generates for numbers the client does not
        // know. Grouping it with unspecified keeps this when exhaustive without an else branch.
        FetchAheadStrategy.FETCH_STRATEGY_UNSPECIFIED, FetchAheadStrategy.UNRECOGNIZED -> FetchAheadStrategyEntity.UNSPECIFIED
        FetchAheadStrategy.FETCH_STRATEGY_ALWAYS -> FetchAheadStrategyEntity.ALWAYS
        FetchAheadStrategy.FETCH_STRATEGY_WIFI_ONLY -> FetchAheadStrategyEntity.WIFI_ONLY
        FetchAheadStrategy.FETCH_STRATEGY_WIFI_OR_TIME_BASED -> FetchAheadStrategyEntity.WIFI_OR_TIME_BASED
    }
}

/**
 * Converts [LayoutVariant.Variant] to [LayoutVariantEntity]; unrecognized values fall back to the default layout.
 */
public fun LayoutVariant.Variant.toLayoutVariantEntity(): LayoutVariantEntity {
    // An unknown variant is stored as DEFAULT, so the exhaustive when in toLayoutVariantModel
    // never sees a value it lacks.
    return when (this) {
        LayoutVariant.Variant.DEFAULT -> LayoutVariantEntity.DEFAULT
        LayoutVariant.Variant.MPU_BOTTOM -> LayoutVariantEntity.MPU_BOTTOM
        LayoutVariant.Variant.CUSTOM_BANNER_BOTTOM -> LayoutVariantEntity.CUSTOM_BANNER_BOTTOM
        LayoutVariant.Variant.DOUBLE_CARD_BOTTOM -> LayoutVariantEntity.DOUBLE_CARD_BOTTOM
        else -> LayoutVariantEntity.DEFAULT
    }
}

/**
 * Converts [ItemAction] to [ItemActionEntity].
 */
public fun ItemAction.toItemActionEntity(): ItemActionEntity {
    // Anything but settings or topics is stored as ACTION_UNSPECIFIED and later becomes ACTION_UNKNOWN,
    // which selects the dialog path.
    return when (this) {
        // For example, ITEM_ACTION_TOPICS is stored as ACTION_TOPICS and later becomes an
        // ActionItem for topics.
        ItemAction.ITEM_ACTION_SETTINGS -> ItemActionEntity.ACTION_SETTINGS
        ItemAction.ITEM_ACTION_TOPICS -> ItemActionEntity.ACTION_TOPICS
        else -> ItemActionEntity.ACTION_UNSPECIFIED
    }
}

/**
 * Converts [ColorScheme] to [ColorSchemeEntity].
 */
public fun ColorScheme.toColorSchemeEntity(): ColorSchemeEntity {
    // Both the unspecified value and any value unknown to this client end up as UNSPECIFIED.
    return when (this) {
        ColorScheme.COLOR_SCHEME_LIGHT -> ColorSchemeEntity.LIGHT
        ColorScheme.COLOR_SCHEME_DARK -> ColorSchemeEntity.DARK
        else -> ColorSchemeEntity.UNSPECIFIED
    }
}
