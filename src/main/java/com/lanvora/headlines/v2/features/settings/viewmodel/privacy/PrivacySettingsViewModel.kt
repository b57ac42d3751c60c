/*
 * A Hilt view model for the privacy settings screen, built as an Orbit container host whose state
 * is PrivacySettingsViewState and whose side effects are SettingsSideEffects. UI actions arrive
 * through onAction, which opens one intent and hands off to a private handler for each action
 * type. Each handler records analytics first, then either reduces state (dialog navigation,
 * snackbar message, close-button flag) or posts a side effect (navigation, opening a URL in a web
 * view). A consent response updates UserCentrics, Firebase analytics collection and the CCPA
 * string together. WebView callbacks go straight to the injected interceptor and error tracker and
 * never touch state.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToUserCentricsSecondLayer
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsSideEffects
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventsTracker: SettingsEventTracker,
    private val repository: PrivacySettingsRepository,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val webViewErrorTracker: WebViewErrorTracker,
    private val webViewRequestInterceptor: WebViewRequestInterceptor,
    private val cmpCore: CMPCore,
    appInfoUtil: AppInfoUtil,
) : ViewModel(), ContainerHost<PrivacySettingsViewState, SettingsSideEffects> {

    /**
     * The view state lives in a saved-state container, so it is restored from the SavedStateHandle
     * when one exists. The CMP readiness, user agent suffix and build flags are read only once, when the
     * view model is created.
     */
    override val container: Container<PrivacySettingsViewState, SettingsSideEffects> =
        with(OrbitContainerFactory) { createSavedStateContainer(
            PrivacySettingsViewState(
                dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
                privacySettingsModel = PrivacySettingsModel(),
                isDNSSApplicableFlavour = cmpCore.isReady(),
                userAgentSuffix = appInfoUtil.getUserAgentSuffix(),
                isCustomSystemColorSupported = appInfoUtil.isCustomSystemColorSupported(),
                isBackgroundImageSupported = appInfoUtil.isBackgroundImageSupported(),
            ),
            savedStateHandle,
        ) {
            // Tracks the view first, then loads the model from the repository cache and swaps it
            // into state in a single reduce; registerIdling = true registers the intent with
            // Orbit's idling support, as every intent in this class does.
            intent(registerIdling = true) {
                eventsTracker.trackPrivacyView()
                val model = repository.mapFromCache()
                reduce {
                    state.copy(
                        privacySettingsModel = model,
                    )
                }
            }
        } }

    /**
     * The update is tracked before any change and the response after all of them. ACCEPT and DENY
     * each run three steps in the same order: the explicit UserCentrics call, the analytics
     * switch, then the CCPA update. Any other response skips that block, so only the two tracking
     * calls happen.
     */
    private suspend fun applyConsent(
        response: UserCentrics.ConsentResponse,
    ) {
        eventsTracker.trackConsentUpdate(response)
        Timber.d("consent response : $response")
        when (response) {
            UserCentrics.ConsentResponse.ACCEPT -> {
                userCentrics.acceptConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(true)
                // Accept writes the CCPA string as not opted out, while deny below writes it as
                // opted out; both come from the UserCentrics choice.
                cmpCore.updateIABStringForCCPA(optedOut = false, fromUserCentrics = true)
            }

            UserCentrics.ConsentResponse.DENY -> {
                userCentrics.denyConsent(UserCentrics.ConsentType.EXPLICIT)
                firebaseUtil.setAnalyticsEnabled(false)
                cmpCore.updateIABStringForCCPA(optedOut = true, fromUserCentrics = true)
            }

            else -> Unit
        }
        eventsTracker.trackConsentResponse(response)
    }

    /**
     * The back click is tracked before NavigateBack is posted, so it is recorded even if the
     * screen closes while handling the effect.
     */
    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.navigateBack() {
        eventsTracker.trackPrivacyBackClick()
        postSideEffect(NavigateBack)
    }

    /**
     * Opening the delete dialog is purely a state change. The dialog-view event is tracked after
     * the reduce, so it is recorded only once dialogNavigation already points at
     * MoveToDeleteDataDialog.
     */
    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.onDeleteDataItemClicked(
        item: SettingsItem,
    ) {
        eventsTracker.trackPrivacyItemClick(item)
        reduce {
            state.copy(dialogNavigation = PrivacySettingsDialogNavigation.MoveToDeleteDataDialog)
        }
        eventsTracker.trackDeleteDataView()
    }

    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.onLinkItemClicked(
        item: SettingsItem,
    ) {
        eventsTracker.trackPrivacyItemClick(item)
        postSideEffect(OpenLinkOnWebView(url = item.url))
    }

    /**
     * If cmpCore reports ready, the item's URL opens in the web view just like a plain link item.
     * Otherwise showCloseButtonOnSecondLayer is set before MoveToUserCentricsSecondLayer is
     * posted, so state carries the flag by the time the effect is handled. The consent reset is
     * tracked in both branches.
     */
    private suspend fun SimpleSyntax<PrivacySettingsViewState, SettingsSideEffects>.onPrivacySettingsClicked(
        item: SettingsItem,
    ) {
        eventsTracker.trackPrivacyItemClick(item)
        if (cmpCore.isReady()) {
            postSideEffect(OpenLinkOnWebView(url = item.url))
        } else {
            reduce { state.copy(showCloseButtonOnSecondLayer = true) }
            postSideEffect(MoveToUserCentricsSecondLayer)
        }
        eventsTracker.trackConsentReset()
    }

    /**
     * Records the delete item's id as the click, then sets dialogNavigation back to Nothing, which
     * is also how confirmDeletingData closes the dialog.
     */
    fun cancelDeletingData() {
        intent(registerIdling = true) {
            eventsTracker.trackDeleteDataClick(state.privacySettingsModel.deleteDataItem.id)
            reduce {
                state.copy(dialogNavigation = PrivacySettingsDialogNavigation.Nothing)
            }
        }
    }

    fun closeWebView() {
        intent(registerIdling = true) {
            postSideEffect(CloseWebView)
        }
    }

    /**
     * The click is tracked with the label of the dialog's right action button, unlike
     * cancelDeletingData, which uses the item id. The same reduce closes the dialog and sets the
     * snackbar message from a string resource, so both appear in one state emission.
     */
    fun confirmDeletingData() {
        intent(registerIdling = true) {
            eventsTracker.trackDeleteDataClick(state.privacySettingsModel.deleteDataDialogConfig.rightActionButtonConfig.label)
            eventsTracker.trackDeleteDataRequest()
            reduce {
                state.copy(
                    dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
                    snackBarMsgState = SnackBarMsgStateProvider
                        .createFromResId(R.string.settings_delete_my_data_request),
                )
            }
        }
    }

    /**
     * Forwards the view and URL to the interceptor's onPageFinished without reading or changing
     * view state.
     */
    fun handleUrlLoading(view: WebView?, url: String) {
        webViewRequestInterceptor.onPageFinished(view, url)
    }

    /**
     * Only the request is passed on to the interceptor.
     */
    fun handleResourceRequest(view: WebView?, request: WebResourceRequest?) {
        webViewRequestInterceptor.onRequestIntercepted(request)
    }

    /**
     * Every action runs inside one intent, so each handler can call reduce and postSideEffect
     * through the SimpleSyntax receiver. OnCCPAResponse is the one branch that does neither; it
     * only calls out to the consent, analytics and CMP collaborators.
     */
    fun onAction(action: PrivacySettingsAction) {
        intent(registerIdling = true) {
            when (action) {
                is PrivacySettingsClicked -> onPrivacySettingsClicked(action.item)
                is DeleteItemClicked -> onDeleteDataItemClicked(action.item)
                is PrivacyBackClicked -> navigateBack()
                is OnCCPAResponse -> applyConsent(action.consentResponse)
                is LinkItemClick -> onLinkItemClicked(action.item)
            }
        }
    }

    /**
     * Passes the web view error data to the tracker and leaves state unchanged.
     */
    fun reportWebViewError(webViewData: WebViewData) {
        webViewErrorTracker.trackError(webViewData)
    }
}
