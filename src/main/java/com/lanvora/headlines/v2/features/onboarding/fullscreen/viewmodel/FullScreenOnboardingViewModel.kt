/*
 * Runs a full-screen onboarding flow as an Orbit MVI container. On creation it loads the pages
 * from the repository and starts preloading content. Button presses go through onNextPage and
 * swipes go through onPageScrolled; both reach navigateToPage, which moves currentPage and tracks
 * a view, and depending on the page type they also seed or save the customize-content topics.
 * Topic edits live in customizeContentTopics, which is read in place of the page's own topics
 * whenever it is non-empty. The flow ends through enableApp, onPageFinished, or right away when
 * the repository reports onboarding as completed.
 */
package com.lanvora.headlines.v2.features.onboarding.fullscreen.viewmodel

import analytics.TemplateVariant
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.ContentPreloader
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.IntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.SwipeDirection
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.ActionPageModel
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.CustomizeContentPageModel
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.IntroPageModel
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.LocationPermissionPageModel
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.PageModel
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.PageType
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.SplashScreenVariantModel
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.model.SplashVariant
import com.lanvora.headlines.v2.features.onboarding.fullscreen.model.repository.OnboardingRepository
import consent.ConsentAction
import consent.ConsentSource
import consent.UserCentrics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import result.ErrorResult
import result.SuccessResult
import snackbar.SnackBarMsgState
import snackbar.SnackBarMsgStateProvider
import timber.log.Timber
import topics.TopicModel

