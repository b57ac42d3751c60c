/*
 * Builds a fixed set of lockscreen model objects when the file loads: one ContentItemModel exposed
 * as previewContentItemModel and one NativeAdContentItemModel exposed as nativeAdContentItemMock,
 * each assembled from private values declared above it. Kotlin initializes top-level properties in
 * declaration order, so each private value must stay above the public value that reads it, or that
 * reference will be null when the public value is built. Some pieces, such as the banner layout
 * type, are used by both objects, so editing one of them changes both.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.preview

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel

private val previewCategory = CategoryModel(
    name = "Category or Ad",
    imageUrl = "",
    colourHexCode = ""
)
/**
 * Used by the content item, its screen item, the banner slot of the default layout and the native
 * ad's screen item, so changing it moves all four to another layout type.
 */
private val bannerLayoutItemType = LayoutItemTypeModel.BANNER
/**
 * Used only by the content item; the native ad builds its own config with the same values, so the
 * two can be changed independently.
 */
private val previewAdChoiceConfig = AdChoiceConfigModel(url = "", showOnLockscreen = true)
/**
 * Marks the content item's source as sponsored.
 */
private val previewBackendSource = BackendSourceModel(sourceName = "TABOOLA_SPONSORED", isSponsored = true)
private val previewPostClickContentType = PostClickContentTypeModel.TEXT
/**
 * The content item is pre-click, while the screen model inside the native ad object is built with
 * POST_CLICK.
 */
private val previewUserAction = UserActionModel.PRE_CLICK
private val previewScreenItem = ScreenItemModel(layoutItemType = bannerLayoutItemType, contentDirectives = emptyList())
private val previewConnectionType = ConnectionTypeModel.Wifi

/**
 * The time fields publishTimestamp, expiryInSeconds and fetchTimeInSeconds are all zero, and the
 * impression tracker list is empty, unlike the one-element lists given to the native ad below.
 */
val previewContentItemModel = ContentItemModel(
    id = "1",
    title = "Beep Beep! Taxi Chaos Takes Its Directions From Crazy Taxi, Coming To Switch",
    description = "",
    publisherName = "USA-TODAY",
    imageUrl = "https://images.app.goo.gl/fQVVDn5s7d7rmfuS6",
    clickUrl = "",
    publishTimestamp = 0,
    category = previewCategory,
    expiryInSeconds = 0,
    layoutItemTypeModel = bannerLayoutItemType,
    showOnLockscreen = true,
    adChoiceConfig = previewAdChoiceConfig,
    fetchTimeInSeconds = 0,
    impressionMetadata = "",
    contentPlacement = "",
    isAppLink = false,
    contentSource = previewBackendSource,
    postClickContentType = previewPostClickContentType,
    userAction = previewUserAction,
    widgetClickUrl = "",
    impressionTrackerUrlsList = emptyList(),
    screenItem = previewScreenItem,
    connectionType = previewConnectionType
)

/**
 * One-element list handed to the native ad's impressionEventTrackerUrls; the click list below is a
 * separate one-element list.
 */
private val impressionTrackerUrls =
    listOf("http://prod-a4.applovin.com/imp?clcode=4!v3!1493940.1687776350!mz5N677CjnrIDcfLRh2waNq0I6QiHHf7LMvsuE7dOFeqQOCBmpmwCNvgzTcdXKEsj0KLzKT5XDX9vbns9dD9GwEmGuZ51CkGeeD6_TEeo0iDkIS2bt9Z-0GZKjhNYT0WBnb8g8yNNktxCuwKsA6kBIzp3u1sAUvKg316oqHz4ntHVdcDuUfTPlXP3bl1JB1iVz75UjhIu7T7cmManGrn7AHWgCwha_6ZMNFnyvcBwEwEExWLq1DcHf7apmcMG3LIm4E7CzX-6CZGM09CiROxlDuV5jWlr5QSm4qaKAYDCRRpoeb07bcb0C904PkLSyCrtS5W-gpUUeYn9ID1F4WRuzmGupD-oWsr8P_7nrIW8Exs7kFxzKYUhoxH-uVKJkofMwjEA52FjIlJPs017xo7Wz2FHeH5-Wr5MzuQYH4g7r7q1QDSLmezzGy7H-Bg8uWEd4sz9WZO5nU8Wj3kp4-d9_aGxp3bd8W28iGJnOO0JXcWB0oftsbhkv0x2b15ac9Iiw5XnKRXrZdM_wl-gJY3n9qq7WHcPL7ZnM6DNtnMo_0bw4b2-SiMgunp8WQIGsbk_nYpJMPyvwDp9ptXyRwk9BwtTZVqpfGZr0teWK6a4ws_56Irm_Ju_E6rvQY3YcvuDRvisxXRye7P4aruJK0C0u8OKM0RTpjr5GvMEkhclU_VGvaiduKwXQA9IjzuprRj&n=")

