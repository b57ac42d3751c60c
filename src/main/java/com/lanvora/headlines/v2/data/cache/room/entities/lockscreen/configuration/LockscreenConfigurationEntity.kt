/*
 * Describes how one lockscreen configuration is stored as a single Room table row. Embedded
 * objects add their own columns to that row. Lists and other non-primitive values sit in single
 * columns, which Room can store only through registered type converters.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The integer id is the primary key, so saving another configuration with the same id needs a
 * replace strategy to overwrite the existing row. Embedded fields bring no column prefix, so their
 * column names must not clash. When every column of aiChatBar is null, Room reads it back as null.
 */
@Entity
data class LockscreenConfigurationEntity(
    @PrimaryKey val id: Int,
    @Embedded val unlockMechanism: UnlockMechanismEntity,
    @ColumnInfo val shortcutButtonList: List<ShortcutButtonEntity>,
    @Embedded val moreNews: MoreNewsButtonEntity,
    @ColumnInfo val disabled: Boolean,
    @ColumnInfo val hardDisabled: Boolean,
    @ColumnInfo val hardDisableDescription: String,
    @ColumnInfo val layoutVariant: LayoutVariantEntity,
    @ColumnInfo val displayNotificationsShortcut: Boolean,
    @ColumnInfo val nativeAdConfigList: List<NativeAdConfigEntity>,
    @ColumnInfo val isDoNotSellData: Boolean,
    @Embedded val prefetchPolicyConfig: PrefetchPolicyConfigEntity,
    @Embedded val displayPolicyConfig: DisplayPolicyEntity,
    @Embedded val cachePolicyConfig: ContentCachingPolicyConfigEntity,
    @ColumnInfo val chipsRefreshIntervalInMinutes: Long,
    @ColumnInfo val useImpressionTrackerUrls: Boolean,
    @ColumnInfo val isFastClickWebViewEnabled: Boolean,
    @ColumnInfo val adaptiveBannerList: List<AdaptiveBannerEntity>,
    @ColumnInfo val webViewColorScheme: ColorSchemeEntity,
    @ColumnInfo val closeWebViewWhenScreenOff: Boolean,
    @ColumnInfo val maxLoadingStatePeriodInSeconds: Int,
    @Embedded val aiChatBar: AIChatBarEntity?,
    @ColumnInfo val showBottomNavBarInWebView: Boolean,
)