class FullScreenOnboardingViewModel(
    private val getTopicsUtil: GetTopicsUtil,
    private val setTopicsUtil: SetTopicsUtil,
    private val onboardingRepository: OnboardingRepository,
    private val onboardingEventsTracker: OnboardingEventsTracker,
    private val contentPreloader: ContentPreloader,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val intentHandlerUtil: IntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val coroutineScopeIo: CoroutineScope,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val splashScreenVariantModel: SplashScreenVariantModel,
) : ViewModel(), ContainerHost<OnboardingState, OnboardingSideEffect> {

    /**
     * onCreate runs loadContent and passes preloadContent as its callback, so preloading starts
     * only after the pages loaded and onboarding is not yet completed.
     */
    override val container = container<OnboardingState, OnboardingSideEffect>(
        initialState = OnboardingState(
            emptyList(),
            "",
            "",
            emptyList(),
            SnackBarMsgState(),
            false,
            true,
            false,
            false,
            false,
            false,
        ),
        onCreate = { loadContent { preloadContent() } },
    )

    // Track the previous page index to determine scroll direction
    private var previousPageIndex = 0

    /**
     * Loads the onboarding pages and tracks the first page.
     * Already completed onboarding is closed right away, a failed load shows a snack bar.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.loadContent(onPagesLoaded: () -> Unit) {
        // A result that is neither SuccessResult nor ErrorResult falls through both checks, which
        // leaves the initial empty page list in place.
        val result = onboardingRepository.getPages()
        if (result is SuccessResult) {
            val onboardingPages = result.data
            // The first page is tracked before the completion check, so a view event is sent even
            // when onboarding closes at once; an empty page list tracks nothing.
            trackPageViewed(onboardingPages.pages.firstOrNull())
            if (!onboardingPages.isCompleted) {
                reduce { state.copy(pages = onboardingPages.pages) }
                // Pages are reduced into state before the callback, so anything the callback
                // starts runs with the pages already present.
                onPagesLoaded()
            } else {
                completeOnboarding()
            }
        }
        // A failed load only shows a snack bar; pages stay empty and no side effect is posted.
        if (result is ErrorResult) {
            showSnackBar()
        }
    }

    /**
     * Handle link click from intro page disclaimer.
     * Opens the link, or navigates to the add widget screen when there is no link.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.onLinkClicked(reference: String, linkLabel: String) {
        onboardingEventsTracker.trackLinkClicked(TemplateVariant.FULL_SCREEN, linkLabel)
        // An empty reference is treated as the add-widget entry point rather than as a link.
        if (reference.isNotEmpty()) {
            openLink(reference)
        } else {
            postSideEffect(OnboardingSideEffect.NavigateToAddWidget)
            onboardingEventsTracker.trackAddWidgetOpened()
        }
    }

    /**
     * Handle CTA click from action page.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.onCtaClicked(reference: String, linkLabel: String) {
        // Unlike onLinkClicked, the reference is opened as given, with no special case for an
        // empty value.
        onboardingEventsTracker.trackCtaClicked(TemplateVariant.FULL_SCREEN, linkLabel)
        openLink(reference)
    }

    /**
     * The page is looked up at the index the user continues from. For example, continuing from an
     * ACTION page at index 1 navigates to 2 and then seeds the topics. A LOCATION_PERMISSION page
     * does not navigate; it ends onboarding through enableApp. A null page still navigates to
     * currentPage + 1 through the else branch.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.onNextPage(currentPage: Int) {
        val page = state.pageAt(currentPage)
        trackPageContinued(page)
        when (page?.type) {
            PageType.LOCATION_PERMISSION -> enableApp()
            PageType.ACTION -> {
                // Navigation happens first, so the topic list is pushed to state after currentPage
                // already points at the next page.
                navigateToPage(currentPage + 1, false)
                refreshCustomizeContent()
            }
            PageType.CUSTOMIZE_CONTENT -> {
                // Topics are saved before navigating; when offline, saveTopics suspends until the
                // save finishes, which delays the navigation.
                saveTopics(getSelectedTopicIds())
                navigateToPage(currentPage + 1, false)
            }
            else -> navigateToPage(currentPage + 1, false)
        }
    }

    /**
     * Leaves onboarding with the app disabled.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.onPageFinished(index: Int) {
        // The declined flag and the disabled app are set before tracking, so both hold even when
        // index resolves to no page and the event is skipped.
        onboardingRepository.setOnboardingDeclined()
        changeAppEnablementUtil.setAppEnabled(false)
        val pageModel = state.pageAt(index)
        if (pageModel != null) {
            onboardingEventsTracker.trackAppEnablementChanged(TemplateVariant.FULL_SCREEN, pageModel.pageName, false)
        }
        postSideEffect(OnboardingSideEffect.Finish)
    }

    /**
     * The state flag is reduced before the side effect is posted, so observers of either see a
     * consistent completed state.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.completeOnboarding() {
        reduce { state.copy(isOnboardingCompleted = true) }
        postSideEffect(OnboardingSideEffect.OnboardingCompleted)
    }

    /**
     * Track page swipe events for analytics.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.onPageScrolled(previousPageIndex: Int) {
        // The parameter is the page the pager settled on and shadows the field of the same name;
        // the field is reached through the this@ qualifier. forceRefresh is true here because the
        // pager already shows the page, so no NavigateToPage side effect is posted.
        val currentPage = state.pageAt(previousPageIndex)
        when (currentPage?.type) {
            PageType.ACTION -> {
                navigateToPage(previousPageIndex, true)
                refreshCustomizeContent()
            }
            // On a swipe, the selection is saved when the pager lands on the customize content
            // page, after navigating; onNextPage instead saves when leaving that page.
            PageType.CUSTOMIZE_CONTENT -> {
                navigateToPage(previousPageIndex, true)
                saveTopics(getSelectedTopicIds())
            }
            else -> navigateToPage(previousPageIndex, true)
        }
        // Direction comes from comparing the new index with the stored one. With stored 1, a new
        // index of 2 gives Left and 0 gives Right. Equal indexes give Right but are filtered out
        // by the next check.
        val swipeDirection = if (previousPageIndex > this@FullScreenOnboardingViewModel.previousPageIndex) SwipeDirection.Left else SwipeDirection.Right
        // Re-reporting the same index sends no swipe event.
        if (previousPageIndex != this@FullScreenOnboardingViewModel.previousPageIndex) {
            when (currentPage) {
                is ActionPageModel -> onboardingEventsTracker.trackActionPageSwiped(TemplateVariant.FULL_SCREEN, swipeDirection)
                is CustomizeContentPageModel -> onboardingEventsTracker.trackCustomizeContentPageSwiped(TemplateVariant.FULL_SCREEN, swipeDirection)
                is IntroPageModel -> onboardingEventsTracker.trackIntroPageSwiped(TemplateVariant.FULL_SCREEN, swipeDirection)
                is LocationPermissionPageModel -> onboardingEventsTracker.trackLocationPermissionPageSwiped(TemplateVariant.FULL_SCREEN, swipeDirection)
            }
        }
        // The stored index is updated last, so the comparison above uses the value from the
        // previous call.
        this@FullScreenOnboardingViewModel.previousPageIndex = previousPageIndex
    }

    /**
     * Handle customize topic toggle.
     * Updates selection state and refreshes UI.
     *
     * @param topic The topic to toggle selection state
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.onTopicToggled(topic: TopicModel): Any? {
        // This cast requires a customize content page to exist, unlike the safe cast in
        // refreshCustomizeContent.
        val currentState = state.pageOfType(PageType.CUSTOMIZE_CONTENT) as CustomizeContentPageModel
        // The edits are copied into a new list, so the list already held in state is not mutated;
        // the page's topics seed it on the first toggle.
        val currentList = ArrayList(state.customizeContentTopics.ifEmpty { currentState.topics })
        // The lookup uses equality, so the passed topic must match the stored element, including
        // its current isSelected value.
        val topicIndex = currentList.indexOf(topic)
        // The flipped value comes from the passed topic, so a toggle from true to false stores
        // false at that position.
        val updatedList = currentList.apply {
            set(topicIndex, topic.copy(isSelected = !topic.isSelected))
        }
        // The reduce runs in a separate intent that this function does not wait for, so the
        // tracking call below can run before the state changes.
        intent {
            reduce { state.copy(customizeContentTopics = updatedList, isTopicsUpdated = true) }
        }
        return onboardingEventsTracker.trackCustomizeContentClicked(TemplateVariant.FULL_SCREEN, topic.title)
    }

    /**
     * Handle user's response to Usercentrics notification.
     * User can accept or deny consent collection.
     *
     * @param action Whether user accepts or denies consent
     */
    suspend fun onUserCentricsAction(action: ConsentAction) {
        // The click is tracked before any consent change and the applied event after it, so both
        // events fire even for actions that fall into the else branch.
        onboardingEventsTracker.trackConsentActionClicked(action)
        // Firebase collection follows the consent choice
        when (action) {
            ConsentAction.ACCEPT -> {
                userCentrics.acceptAll()
                firebaseUtil.setCollectionEnabled(true)
            }
            ConsentAction.DENY -> {
                userCentrics.denyAll()
                firebaseUtil.setCollectionEnabled(false)
            }
            // No interaction is treated as implicit consent and leaves Firebase collection
            // enabled.
            ConsentAction.NO_INTERACTION -> {
                userCentrics.applyConsent(ConsentSource.IMPLICIT)
                firebaseUtil.setCollectionEnabled(true)
            }
            else -> Unit
        }
        onboardingEventsTracker.trackConsentActionApplied(action)
    }

    fun preloadContent() {
        // The job runs on viewModelScope with the injected dispatcher, so it is cancelled with the
        // view model. Both the topic fetch and the preload run on that dispatcher.
        viewModelScope.launch(ioDispatcher) {
            contentPreloader.preload(getTopicsUtil.getTopics())
        }
    }

    /**
     * Of all page types, only the intro page triggers implicit consent.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.maybeApplyConsent(i: Int) {
        val page = state.pageAt(i)
        when (page?.type) {
            PageType.INTRO -> {
                applyImplicitConsent()
            }
            else -> Unit
        }
    }

    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.showSnackBar() {
        // The provided state replaces any previous snack bar state, and its message is tracked
        // after the reduce.
        val snackData = snackBarMsgStateProvider.provide()
        reduce { state.copy(snackBarMsgState = snackData) }
        onboardingEventsTracker.trackSnackBarShown(TemplateVariant.FULL_SCREEN, snackData.message)
    }

    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.showSplashScreen() {
        // Only WITH_VENDOR_LOGO changes state; every other variant leaves showVendorLogo as it
        // was.
        when (splashScreenVariantModel.splashVariant) {
            SplashVariant.WITH_VENDOR_LOGO -> reduce { state.copy(showVendorLogo = true) }
            else -> Unit
        }
    }

    /**
     * The completed flag is written before the app is enabled and before navigation to home is
     * posted.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.enableApp() {
        onboardingRepository.setOnboardingCompleted()
        changeAppEnablementUtil.setAppEnabled(true)
        postSideEffect(OnboardingSideEffect.NavigateToHome)
    }

    /**
     * Pushes the current topics of the customize content page to the state, if that page exists.
     */
    fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.refreshCustomizeContent() {
        // The safe cast means flows without a customize content page leave the state untouched.
        val customizeContentPage = state.pageOfType(PageType.CUSTOMIZE_CONTENT) as? CustomizeContentPageModel
        if (customizeContentPage != null) {
            // Earlier user edits win over the page's original topics, so revisiting the page does
            // not reset the selection.
            val topics = state.customizeContentTopics.ifEmpty { customizeContentPage.topics }
            // This function does not suspend, so the reduce is launched as its own intent rather
            // than run inline.
            intent {
                reduce { state.copy(customizeContentTopics = topics, isTopicsUpdated = true) }
            }
        }
    }

    /**
     * Selects the page at [index] and tracks it; the navigation side effect is skipped when [forceRefresh] is set.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.navigateToPage(index: Int, forceRefresh: Boolean) {
        // The reduce comes first, so pageAt reads the updated state; an index outside the pages
        // tracks nothing.
        reduce { state.copy(currentPage = index) }
        val page = state.pageAt(index)
        trackPageViewed(page)
        // Swipes call this with forceRefresh set because the pager has already moved; posting a
        // navigation then would scroll it again.
        if (forceRefresh) return
        postSideEffect(OnboardingSideEffect.NavigateToPage(index))
    }

    /**
     * Opens a link in the WebView or through an external intent.
     * Falls back to the WebView when no app can resolve the intent.
     */
    suspend fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.openLink(reference: String) {
        // The WebView preference in state takes precedence and skips the intent check.
        if (state.openLinksInWebView) {
            postSideEffect(OnboardingSideEffect.OpenWebView(reference))
            return
        }
        // An external link is posted only when the intent can be handled; otherwise the failure is
        // logged and tracked before the same WebView fallback.
        if (intentHandlerUtil.canHandleIntent()) {
            postSideEffect(OnboardingSideEffect.OpenExternalLink(reference))
        } else {
            Timber.c(Throwable("App failed to resolve intent for $reference. Opened in WebView instead."))
            lockScreenErrorTracker.trackFailedIntent()
            postSideEffect(OnboardingSideEffect.OpenWebView(reference))
        }
    }

    /**
     * Saves the topics in the background when connected, otherwise waits for the save.
     */
    suspend fun saveTopics(topicIds: List<String>) {
        // When connected, the save is launched on coroutineScopeIo and the caller continues at
        // once. Offline, the caller suspends until setTopics returns.
        if (connectionTypeUtil.isConnected()) {
            coroutineScopeIo.launch {
                setTopicsUtil.setTopics(topicIds)
            }
        } else {
            setTopicsUtil.setTopics(topicIds)
        }
    }

    /**
     * Continuing a customize content page is reported through trackCustomizeContentClicked with
     * the page's analyticsName. A location permission page also logs the app as enabled. Null and
     * other page types send nothing.
     */
    suspend fun trackPageContinued(page: PageModel?) {
        val source = TemplateVariant.FULL_SCREEN
        when (page) {
            is ActionPageModel -> onboardingEventsTracker.trackActionPageContinued(null, source, page.analyticsName)
            is CustomizeContentPageModel -> onboardingEventsTracker.trackCustomizeContentClicked(source, page.analyticsName)
            is IntroPageModel -> onboardingEventsTracker.trackIntroPageContinued(source, page.analyticsName)
            is LocationPermissionPageModel -> {
                onboardingEventsTracker.trackAppEnablementChanged(source, page.analyticsName, true)
                onboardingEventsTracker.trackLocationPermissionPageContinued(source)
            }
            else -> Unit
        }
    }

    /**
     * Each known page model maps to its own viewed event; null, such as an index past the last
     * page, is ignored.
     */
    suspend fun trackPageViewed(page: PageModel?) {
        val source = TemplateVariant.FULL_SCREEN
        when (page) {
            is ActionPageModel -> onboardingEventsTracker.trackActionPageViewed(source)
            is IntroPageModel -> onboardingEventsTracker.trackIntroPageViewed(source)
            is CustomizeContentPageModel -> onboardingEventsTracker.trackCustomizeContentPageViewed(source)
            is LocationPermissionPageModel -> onboardingEventsTracker.trackLocationPermissionPageViewed(source)
            else -> Unit
        }
    }

    /**
     * Apply implicit consent when Usercentrics still requires a consent decision.
     */
    suspend fun applyImplicitConsent() {
        // Consent is applied only while Usercentrics reports it as still required, so a prior
        // explicit choice is not overwritten.
        if (userCentrics.isConsentRequired()) {
            userCentrics.applyConsent(ConsentSource.IMPLICIT)
        }
    }

    /**
     * Tracks the titles of the selected topics and returns their ids.
     */
    fun SimpleSyntax<OnboardingState, OnboardingSideEffect>.getSelectedTopicIds(): List<String> {
        // The cast requires a customize content page. Topics are taken from the edited list when
        // it is non-empty, else from the page.
        val customizeContentPage = state.pageOfType(PageType.CUSTOMIZE_CONTENT) as CustomizeContentPageModel
        val selectedTopics = state.customizeContentTopics.ifEmpty { customizeContentPage.topics }.filter { it.isSelected }
        onboardingEventsTracker.trackSelectedTopics(selectedTopics.map { it.title })
        // Ids are returned in list order; with nothing selected, the result is an empty list and
        // an empty title list is tracked.
        return selectedTopics.map { it.id }
    }
}
