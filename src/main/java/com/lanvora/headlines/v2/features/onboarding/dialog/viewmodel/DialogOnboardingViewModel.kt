/*
 * Drives the onboarding dialog sequence as an Orbit MVI view model. It holds an ordered set of
 * dialog destinations and the dialog currently shown, and moves through them as the UI sends
 * actions. On creation it loads the dialog model from the repository and selects the flow's first
 * dialog. Each Continue advances to the next entry until none remain, then posts CloseActivity and
 * may reset the stored onboarding state. Per-dialog handlers record analytics, save welcome-dialog
 * dates, toggle app enablement, apply CCPA consent and choose where links open, all through reduce
 * and posted side effects.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * onAction is the UI entry point; handlers run inside an Orbit intent so they can read state,
 * reduce it and post side effects.
 */
@HiltViewModel
internal class DialogOnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onBoardingRepository: OnboardingDialogRepository,
    private val onboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val eventsTracker: OnboardingEventsTracker,
    private val permissionUtil: PermissionUtil,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val cmpCore: CMPCore,
    private val appInfoUtil: AppInfoUtil,
    private val webViewRequestInterceptor: WebViewRequestInterceptor,
) : ViewModel(), ContainerHost<OnboardingViewState, OnboardingSideEffects> {

    /**
     * The initial state has an empty flow and NOTHING as the current dialog; edge-to-edge support
     * is read once here. savedStateHandle lets the container restore state. onCreate runs
     * updateOnboardingFlow with the repository model, which selects the first dialog because
     * NOTHING is not in the new flow.
     */
    override val container: Container<OnboardingViewState, OnboardingSideEffects> =
        container(
            initialState = OnboardingViewState(
                flow = linkedSetOf(),
                currentDialog = OnboardingDialogDestination.NOTHING,
                welcomeModel = null,
                upgradeModel = null,
                ccpaModel = null,
                prominentDisclosureModel = null,
                isUserAppearsToBeADeveloper = false,
                showOnLockscreen = false,
                welcomeDialogVariant = WelcomeDialogVariantModel.WelcomeDialogVariant.DEFAULT,
                isEdgeToEdgeEnabled = appInfoUtil.isEdgeToEdgeSupported(),
            ),
            savedStateHandle = savedStateHandle,
            onCreate = {
                updateOnboardingFlow(onBoardingRepository.getOnboardingDialogModel())
            },
        )

    /**
     * Routes each UI action to its handler inside one intent; any action type not matched falls to
     * the else branch and does nothing.
     */
    fun onAction(action: OnBoardingAction) {
        intent {
            when (action) {
                Continue -> onContinue()
                is OpenLink -> openLink(action.url)
                is OnUpdateOnboardingFlow -> updateOnboardingFlow(action.dialogModel)
                is OnBoardingAction.OnPageStarted -> {
                    // WebView page and request events go straight to the interceptor without
                    // touching view state.
                    webViewRequestInterceptor.onPageStarted(action.webView, action.url)
                }

                is OnBoardingAction.OnUpdateRequest -> {
                    webViewRequestInterceptor.shouldInterceptRequest(action.request)
                }

                is OnWelcomeTermsClicked -> onWelcomeTermsClicked(action.linkName, action.url)
                WelcomeCancelled -> onWelcomeCancelled()
                is WelcomeContinue -> onWelcomeContinue(action.shareUsage)
                OnUpgradePromptContinue -> onUpgradePromptContinue()
                CCPAContinue -> onCCPAContinue()
                is CCPALinkClicked -> onCCPALinkClicked(action.linkName, action.url)
                ProminentDisclosureContinue -> onProminentDisclosureContinue()
                is OnProminentDisclosurePrivacyPolicyClicked ->
                    onProminentDisclosurePrivacyPolicy(action.linkName, action.url)

                OnTelephonyPermissionAccepted -> onTelephonyPermissionAccepted()
                OnTelephonyPermissionDenied -> onTelephonyPermissionDenied()

                UpgradePromptShown -> onUpgradeDialogShown()
                OnNoCCPAServiceAvailable -> onCCPAWithoutExplicitConsent()
                is OnCCPAConsentSelected -> {
                    onCCPAConsentResponse(action.consentResponse)
                }

                else -> Unit
            }
        }
    }

    /**
     * Advances to the next dialog in the flow. For flow [WELCOME, CCPA] with CCPA current, the
     * next destination is NOTHING, so the current dialog is cleared and the activity is asked to
     * close.
     */
    fun onContinue() {
        intent {
            val nextDestination = getNextDestination(state.flow, state.currentDialog)

            if (nextDestination != OnboardingDialogDestination.NOTHING) {
                reduce {
                    state.copy(
                        currentDialog = nextDestination,
                    )
                }
                // The view event for the new dialog is tracked only after the state already points
                // at it.
                handleDestination(nextDestination)
            } else {
                reduce {
                    state.copy(
                        currentDialog = OnboardingDialogDestination.NOTHING,
                    )
                }
                // The state is reduced to NOTHING before CloseActivity is posted, so the
                // completion check below sees the end of the flow.
                postSideEffect(CloseActivity)
            }
            // Reads state after the reduce above, so completion is checked against the destination
            // just set rather than the one that was showing.
            checkAndUpdateIfOnboardingComplete(
                state.currentDialog,
            )
        }
    }

    /**
     * Checks if the onboarding process is complete and updates the repository state accordingly.
     */
    private suspend fun checkAndUpdateIfOnboardingComplete(newDest: OnboardingDialogDestination) {
        // Onboarding counts as finished when the welcome display-frequency feature is off, or when
        // preferences already record that onboarding was shown.
        val complete =
            !onBoardingRepository.isWelcomeDialogDisplayFrequencyEnabled() ||
                onboardingPreferencesDataSource.hasShownOnboarding()
        // Both conditions are needed. Reaching NOTHING with frequency on and onboarding not yet
        // shown leaves the repository untouched and tracks no finish event.
        if (newDest == OnboardingDialogDestination.NOTHING && complete) {
            onBoardingRepository.resetOnboardingState()
            eventsTracker.trackOnboardFinish()
        }
    }

    /**
     * Returns the first destination of [flow] that comes after [current],
     * or [OnboardingDialogDestination.NOTHING] when there is none.
     */
    private fun getNextDestination(
        flow: LinkedHashSet<OnboardingDialogDestination>,
        current: OnboardingDialogDestination,
    ): OnboardingDialogDestination {
        // Keeps elements positioned after current. indexOf returns -1 when current is absent, as
        // with NOTHING, so every element qualifies and the flow's first is chosen. For flow
        // [WELCOME, UPGRADE, CCPA] with current UPGRADE, index 1 leaves [CCPA].
        val remaining = flow.filterIndexed { index, _ -> index > flow.indexOf(current) }
        // When current is the last element nothing remains, and NOTHING marks the end of the flow.
        return if (remaining.isNotEmpty()) remaining.first() else OnboardingDialogDestination.NOTHING
    }

    /**
     * Opens the link for this item, selecting an appropriate target.
     *
     * Decreasing order of favoring a link target:
     * 1. In an app WebView, if [OnboardingViewState.showOnLockscreen] is true
     * 2. In an external application that can consume this URI (e.g. a news website)
     * 3. In an app WebView, as a fallback
     */
    suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.openLink(url: String) {
        // Branches are tried in order, so a lock-screen context wins over an external handler even
        // when one exists; only that branch attaches the user-agent suffix.
        when {
            state.showOnLockscreen -> {
                postSideEffect(OpenLinkOnLockscreen(url, appInfoUtil.getUserAgentSuffix()))
            }

            intentHandlerUtil.canHandleIntent() -> {
                postSideEffect(OpenLinkOnExternalBrowser(url))
            }

            else -> {
                // In the fallback, the failure is logged and counted by the lock-screen error
                // tracker. The link then opens in the in-app WebView with no user-agent suffix.
                Timber.e(Throwable("App failed to resolve intent for $url. Opened in WebView instead."))
                lockScreenErrorTracker.trackError()
                postSideEffect(OpenLinkOnLockscreen(url, null))
            }
        }
    }

    fun onPageStarted(view: WebView?, url: String) {
        webViewRequestInterceptor.onPageStarted(view, url)
    }

    /**
     * Only the request is forwarded; the view argument is not used.
     */
    fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?) {
        webViewRequestInterceptor.shouldInterceptRequest(request)
    }

    /**
     * Tracks the click by name, then opens the URL. An empty URL instead shows the consent second
     * layer and tracks a consent cancel.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onCCPALinkClicked(
        linkName: String,
        url: String,
    ) {
        eventsTracker.trackCCPALinkClick(linkName)
        if (url.isNotEmpty()) {
            // For the two flavors named here, the link always opens in the in-app WebView with no
            // suffix, bypassing openLink's choice of target.
            if (appInfoUtil.getFlavor() == "onlinePlus" || appInfoUtil.getFlavor() == "metroplay") {
                postSideEffect(OpenLinkOnLockscreen(url, null))
            } else {
                openLink(url)
            }
        } else {
            postSideEffect(ShowCCPASecondLayer())
            eventsTracker.trackCmpConsentCancel()
        }
    }

    /**
     * Called when the welcome dialog becomes current; tracks both the welcome view and the start
     * of onboarding.
     */
    suspend fun onWelcomeShown() {
        eventsTracker.trackWelcomeView()
        eventsTracker.trackOnboardStart()
    }

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeContinue(
        enabled: Boolean,
    ) {
        eventsTracker.trackWelcomeContinueFor(enabled)

        // With display frequency on, declining does not disable the app. Instead the first-seen
        // date is set, the last-seen date is saved and the activity closes.
        if (onBoardingRepository.isWelcomeDialogDisplayFrequencyEnabled() && !enabled) {
            onBoardingRepository.setWelcomeDialogFirstSeenDate()
            onBoardingRepository.saveWelcomeDialogLastSeenDate()
            postSideEffect(CloseActivity)
        } else {
            // Otherwise the welcome-dialog state is cleared and app enablement follows the choice,
            // tagged as a user action. This path posts no side effect and leaves the current
            // dialog unchanged.
            onBoardingRepository.clearWelcomeDialogState()
            changeAppEnablementUtil.changeAppEnablement(
                enabled = enabled,
                ChangeAppEnablementUtil.Trigger.USER_ACTION,
            )
        }
    }

    private suspend fun onCCPAContinue() {
        eventsTracker.trackCcpaContinue()
        // Preferences are cleared before onContinue moves to the next dialog.
        onBoardingRepository.clearOnboardingPreferences()
        onContinue()
    }

    /**
     * Applies implicit consent when the user already has consent and no explicit choice was made.
     */
    private suspend fun onCCPAWithoutExplicitConsent() {
        // No-op for the onlinePlus flavor
        if (appInfoUtil.getFlavor() == "onlinePlus") {
            return
        }
        // Implicit consent is applied only when consent already exists; otherwise nothing is
        // written and the consent platform is not updated.
        if (userCentrics.hasConsent()) {
            userCentrics.setConsent(UserCentrics.ConsentType.IMPLICIT)
            cmpCore.updateCmpConsent(revokeConsent = false, forceSave = true)
        }
    }

    /**
     * ACCEPT sets explicit consent and enables analytics. DENY clears explicit consent, disables
     * analytics and revokes the consent. NO_INTERACTION sets implicit consent and enables
     * analytics. Every handled path forces a save in the consent platform.
     */
    private suspend fun onCCPAConsentResponse(consentResponse: UserCentrics.ConsentResponse) {
        eventsTracker.trackCmpDecision(consentResponse)
        when (consentResponse) {
            UserCentrics.ConsentResponse.ACCEPT -> {
                userCentrics.setConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(true)
                cmpCore.updateCmpConsent(revokeConsent = false, forceSave = true)
            }

            // consent declined considered as consent revoked
            UserCentrics.ConsentResponse.DENY -> {
                userCentrics.clearConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(false)
                cmpCore.updateCmpConsent(revokeConsent = true, forceSave = true)
            }

            // consent not interacted considered as implicit consent
            UserCentrics.ConsentResponse.NO_INTERACTION -> {
                userCentrics.setConsent(UserCentrics.ConsentType.IMPLICIT)
                firebaseUtil.setAnalyticsEnabled(true)
                cmpCore.updateCmpConsent(revokeConsent = false, forceSave = true)
            }
            else -> Unit
        }
        // Tracked for every response, including values that hit the else branch and change
        // nothing.
        eventsTracker.trackCmpConsent(consentResponse)
    }

    private suspend fun onCCPAShown() {
        eventsTracker.trackCCPAView()
    }

    /**
     * Marks onboarding as shown in the repository; it does not change the current dialog.
     */
    private suspend fun onUpgradePromptContinue() {
        eventsTracker.trackUpgradeContinue()
        onBoardingRepository.markOnboardingShown()
    }

    /**
     * Tracks onboarding start before the upgrade view. It runs from handleDestination and from the
     * UpgradePromptShown action.
     */
    suspend fun onUpgradeDialogShown() {
        eventsTracker.trackOnboardStart()
        eventsTracker.trackUpgradeShow()
    }

    /**
     * With display frequency on, cancelling only records the seen dates; without it, the app is
     * disabled as a user action. Either way the cancel is tracked and the activity closes.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeCancelled() {
        if (onBoardingRepository.isWelcomeDialogDisplayFrequencyEnabled()) {
            onBoardingRepository.setWelcomeDialogFirstSeenDate()
            onBoardingRepository.saveWelcomeDialogLastSeenDate()
        } else {
            changeAppEnablementUtil.changeAppEnablement(
                enabled = false,
                trigger = ChangeAppEnablementUtil.Trigger.USER_ACTION,
            )
        }
        eventsTracker.trackWelcomeCancelled()
        postSideEffect(CloseActivity)
    }

    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onWelcomeTermsClicked(
        linkName: String,
        url: String,
    ) {
        eventsTracker.trackWelcomeLinkOpen(linkName)
        openLink(url)
    }

    /**
     * Replaces the flow and every dialog model from the given model. The next dialog is computed
     * from the previous current dialog against the new flow. If that dialog is still present, the
     * one after it is chosen; otherwise the new flow's first entry is.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.updateOnboardingFlow(
        dialogModel: OnboardingDialogModel,
    ) {
        reduce {
            state.copy(
                flow = dialogModel.flow,
                currentDialog = getNextDestination(dialogModel.flow, state.currentDialog),
                welcomeModel = dialogModel.welcomeModel,
                ccpaModel = dialogModel.ccpaModel,
                upgradeModel = dialogModel.upgradeModel,
                prominentDisclosureModel = dialogModel.prominentDisclosureModel,
                isUserAppearsToBeADeveloper = dialogModel.isUserAppearsToBeADeveloper,
                showOnLockscreen = dialogModel.showOnLockscreen,
                welcomeDialogVariant = dialogModel.welcomeDialogVariant,
            )
        }
        // Uses the reduced state, so view analytics fire for the newly selected dialog; NOTHING
        // fires none.
        handleDestination(state.currentDialog)
    }

    /**
     * Sends only the "shown" analytics for a destination; it changes no state and posts no side
     * effect.
     */
    suspend fun handleDestination(destination: OnboardingDialogDestination) {
        when (destination) {
            OnboardingDialogDestination.WELCOME -> onWelcomeShown()
            OnboardingDialogDestination.UPGRADE -> onUpgradeDialogShown()
            OnboardingDialogDestination.CCPA -> onCCPAShown()
            OnboardingDialogDestination.PROMINENT_DISCLOSURE -> onProminentDisclosureShown()
            else -> Unit // no analytics events needed
        }
    }

    /**
     * Tracks the continue, then posts a side effect asking the UI to request the telephony
     * permissions supplied by the permission utility.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onProminentDisclosureContinue() {
        eventsTracker.trackProminentDisclosureContinue()
        onBoardingRepository.getWelcomeDialogFirstSeenDate()
        postSideEffect(
            RequestTelephonyPermissions(
                permissions = permissionUtil.getTelephonyPermissions(),
            ),
        )
    }

    private suspend fun onProminentDisclosureShown() {
        eventsTracker.trackProminentDisclosureView()
    }

    /**
     * The accepted and denied permission actions are only tracked; neither changes state or
     * advances the flow.
     */
    private suspend fun onTelephonyPermissionAccepted() {
        eventsTracker.trackTelephonyPermissionAccepted()
    }

    private suspend fun onTelephonyPermissionDenied() {
        eventsTracker.trackTelephonyPermissionDenied()
    }

    /**
     * Tracks the privacy-policy link by name, then opens it through openLink's target selection.
     */
    private suspend fun SimpleSyntax<OnboardingViewState, OnboardingSideEffects>.onProminentDisclosurePrivacyPolicy(
        linkName: String,
        url: String,
    ) {
        eventsTracker.trackProminentDisclosurePrivacyPolicy(linkName)
        openLink(url)
    }
}
