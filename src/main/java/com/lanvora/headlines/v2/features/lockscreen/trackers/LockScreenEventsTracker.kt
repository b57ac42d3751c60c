/*
 * Turns lock-screen user actions, content lifecycle steps, web-view navigation and load failures
 * into analytics events and error reports. Simple clicks and views become AnalyticsEvent objects
 * with a fixed event name and a small screen, title and type parameter map, sent through the
 * Firebase-facing strategy; most icon and button clicks go through one private helper that builds
 * that map. Content items are unwrapped from Article or Sponsored content types and handed to
 * ContentEventTracker, usually once with the Firebase strategy and once with the backend strategy,
 * so both sinks receive parallel events under different names. Ad and adaptive-banner events are
 * forwarded to their own trackers, items whose source is flagged sponsored also trigger a pixel
 * request, and error messages go to LockScreenErrorTracker or WebViewErrorTracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject

import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.ClickEventType
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker

/**
 * Every collaborator arrives through the injected constructor and every field is a val, so the
 * tracker holds no mutable state of its own; any ordering between calls matters only to the
 * trackers and strategies it delegates to.
 */
class LockScreenEventsTracker @Inject constructor(
    private val adEventTracker: AdEventTracker,
    private val adaptiveBannerEventTracker: AdaptiveBannerEventTracker,
    private val contentEventTracker: ContentEventTracker,
    private val uriUtil: UriUtil,
    private val errorTracker: LockScreenErrorTracker,
    private val webViewErrorTracker: WebViewErrorTracker,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: BackendAnalyticsStrategy,
    private val urlEventTracker: UrlEventTracker,
    private val mediaOceanPixelRepository: MediaOceanPixelRepository
) {

    /**
     * Event names, screen names and messages here are sent verbatim as analytics values or error
     * text, so renaming one changes what the downstream analytics and error sinks receive.
     */
    companion object {
        private const val EVENT_LOCKSCREEN_VIEW = "c_lockscreen_view"
        private const val EVENT_LOCKSCREEN_LOAD_FINISH = "c_lockscreen_loadfinish"
        private const val EVENT_LOCKSCREEN_CLICK = "c_lockscreen_click"
        private const val EVENT_LOCKSCREEN_UNLOCK = "c_lockscreen_unlock"
        private const val EVENT_LOCKSCREEN_CONTENT_LOAD_START = "c_lockscreen_content_loadstart"
        private const val EVENT_DISPLAY_OFF = "c_display_off"
        private const val EVENT_DISPLAY_ON = "c_display_on"
        private const val DIALOG_EVENT_VIEW = "c_overlay_view"
        private const val DIALOG_EVENT_CLICK = "c_overlay_click"
        private const val SETTINGS_EVENT_CLICK = "c_settings_click"
        /**
         * Screen value shared by the three permission-dialog methods, so their view and click
         * events group under one screen.
         */
        private const val INSTRUCTION_DIALOG_SCREEN_NAME = "dynamic notifications permissions"
        private const val WEBVIEW_SCREEN = "webview"
        private const val LOCKSCREEN_SCREEN_NAME = "home"
        /**
         * Each of these messages is passed unchanged to errorTracker.reportError by one of the
         * four fixed-error methods below.
         */
        private const val CONNECTION_UNSTABLE_MESSAGE =
            "Failed to display content due to unstable connection."
        private const val OFFLINE_ERROR_MESSAGE =
            "Failed to display content due to no internet connection."
        private const val BACKEND_ERROR_MESSAGE =
            "Failed to display content due to backend error."
        private const val PARTIAL_LOAD_ERROR_MESSAGE =
            "Failed to display some contents due to backend error"
        private const val TARGET_BROWSER = "browser"
        private const val TARGET_APP_LINK = "applink"
        private const val TARGET_WEB_VIEW = "web_view"

        @Suppress("unused")
        enum class UnlockEventType(val title: String) {
            Swipe("swipe"),
            Hold("hold"),
            Slide("slide"),
            None("none")
        }

        @Suppress("unused")
        enum class ClickEventTitle(val title: String) {
            Notifications("notifications_bell"),
            Topics("topics"),
            MoreNews("more_news"),
            Phone("phone"),
            Camera("camera"),
            PersonalizeTopics("Personalize topics"),
            HeadlinesSettings("Headlines settings"),
            Settings("settings"),
            Browser("browser"),
            Enable("enable"),
            MaybeLater("maybe_later"),
            NotificationsList("notifications_list"),
            NewFeatures("New Features")
        }
    }

    /**
     * When event is null, the return inside the argument exits trackAdEvent itself because run is
     * inline, so the ad tracker is never called; a null position is passed through unchanged.
     */
    suspend fun trackAdEvent(event: AdContentEvent?, position: Int?) {
        adEventTracker.run {
            trackAdContentEvent(
                adContentEvent = event ?: return,
                adContentPosition = position
            )
        }
    }

    /**
     * Same early exit: a null event returns from this method before the banner tracker is reached.
     */
    suspend fun trackAdaptiveBannerEvent(event: AdaptiveBannerEvent?) {
        adaptiveBannerEventTracker.run {
            trackEvent(
                event = event ?: return
            )
        }
    }

    /**
     * Passes SETTINGS_EVENT_CLICK, so this list item is reported as c_settings_click rather than
     * the helper's default c_lockscreen_click, matching the other two settings-menu entries.
     */
    fun trackNewFeaturesClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.ListItem,
            buttonTitle = ClickEventTitle.NewFeatures,
            clickFirebaseEvent = SETTINGS_EVENT_CLICK,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    /**
     * Built directly instead of through the helper, this sends c_lockscreen_click with the Kebab
     * type, whereas the settings-menu list items use c_settings_click.
     */
    fun trackSettingsClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_CLICK,
                params = mapOf(
                    "screen" to LOCKSCREEN_SCREEN_NAME,
                    "title" to ClickEventTitle.Settings.title,
                    "type" to ClickEventType.Kebab.title
                )
            )
        )
    }

    fun trackHeadlinesSettingsClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.ListItem,
            buttonTitle = ClickEventTitle.HeadlinesSettings,
            screenName = LOCKSCREEN_SCREEN_NAME,
            clickFirebaseEvent = SETTINGS_EVENT_CLICK
        )
    }

    fun trackPersonalizeTopicsClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.ListItem,
            buttonTitle = ClickEventTitle.PersonalizeTopics,
            screenName = LOCKSCREEN_SCREEN_NAME,
            clickFirebaseEvent = SETTINGS_EVENT_CLICK
        )
    }

    /**
     * View and load-finish events carry only the screen parameter, with no type or title.
     */
    fun trackLockScreenView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_VIEW,
                params = mapOf(
                    "screen" to LOCKSCREEN_SCREEN_NAME
                )
            )
        )
    }

    fun trackLockScreenLoadFinish() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_LOAD_FINISH,
                params = mapOf(
                    "screen" to LOCKSCREEN_SCREEN_NAME
                )
            )
        )
    }

    fun trackMoreNewsClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.Button,
            buttonTitle = ClickEventTitle.MoreNews,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    /**
     * Sends the same event name and the same three parameter values as
     * trackUnreadNotificationsOpened, just built here without the helper.
     */
    fun trackNotificationsListClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_CLICK,
                params = mapOf(
                    "screen" to LOCKSCREEN_SCREEN_NAME,
                    "title" to ClickEventTitle.NotificationsList.title,
                    "type" to ClickEventType.Icon.title
                )
            )
        )
    }

    fun trackNotificationsClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.Icon,
            buttonTitle = ClickEventTitle.Notifications,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    /**
     * No browser resolves the link, so it opens in the lock-screen web view instead.
     */
    fun trackNotificationBadgeClick() = trackLockScreenClickItemFirebase(
        buttonType = ClickEventType.Pill, buttonTitle = ClickEventTitle.Notifications, screenName = LOCKSCREEN_SCREEN_NAME
    )

    /**
     * Produces the same c_lockscreen_click event with Icon type and notifications_list title as
     * trackNotificationsListClick.
     */
    fun trackUnreadNotificationsOpened() = trackLockScreenClickItemFirebase(
        buttonType = ClickEventType.Icon, buttonTitle = ClickEventTitle.NotificationsList, screenName = LOCKSCREEN_SCREEN_NAME
    )

    /**
     * Carries a "target" parameter set to web_view and no "type" parameter, unlike the
     * helper-built click events that always include a type.
     */
    fun trackWebViewFallback() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_CLICK,
                params = mapOf("screen" to LOCKSCREEN_SCREEN_NAME, "title" to ClickEventTitle.Browser.title, "target" to TARGET_WEB_VIEW)
            )
        )
    }

    fun trackPhoneClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.Icon,
            buttonTitle = ClickEventTitle.Phone,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    fun trackBrowserClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.Icon,
            buttonTitle = ClickEventTitle.Browser,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    fun trackCameraClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.Icon,
            buttonTitle = ClickEventTitle.Camera,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    fun trackTopicsClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.Icon,
            buttonTitle = ClickEventTitle.Topics,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    /**
     * Differs from trackTopicsClick only in its Tooltip type, so both share the "topics" title and
     * can be told apart solely by type.
     */
    fun trackTopicsTooltipClick() {
        trackLockScreenClickItemFirebase(
            buttonType = ClickEventType.Tooltip,
            buttonTitle = ClickEventTitle.Topics,
            screenName = LOCKSCREEN_SCREEN_NAME
        )
    }

    /**
     * Builds the event for most clicks. For example, trackPhoneClick yields c_lockscreen_click
     * with type from ClickEventType.Icon, screen "home" and title "phone"; callers pass
     * clickFirebaseEvent only to switch to c_settings_click.
     */
    private fun trackLockScreenClickItemFirebase(
        buttonType: ClickEventType,
        buttonTitle: ClickEventTitle,
        screenName: String,
        clickFirebaseEvent: String = EVENT_LOCKSCREEN_CLICK
    ) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = clickFirebaseEvent,
                params = mapOf(
                    "type" to buttonType.title,
                    "screen" to screenName,
                    "title" to buttonTitle.title
                )
            )
        )
    }

    fun trackUnlock(unlockType: UnlockType) {
        // The when is used as an expression with no else branch, so it must cover every UnlockType
        // value; adding a new one stops compilation until it is mapped here. For example,
        // LongPress maps to Hold and sends "hold".
        val unlockTitle: UnlockEventType = when (unlockType) {
            UnlockType.Slider -> UnlockEventType.Slide
            UnlockType.LongPress -> UnlockEventType.Hold
            UnlockType.SwipeUp -> UnlockEventType.Swipe
            UnlockType.None -> UnlockEventType.None
        }
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_UNLOCK,
                params = mapOf(
                    "type" to unlockTitle.title,
                    "screen" to LOCKSCREEN_SCREEN_NAME
                )
            )
        )
    }

    /**
     * Dialog views use c_overlay_view with only the screen parameter; the Enable and Maybe later
     * clicks both use c_overlay_click with the Button type and differ only by title.
     */
    fun trackInstructionDialogView() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = DIALOG_EVENT_VIEW,
                params = mapOf(
                    "screen" to INSTRUCTION_DIALOG_SCREEN_NAME
                )
            )
        )
    }

    fun trackEnableClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = DIALOG_EVENT_CLICK,
                params = mapOf(
                    "screen" to INSTRUCTION_DIALOG_SCREEN_NAME,
                    "title" to ClickEventTitle.Enable.title,
                    "type" to ClickEventType.Button.title
                )
            )
        )
    }

    fun trackMaybeLaterClick() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = DIALOG_EVENT_CLICK,
                params = mapOf(
                    "screen" to INSTRUCTION_DIALOG_SCREEN_NAME,
                    "title" to ClickEventTitle.MaybeLater.title,
                    "type" to ClickEventType.Button.title
                )
            )
        )
    }

    /**
     * Content load start carries only the screen parameter.
     */
    fun trackContentLoadStart() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_LOCKSCREEN_CONTENT_LOAD_START,
                params = mapOf(
                    "screen" to LOCKSCREEN_SCREEN_NAME
                )
            )
        )
    }

    fun trackContentRequest(contentType: ContentType?, position: Int?) {
        // Only Article and Sponsored wrap a contentItemModel here; a null contentType or any other
        // subtype leaves content null, and nothing is tracked.
        val content = (contentType as? ContentType.Article)?.contentItemModel
            ?: (contentType as? ContentType.Sponsored)?.contentItemModel
        content?.let {
            contentEventTracker.run {
                // The same item and position are reported twice: to Firebase as
                // c_dynamic_item_request and to the backend strategy as c_content_request.
                trackItemEvent(
                    firebaseAnalytics = firebaseAnalyticsStrategy,
                    item = content,
                    index = position,
                    eventName = "c_dynamic_item_request"
                )
                trackItemEvent(
                    firebaseAnalytics = backendAnalyticsStrategy,
                    item = content,
                    index = position,
                    eventName = "c_content_request"
                )
            }
        }
    }

    fun trackLayoutItem(type: LayoutItemTypeModel, position: Int?, isDynamic: Boolean) {
        contentEventTracker.run {
            // The companion function on ContentEventTracker receives the tracker instance
            // explicitly, together with the layout type, position and isDynamic flag unchanged.
            ContentEventTracker.trackItemLoadFail(this, type, position, isDynamic)
        }
    }

    suspend fun trackContentItemLoadAndView(
        contentType: ContentType?, position: Int? = null, isAugmentedTest: Boolean = false,
        metadata: String? = null
    ) {
        // Same unwrapping as trackContentRequest; any other content type exits without tracking
        // anything.
        val content = (contentType as? ContentType.Article)?.contentItemModel
            ?: (contentType as? ContentType.Sponsored)?.contentItemModel
        content?.let {
            contentEventTracker.run {
                // Steps run in order: load finish, then the Firebase view event, then the optional
                // pixel, then exactly one impression path. Metadata is forwarded as pageState on
                // each event.
                ContentEventTracker.trackItemLoadFinish(it, this, position, metadata)

                trackItemEventAsUnit(
                    eventName = "c_dynamic_item_view",
                    contentItem = it,
                    index = position,
                    firebaseAnalytics = firebaseAnalyticsStrategy,
                    pageState = metadata
                )

                // The pixel decision reads the item's contentSource flag, not whether the item
                // arrived wrapped as Sponsored, so an Article whose source is flagged sponsored
                // also sends the pixel; the call suspends this method until sendImagePixel
                // returns.
                if (content.contentSource.isContentSponsored) {
                    mediaOceanPixelRepository.sendImagePixel(it)
                }

                // With isAugmentedTest, the item's impression tracker URLs are fired through
                // urlEventTracker and the backend c_content_impression event is skipped; otherwise
                // only the backend event is sent. Exactly one of the two paths runs per call.
                if (isAugmentedTest) {
                    val urls = it.impressionTrackerUrlsList

                    urlEventTracker.trackUrls(urls)
                } else {
                    trackItemEventAsUnit(
                        eventName = "c_content_impression",
                        contentItem = it,
                        index = position,
                        firebaseAnalytics = backendAnalyticsStrategy,
                        pageState = metadata
                    )
                }
            }
        }
    }

    /**
     * Image request and image load finish are forwarded to companion functions on
     * ContentEventTracker, which receive the instance, item and position.
     */
    fun trackContentItemLoadStart(contentItem: ContentItemModel, position: Int?) {
        contentEventTracker.run {
            ContentEventTracker.trackImageRequest(this, contentItem, position)
        }
    }

    fun trackContentItemLoadFinish(contentItem: ContentItemModel, position: Int?) {
        contentEventTracker.run {
            ContentEventTracker.trackImageLoadFinish(this, contentItem, position)
        }
    }

    /**
     * A click is reported to both sinks with the same index and metadata: to Firebase as
     * c_dynamic_item_click and to the backend strategy as c_content_click.
     */
    fun trackContentItemClick(contentItem: ContentItemModel, position: Int?, metadata: String?) {
        contentEventTracker.run {
            trackItemEventWithMetadata(
                eventName = "c_dynamic_item_click",
                contentItem = contentItem,
                firebaseAnalytics = firebaseAnalyticsStrategy,
                index = position,
                pageState = metadata
            )
            trackItemEventWithMetadata(
                eventName = "c_content_click",
                contentItem = contentItem,
                firebaseAnalytics = backendAnalyticsStrategy,
                index = position,
                pageState = metadata
            )
        }
    }

    fun trackContentItemError(contentItem: ContentItemModel, position: Int?, errorMessage: String) {
        contentEventTracker.run {
            // This companion call takes the item before the tracker instance, the reverse of
            // trackImageRequest, and passes errorMessage through unchanged.
            ContentEventTracker.trackImageLoadFail(contentItem, this, position, errorMessage)
        }
    }

    /**
     * Each of these four methods reports one fixed message from the companion object and takes no
     * input.
     */
    fun trackOfflineError() {
        errorTracker.reportError(OFFLINE_ERROR_MESSAGE)
    }

    fun trackUnstableConnectionError() {
        errorTracker.reportError(CONNECTION_UNSTABLE_MESSAGE)
    }

    fun trackPartialLoadError() {
        errorTracker.reportError(PARTIAL_LOAD_ERROR_MESSAGE)
    }

    fun trackBackendError() {
        errorTracker.reportError(BACKEND_ERROR_MESSAGE)
    }

    fun trackError(errorMessage: String?) {
        // orEmpty turns a null message into an empty string, so reportError is always given a
        // non-null value.
        errorTracker.reportError(errorMessage.orEmpty())
    }

    /**
     * Tracks through the error tracker that a browser intent failed to resolve and the WebView
     * fallback was used.
     */
    fun trackFailedIntent() {
        errorTracker.trackFailedIntent()
    }

    /**
     * Display on and off events carry no parameters at all, only their names.
     */
    fun trackDisplayOff() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_DISPLAY_OFF
            )
        )
    }

    fun trackDisplayOn() {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = EVENT_DISPLAY_ON
            )
        )
    }

    fun reportWebViewError(webViewData: WebViewData) {
        // Web-view failures go to WebViewErrorTracker with the whole WebViewData, not to the
        // lock-screen errorTracker.
        webViewErrorTracker.trackError(webViewData)
    }

    /**
     * Page loading and load finish share the same eight parameters from buildWebViewParams and
     * differ only in the event name.
     */
    fun trackPageLoadFinish(webViewData: WebViewData) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = "c_page_loadfinish",
                params = buildWebViewParams(webViewData)
            )
        )
    }

    fun trackPageLoading(webViewData: WebViewData) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = "c_page_loading",
                params = buildWebViewParams(webViewData)
            )
        )
    }

    fun trackPageBack(webViewData: WebViewData, actionType: WebViewActionType) {
        // The map + operator returns a new map in which keys on the right replace keys on the
        // left; the base map has no "type" key, so the event ends up with nine parameters.
        val additionalParam = mapOf("type" to actionType.title)
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = "c_page_back",
                params = buildWebViewParams(webViewData) + additionalParam
            )
        )
    }

    fun trackPageClose(webViewData: WebViewData, actionType: WebViewActionType) {
        val additionalParam = mapOf("type" to actionType.title)
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                name = "c_page_close",
                params = buildWebViewParams(webViewData) + additionalParam
            )
        )
    }

    /**
     * The URL is never sent whole: uriUtil splits it into path plus query under "path" and scheme
     * plus host under "host", while the other fields are copied directly from WebViewData under a
     * fixed "webview" screen.
     */
    private fun buildWebViewParams(webViewData: WebViewData): Map<String, String> {
        return mapOf(
            "screen" to WEBVIEW_SCREEN,
            "id" to webViewData.id,
            "title" to webViewData.title,
            "publisher" to webViewData.publisher,
            "source" to webViewData.source,
            "category_id" to webViewData.category,
            "path" to uriUtil.getPathAndQuery(webViewData.url),
            "host" to uriUtil.getSchemeAndHost(webViewData.url)
        )
    }
}