private val clickTrackerUrls =
    listOf("http://prod-a4.applovin.com/redirect?clcode=4!v3!1493940.1687776350!mz5N677CjnrIDcfLRh2waNq0I6QiHHf7LMvsuE7dOFeqQOCBmpmwCNvgzTcdXKEsj0KLzKT5XDX9vbns9dD9GwEmGuZ51CkGeeD6_TEeo0iDkIS2bt9Z-0GZKjhNYT0WBnb8g8yNNktxCuwKsA6kBIzp3u1sAUvKg316oqHz4ntHVdcDuUfTPlXP3bl1JB1iVz75UjhIu7T7cmManGrn7AHWgCwha_6ZMNFnyvcBwEwEExWLq1DcHf7apmcMG3LIm4E7CzX-6CZGM09CiROxlDuV5jWlr5QSm4qaKAYDCRRpoeb07bcb0C904PkLSyCrtS5W-gpUUeYn9ID1F4WRuzmGupD-oWsr8P_7nrIW8Exs7kFxzKYUhoxH-uVKJkofMwjEA52FjIlJPs017xo7Wz2FHeH5-Wr5MzuQYH4g7r7q1QDSLmezzGy7H-Bg8uWEd4sz9WZO5nU8Wj3kp4-d9_aGxp3bd8W28iGJnOO0JXcWB0oftsbhkv0x2b15ac9Iiw5XnKRXrZdM_wl-gJY3n9qq7WHcPL7ZnM6DNtnMo_0bw4b2-SiMgunp8WQIGsbk_nYpJMPyvwDp9ptXyRwk9BwtTZVqpfGZr0teWK6a4ws_56Irm_Ju_E6rvQY3YcvuDRvisxXRye7P4aruJK0C0u8OKM0RTpjr5GvMEkhclU_VGvaiduKwXQA9IjzuprRj&nofollow=true")

private val nativeAdAdChoiceConfig = AdChoiceConfigModel(url = "", showOnLockscreen = true)

/**
 * Native ad payload with its own tracker lists; it sets showOnLockscreen to false, while its ad
 * choice config and the content item both set it to true.
 */
private val nativeAdMockResponse = NativeAdModel(
    id = "fbb0c744-8234-459a-8e30-68062e9a60fe",
    title = "TikTok",
    description = "Watch videos that are spontaneous, real and full of heart.",
    imageUrl = "http://cdn.liftoff-creatives.io/customers/3372b4e3dc/image/lambda_png/3e7cf1cfb2bb1ac116ab.png?dat=eyJhYi10ZXN0LWdyb3VwLWlkcyI6WzIzNDNdfQ",
    ctaUrl = "http://www.google.com",
    ctaTitle = "Install app from the store now",
    logoIconUrl = "http://cdn.liftoff-creatives.io/customers/968/creatives/1900-icon-250x250.png?dat=eyJhYi10ZXN0LWdyb3VwLWlkcyI6WzIzNDNdfQ",
    clickEventTrackerUrls = clickTrackerUrls,
    impressionEventTrackerUrls = impressionTrackerUrls,
    adChoiceConfigModel = nativeAdAdChoiceConfig,
    source = "AD",
    showOnLockscreen = false
)

private val mpuLayoutItemType = LayoutItemTypeModel.MPU
/**
 * The default layout carries an MPU slot and a banner slot, and the carousel layout reuses the MPU
 * type; every slot has an empty directive list.
 */
private val previewLayoutModel = LayoutModel(
    defaultLayout = DefaultLayoutModel(
        mpuLayoutModel = ScreenItemModel(layoutItemType = mpuLayoutItemType, contentDirectives = emptyList()),
        bannerLayoutModel = ScreenItemModel(layoutItemType = bannerLayoutItemType, contentDirectives = emptyList())
    ),
    carouselLayout = CarouselLayoutModel(
        carouselLayoutModel = ScreenItemModel(layoutItemType = mpuLayoutItemType, contentDirectives = emptyList())
    )
)
/**
 * Screen with id and screenSetId both 1, already seen but with content not fetched.
 */
private val previewScreenModel = ScreenModel(
    id = 1,
    layoutModel = previewLayoutModel,
    screenSetId = 1,
    isSeen = true,
    isContentFetched = false,
    userAction = UserActionModel.POST_CLICK
)
/**
 * Cellular directive, unlike the content item's Wifi connection type, with a single placement and
 * zero cache expiry and timeout.
 */
private val previewContentDirective = ContentDirectiveModel(
    connectionType = ConnectionTypeModel.Cellular,
    contentSource = FrontendSourceModel.Nimbus,
    placementBased = PlacementBasedModel(placements = listOf("placement")),
    cacheExpiryInSeconds = 0,
    timeoutInMilliseconds = 0
)
/**
 * A separate banner screen item with no directives, built apart from the content item's screen
 * item even though the arguments match.
 */
private val previewNativeAdScreenItem = ScreenItemModel(layoutItemType = bannerLayoutItemType, contentDirectives = emptyList())
private val previewAdConfig = AdConfigModel(contentSourceConfigs = emptyList())
/**
 * Ties the screen, the empty ad config, the screen item, the directive and the native ad together,
 * with both the timeout and fallback flags false.
 */
val nativeAdContentItemMock = NativeAdContentItemModel(
    screenModel = previewScreenModel,
    isTimedOut = false,
    isFallbackContent = false,
    adConfig = previewAdConfig,
    screenItem = previewNativeAdScreenItem,
    contentDirective = previewContentDirective,
    nativeAdModel = nativeAdMockResponse
)
