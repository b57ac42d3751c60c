/*
 * Drives the onboarding dialog sequence as an Orbit container host. Setup loads the welcome
 * variant and the domain result, then fills the state with a queue of dialog destinations, the
 * current dialog and each dialog's config. onAction routes user input to handlers that log events,
 * store progress flags in the repositories, apply consent choices and post side effects such as
 * closing the activity, opening links or requesting permissions. onContinue moves along the queue
 * and marks onboarding complete at the end of it. Two Compose flags, separate from the Orbit
 * state, make a home-button dismissal roll back the shown counter at most once.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.BuildConfig
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory.createSavedStateContainer
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigAndClickTracker
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.model.models.InitialOnboardingModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingEventParams
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Holds no dialog logic of its own beyond the queue walk. Every decision about whether onboarding
 * may be shown again is asked of OnboardingRepository, and every event goes to both trackers.
 */
@HiltViewModel
class DialogOnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onBoardingRepository: OnboardingRepository,
    private val onboardingCampaignRepository: OnboardingCampaignRepository,
    private val eventsTracker: OnboardingEventsTracker,
    private val onboardingConfigAndClickTracker: OnboardingConfigAndClickTracker,
    private val permissionUtil: PermissionUtil,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val cmpCore: CMPCore,
    private val appInfoUtil: AppInfoUtil,
    private val webViewRequestInterceptor: WebViewRequestInterceptor,
    private val lockScreenStateUtil: LockScreenStateUtil,
) : ViewModel(),
    ContainerHost<OnboardingViewState, OnboardingSideEffects> {
    //region Init
    private var isOnboardDismissViaScreenAction: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set to true the first time onUserHomeDismiss gets past the screen-off check.
     * isOnboardDismissViaScreenAction is set by the welcome buttons. While either flag is true, a
     * home dismissal changes nothing. Both are plain fields and not in SavedStateHandle, so a new
     * ViewModel instance starts with both false.
     */
    private var isStoppedOnce: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The initial state has an empty queue and NOTHING as the current dialog, so nothing is shown
     * until the block below replaces them.
     */
    override val container: Container<OnboardingViewState, OnboardingSideEffects> = createSavedStateContainer(
        OnboardingViewState(
            linkedSetOf(),
            OnboardingDialogDestination.NOTHING,
            null,
            null,
            null,
            null,
            false,
            false,
            WelcomeDialogVariantModel.WelcomeDialogVariant.DEFAULT,
            appInfoUtil.isCustomSystemColorSupported(),
            false,
            null,
        ),
        savedStateHandle,
    ) {
        // The variant is stored before the flow is built, so it is already in state when the first
        // dialog's events are tracked.
        reduce { state.copy(welcomeDialogVariantModel = onBoardingRepository.getWelcomeDialogVariant()) }
        val response = onBoardingRepository.getDomainResult()
        // On any result other than Success, the empty queue and NOTHING stay in place. A campaign
        // is looked up only when onboarding was dismissed before; otherwise null makes this a
        // regular, non-campaign flow.
        if (response is DomainResult.Success) updateOnboardingFlow(
            response.value,
            if (onBoardingRepository.isOnboardingDismissed()) onboardingCampaignRepository.getOnboardingCampaign() else null,
        )
    }

    //endregion

    //region User actions

    fun onAction(action: OnBoardingAction) = intent(registerIdling = true) {
        // Several branches call onContinue after their handler. onContinue starts its own intent
        // instead of running inside this one, so the queue advance is queued behind the handler's
        // work.
        when (action) {
            is OnWelcomeTermsClicked -> this.onWelcomeTermsClicked(action.linkText, action.url)
            OnWelcomeCancelled -> this.onWelcomeCancelled()
            OnWelcomeRemindMeLater -> this.onWelcomeRemindMeLater()
            is OnWelcomeContinue -> {
                // With opt-out this posts CloseActivity, but the queue still advances afterwards.
                this.onWelcomeContinue(action.accepted)
                onContinue()
            }
            OnProminentDisclosureContinue -> onProminentDisclosureContinue()
            is OnProminentDisclosurePrivacyPolicy -> onProminentDisclosurePrivacyPolicy(action.linkText, action.url)
            OnTelephonyPermissionAccepted -> {
                // Despite its name, onCCPADialogShown only logs that telephony permission was
                // accepted.
                onCCPADialogShown()
                onContinue()
            }
            OnTelephonyPermissionDenied -> {
                // Despite its name, onProminentDisclosureDialogShown only logs that telephony
                // permission was denied.
                onProminentDisclosureDialogShown()
                onContinue()
            }
            OnUpgradeContinue -> {
                // The queue moves forward here through onContinue, not inside onUpgradeContinue.
                onUpgradeContinue()
                onContinue()
            }
            is OnCCPALinkClick -> onCCPALinkClick(action.linkText, action.url)
            OnCCPAContinue -> {
                // Implicit consent is recorded first. onCCPAContinue then marks CCPA complete and
                // advances the queue.
                onCCPAWithoutExplicitConsent()
                onCCPAContinue()
            }
            is OnCCPAResponse -> {
                // Applies the explicit choice before the shared CCPA completion step.
                onCCPAConsentResponse(action.consentResponse)
                onCCPAContinue()
            }
            OnCloseWebView -> postSideEffect(CloseWebView)
            OnOpenedExternalBrowser -> postSideEffect(OpenedExternalBrowser)
            // Fired on a home-button exit. See onUserHomeDismiss for when this actually changes
            // anything.
            OnUserHomeAction -> onUserHomeDismiss()
        }
    }

    /**
     * Reads the queue and the current dialog, stores the next one, checks for completion, then
     * fires that dialog's view events. For example, with the queue [WELCOME, CCPA] and WELCOME
     * current, CCPA becomes current. From CCPA the result is NOTHING, which can complete
     * onboarding.
     */
    fun onContinue() = intent(registerIdling = true) {
        val nextDestination = getNextDestination(state.dialogNavigation, state.currentDialog)
        reduce { state.copy(currentDialog = nextDestination) }
        checkAndUpdateIfOnboardingComplete(nextDestination)
        showDestination(nextDestination)
    }

    //endregion

    //region Actions
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeShown() {
        // The counter is raised before tracking, so both events carry the new iteration in their
        // params.
        setIteration()
        eventsTracker.trackWelcomeView(getEventAdditionalParams())
        eventsTracker.trackOnboardStart(getEventAdditionalParams())
    }

    private suspend fun onProminentDisclosureDialogShown() {
        eventsTracker.trackTelephonyPermissionDenied()
    }

    private suspend fun onCCPADialogShown() {
        eventsTracker.trackTelephonyPermissionAccepted()
    }

    private suspend fun onUpgradeDialogShown() {
        eventsTracker.trackOnboardStart(null)
        eventsTracker.trackUpgradeShow()
    }

    /**
     * Saves the prominent disclosure step as done, then asks the host to request every permission
     * listed by permissionUtil.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onProminentDisclosureContinue() {
        eventsTracker.trackProminentDisclosureContinue()
        onBoardingRepository.setProminentDisclosureOnboardingCompleted()
        postSideEffect(
            RequestTelephonyPermissions(
                permissionUtil.requiredPermissions,
            ),
        )
    }

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onProminentDisclosurePrivacyPolicy(
        title: String,
        url: String,
    ) {
        eventsTracker.trackProminentDisclosurePrivacyPolicy(title)
        openLink(url)
    }

    /**
     * Upgrade continue marks upgrade onboarding completed and does not advance the queue.
     */
    private suspend fun onUpgradeContinue() {
        eventsTracker.trackUpgradeContinue()
        onBoardingRepository.setUpgradeOnboardingCompleted()
    }

    /**
     * Flags the exit as a screen action, so a later home dismissal won't undo the iteration. A
     * campaign is cleared once it has been answered.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeCancelled() {
        Timber.tag("Onboarding").d("onWelcome Cancelled")
        isOnboardDismissViaScreenAction.value = true
        if (state.isOnboardingCampaign) onboardingCampaignRepository.clearOnboardingCampaign()
        onBoardingRepository.updateWelcomeFirstAndLastSeenDateIfFrequencyEnabled()
        // Read only after the seen dates are updated, so the answer includes this showing.
        val hasAttemptLeft: Boolean = onBoardingRepository.hasNextOpportunityToDisplayOnboarding()
        handleOnboardingStateForCancelOrRemindMeLater(hasAttemptLeft)
        trackWelcomeCancelled(hasAttemptLeft)
        postSideEffect(CloseActivity)
    }

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeRemindMeLater() {
        Timber.tag("Onboarding").d("onWelcome Remind Me Later")
        isOnboardDismissViaScreenAction.value = true
        if (state.isOnboardingCampaign) onboardingCampaignRepository.clearOnboardingCampaign()
        onBoardingRepository.updateWelcomeFirstAndLastSeenDateIfFrequencyEnabled()
        val hasAttemptLeft: Boolean = onBoardingRepository.hasNextOpportunityToDisplayOnboarding()
        handleOnboardingStateForCancelOrRemindMeLater(hasAttemptLeft)
        trackWelcomeRemindMeLater(hasAttemptLeft)
        postSideEffect(CloseActivity)
    }

    /**
     * A dismissal while the screen is off is ignored and leaves both flags as they are. Otherwise
     * the increment from setIteration is rolled back once, with a floor: 3 becomes 2, but 0 stays
     * 0. The campaign path instead passes its cached value minus one to
     * deleteOnboardingCampaignById.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onUserHomeDismiss() {
        if (lockScreenStateUtil.getDeviceScreenState() == DeviceScreenState.SCREEN_OFF) return

        // isStoppedOnce is set here too, so once a screen action has happened, home dismissals
        // stay no-ops.
        if (isOnboardDismissViaScreenAction.value || isStoppedOnce.value) {
            isStoppedOnce.value = true
            return
        }

        if (state.isOnboardingCampaign) {
            val iteration = onboardingCampaignRepository.getCachedOnboardingCampaign()
            if (iteration > 0) onboardingCampaignRepository.deleteOnboardingCampaignById(
                iteration - 1,
            )
        } else {
            val iteration: Int = onBoardingRepository.getInitialOnboardingIteration()
            if (iteration > 0) onBoardingRepository.setInitialOnboardingIteration(
                iteration - 1,
            )
        }
        val hasAttemptLeft: Boolean = onBoardingRepository.hasNextOpportunityToDisplayOnboarding()
        // Reports the last-chance state from the attempts left after the rollback.
        updateInitialOnboardingFinalAttemptState(hasAttemptLeft)
        trackOnHomeDismiss()
        isStoppedOnce.value = true
    }

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeTermsClicked(
        title: String,
        url: String,
    ) {
        eventsTracker.trackWelcomeLinkOpen(title)
        openLink(url)
    }

    /**
     * An opt-in runs the full completion path and leaves the activity open for the next dialog. An
     * opt-out disables the app and closes the activity.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeContinue(isOptInSelected: Boolean) {
        isOnboardDismissViaScreenAction.value = true
        onBoardingRepository.updateWelcomeFirstAndLastSeenDateIfFrequencyEnabled()
        trackWelcomeContinue(isOptInSelected)
        if (state.isOnboardingCampaign) onboardingCampaignRepository.clearOnboardingCampaign()
        if (isOptInSelected) {
            handleOnboardingStateForContinueWithOptIn()
        } else {
            handleOnboardingStateForContinueWithOptOut()
            postSideEffect(CloseActivity)
        }
    }

    /**
     * Skipped for the "onlinePlus" flavour and whenever UserCentrics is not ready. In those cases
     * no consent is recorded and the IAB string is left unchanged.
     */
    private suspend fun onCCPAWithoutExplicitConsent() {
        if (BuildConfig.FLAVOR_flavour == "onlinePlus") return

        if (!userCentrics.isReady()) return

        userCentrics.acceptConsent(UserCentrics.ConsentType.IMPLICIT)
        cmpCore.updateIABStringForCCPA(false, true)
    }

    /**
     * An empty URL opens the CCPA second layer instead of a link and is logged as a CMP dismissal.
     * For the two named flavours, links always open on the lockscreen without a user-agent suffix,
     * skipping openLink's browser check.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onCCPALinkClick(
        title: String,
        url: String,
    ) {
        eventsTracker.trackCCPALinkClick(title)
        if (url.isNotEmpty()) {
            if (BuildConfig.FLAVOR_flavour == "onlinePlus" || BuildConfig.FLAVOR_flavour == "metroplay") {
                postSideEffect(OpenLinkOnLockscreen(url, null))
            } else {
                openLink(url)
            }
        } else {
            postSideEffect(ShowCCPASecondLayer())
            eventsTracker.trackCmpOnboardingDismissed()
        }
    }

    /**
     * Marks CCPA onboarding completed before moving to the next dialog in the queue.
     */
    private suspend fun onCCPAContinue() {
        eventsTracker.trackCCPAContinue(OnboardingEventsTracker.Companion.ClickEventTitle.Continue.title)
        onBoardingRepository.setCcpaOnboardingCompleted()
        onContinue()
    }

    /**
     * ACCEPT and NO_INTERACTION both turn analytics on, as explicit and implicit consent. DENY
     * turns it off. Any other response is only tracked. The sync tracking call runs before the
     * consent change and the second one after it.
     */
    private suspend fun onCCPAConsentResponse(response: UserCentrics.ConsentResponse) {
        eventsTracker.trackConsentResponseSync(response)
        when (response) {
            UserCentrics.ConsentResponse.ACCEPT -> {
                userCentrics.acceptConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(true)
                cmpCore.updateIABStringForCCPA(false, true)
            }

            UserCentrics.ConsentResponse.DENY -> {
                userCentrics.denyConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(false)
                cmpCore.updateIABStringForCCPA(true, true)
            }

            UserCentrics.ConsentResponse.NO_INTERACTION -> {
                userCentrics.acceptConsent(UserCentrics.ConsentType.IMPLICIT)
                firebaseUtil.setAnalyticsEnabled(true)
                cmpCore.updateIABStringForCCPA(false, true)
            }

            else -> {
                // DO NOTHING
            }
        }
        eventsTracker.trackConsentResponse(response)
    }

    //endregion

    //region Helper Functions

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.updateOnboardingFlow(
        currentDialog: OnboardingDialogModel,
        onboardingCampaignModel: OnboardingCampaignModel?,
    ) {
        // The queue is the flow config FlowConfigFactory built; a campaign's welcome config
        // takes precedence over the regular dialog's config.
        reduce {
            // An empty flow config gives NOTHING as the current dialog. A campaign's welcome
            // dialog model replaces the regular welcome config, while the other dialog configs
            // always come from currentDialog.
            state.copy(
                dialogNavigation = currentDialog.onboardingFlowConfig,
                currentDialog = currentDialog.onboardingFlowConfig.firstOrNull() ?: OnboardingDialogDestination.NOTHING,
                welcomeDialogConfig = onboardingCampaignModel?.welcomeDialogModel ?: currentDialog.welcomeDialogConfig,
                upgradeDialogConfig = currentDialog.upgradeDialogConfig,
                ccpaDialogConfig = currentDialog.ccpaDialogConfig,
                prominentDisclosureDialogConfig = currentDialog.prominentDisclosureDialogConfig,
                isDisabled = currentDialog.isDisabled,
                showOnLockscreen = currentDialog.showOnLockscreen,
                onboardingCampaignModel = onboardingCampaignModel,
                isOnboardingCampaign = onboardingCampaignModel != null,
            )
        }
        // Runs after reduce, so it reads the currentDialog just written and fires the matching
        // view or tracking events.
        showDestination(state.currentDialog)
    }

    /**
     * Completion needs both the end of the queue and a recorded last-seen time. Reaching NOTHING
     * without one changes nothing and sends no finish event.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.checkAndUpdateIfOnboardingComplete(currentDialog: OnboardingDialogDestination) {
        val lastSeenTime: Boolean = onBoardingRepository.getOnboardingLastSeenTime() != null
        if (currentDialog == OnboardingDialogDestination.NOTHING && lastSeenTime) {
            onBoardingRepository.setOnboardingCompleted()
            eventsTracker.trackOnboardFinish(getEventAdditionalParams())
        }
    }

    /**
     * Keeps the entries after the current one and takes the first. If the current dialog is not in
     * the set, indexOf gives -1, every entry is kept, and the first queue entry is returned. An
     * empty set gives NOTHING.
     */
    private fun getNextDestination(
        onboardingDialogs: LinkedHashSet<OnboardingDialogDestination>,
        currentDialog: OnboardingDialogDestination,
    ): OnboardingDialogDestination {
        val dialogs = onboardingDialogs.filterIndexed { index, _ ->
            index > onboardingDialogs.indexOf(currentDialog)
        }
        return if (dialogs.isNotEmpty()) {
            dialogs.first()
        } else {
            OnboardingDialogDestination.NOTHING
        }
    }

    /**
     * Marks onboarding initialized and complete, enables the app, clears the last-chance flag and
     * resets the iteration counter. The opt-out path does not reset the counter.
     */
    private suspend fun handleOnboardingStateForContinueWithOptIn() {
        onBoardingRepository.markOnboardingInitialized()
        onBoardingRepository.updateInitialOnboardingStateCompleteIfApplicable(true)
        changeAppEnablementUtil.setEnablement(
            true,
            ChangeAppEnablementUtil.Trigger.ONBOARDING,
        )
        updateInitialOnboardingFinalAttemptState(false)
        onBoardingRepository.resetInitialOnboardingIteration()
        Timber.tag("Onboarding").d("OPTED IN")
    }

    /**
     * Marks the initial state complete and disables the app, with the ONBOARDING trigger.
     */
    private suspend fun handleOnboardingStateForContinueWithOptOut() {
        Timber.tag("Onboarding").d("OPTED OUT _ DISABLED Lockscreen")
        onBoardingRepository.updateInitialOnboardingStateCompleteIfApplicable(true)
        changeAppEnablementUtil.setEnablement(
            false,
            ChangeAppEnablementUtil.Trigger.ONBOARDING,
        )
        updateInitialOnboardingFinalAttemptState(false)
    }

    /**
     * The state is left incomplete. With attempts remaining, only the last-chance flag is
     * reviewed. With none left, the dismissal ends in the same state as an explicit opt-out,
     * including disabling the app.
     */
    private suspend fun handleOnboardingStateForCancelOrRemindMeLater(hasAttemptLeft: Boolean) {
        Timber.tag("Onboarding").d("hasAttemptLeft = $hasAttemptLeft")
        onBoardingRepository.updateInitialOnboardingStateCompleteIfApplicable(false)
        if (hasAttemptLeft) {
            updateInitialOnboardingFinalAttemptState(true)
        } else {
            Timber.tag("Onboarding").d("OPTED OUT")
            handleOnboardingStateForContinueWithOptOut()
        }
    }

    /**
     * The display-on-threshold-expired flag is set only when an attempt remains, the display
     * frequency is enabled and onboarding was not dismissed. Otherwise it is cleared.
     */
    private suspend fun updateInitialOnboardingFinalAttemptState(hasAttemptLeft: Boolean) {
        // For example, with no attempt left the flag is always cleared, whatever the frequency
        // setting is.
        val shouldMarkLastChance = hasAttemptLeft &&
            onBoardingRepository.isWelcomeDialogDisplayFrequencyEnabled() &&
            !onBoardingRepository.isOnboardingDismissed()
        onBoardingRepository.setShouldDisplayOnboardingOnThresholdExpired(shouldMarkLastChance)
    }

    fun interceptUrlLoading(view: WebView?, url: String) {
        webViewRequestInterceptor.onPageFinished(view, url)
    }

    /**
     * Only the request is forwarded; the view is not used.
     */
    fun interceptRequest(view: WebView?, request: WebResourceRequest?) {
        webViewRequestInterceptor.onRequestIntercepted(request)
    }

    /**
     * NOTHING and any other unlisted destination send no events. Only WELCOME changes stored data,
     * through setIteration.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.showDestination(destination: OnboardingDialogDestination) {
        when (destination) {
            OnboardingDialogDestination.WELCOME -> this.onWelcomeShown()
            OnboardingDialogDestination.UPGRADE -> onUpgradeDialogShown()
            OnboardingDialogDestination.CCPA -> eventsTracker.trackCCPAView()
            OnboardingDialogDestination.PROMINENT_DISCLOSURE -> eventsTracker.trackProminentDisclosureShow()
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Advances the shown counter each time the welcome appears. A campaign bumps its cached
     * campaign value instead of the onboarding iteration.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.setIteration() {
        // onUserHomeDismiss reverses this by one when the user leaves with the home button instead
        // of a dialog action.
        if (state.isOnboardingCampaign) {
            onboardingCampaignRepository.deleteOnboardingCampaignById(
                onboardingCampaignRepository.getCachedOnboardingCampaign() + 1,
            )
        } else {
            onBoardingRepository.setInitialOnboardingIteration(
                onBoardingRepository.getInitialOnboardingIteration() + 1,
            )
        }
    }

    // Opens the link on the lockscreen, in an external browser, or falls back to the in-app WebView
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.openLink(url: String) {
        // Tried in order. A lockscreen dialog opens the link in place with the app's user-agent
        // suffix. Otherwise the external browser is used if one exists. If not, the error is
        // logged and reported, and the link opens in place without a suffix.
        if (state.showOnLockscreen) {
            postSideEffect(OpenLinkOnLockscreen(url, appInfoUtil.getUserAgentSuffix()))
            return
        }
        if (intentHandlerUtil.hasDefaultBrowser()) {
            postSideEffect(OpenLinkOnExternalBrowser(url))
            return
        }
        Timber.e(Throwable("App failed to resolve intent for $url. Opened in WebView instead."))
        lockScreenErrorTracker.reportError("App failed to resolve intent for $url")
        postSideEffect(OpenLinkOnLockscreen(url, null))
    }

    /**
     * A home exit is logged with false for the flag both trackers take, and with no onboarding
     * time.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.trackOnHomeDismiss() {
        val params = getEventAdditionalParams()
        eventsTracker.trackWelcomeCancelled(false, params)
        onboardingConfigAndClickTracker.trackWelcomeCancelled(
            InitialOnboardingModel(welcomeDialogConfig = state.welcomeDialogConfig, onboardingTime = null),
            params,
            false,
        )
    }

    /**
     * The first-seen time is sent only when this cancel used the last attempt or onboarding is
     * dismissed. For example, with an attempt left and not dismissed, onboardingTime is null.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.trackWelcomeCancelled(hasAttemptLeft: Boolean) {
        val params = getEventAdditionalParams()
        eventsTracker.trackWelcomeCancelled(true, params)
        onboardingConfigAndClickTracker.trackWelcomeCancelled(
            InitialOnboardingModel(
                welcomeDialogConfig = state.welcomeDialogConfig,
                onboardingTime = if (!hasAttemptLeft || onBoardingRepository.isOnboardingDismissed()) {
                    onBoardingRepository.getWelcomeFirstSeenTime()
                } else {
                    null
                },
            ),
            params,
            true,
        )
    }

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.trackWelcomeContinue(isOptInSelected: Boolean) {
        val params = getEventAdditionalParams()
        eventsTracker.trackWelcomeContinue(
            isOptInSelected,
            OnboardingEventsTracker.Companion.ClickEventTitle.Continue.title,
            params,
        )
        // Continue always reports the first-seen time, unlike cancel and remind-me-later.
        onboardingConfigAndClickTracker.trackWelcomeContinue(
            InitialOnboardingModel(
                welcomeDialogConfig = state.welcomeDialogConfig,
                onboardingTime = onBoardingRepository.getWelcomeFirstSeenTime(),
            ),
            params,
            isOptInSelected,
        )
    }

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.trackWelcomeRemindMeLater(hasAttemptLeft: Boolean) {
        val params = getEventAdditionalParams()
        eventsTracker.trackWelcomeRemindMeLater(params)
        // Uses the same onboarding-time rule as trackWelcomeCancelled.
        onboardingConfigAndClickTracker.trackWelcomeRemindMeLater(
            InitialOnboardingModel(
                welcomeDialogConfig = state.welcomeDialogConfig,
                onboardingTime = if (!hasAttemptLeft || onBoardingRepository.isOnboardingDismissed()) {
                    onBoardingRepository.getWelcomeFirstSeenTime()
                } else {
                    null
                },
            ),
            params,
        )
    }

    /**
     * The iteration comes from the campaign cache for campaigns and from the onboarding counter
     * otherwise. Without a campaign model, the campaign and run IDs are empty strings and the
     * metadata and dialog model are null.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.getEventAdditionalParams(): OnboardingEventParams {
        val iteration: Int = if (!state.isOnboardingCampaign) {
            onBoardingRepository.getInitialOnboardingIteration()
        } else {
            onboardingCampaignRepository.getCachedOnboardingCampaign()
        }
        return OnboardingEventParams(
            iteration,
            state.isOnboardingCampaign,
            state.onboardingCampaignModel?.campaignId ?: "",
            state.onboardingCampaignModel?.runId ?: "",
            state.onboardingCampaignModel?.analyticsMetadata,
            state.onboardingCampaignModel?.welcomeDialogModel,
        )
    }

    //endregion
}
