package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel

/**
 * Updates the banner fallback state after a fetch attempt.
 *
 * This reducer is dispatched when a fallback banner has been requested.
 * It sets the error state to either [ErrorState.General] or [ErrorState.Offline]
 * depending on the network and fill status, and tracks the blank lock screen.
 */
internal class ProcessFallbackBannerReducer(
    private val syntax: SimpleSyntaxType,
    private val model: DefaultLockScreenViewModel,
    private val adContentItem: AdContentItemModel,
) : (ContentState) -> LockScreenViewState {

    override fun invoke(bannerState: ContentState): LockScreenViewState = with(syntax.state) {
        // Offline status matters only when the fetch came back Empty; any other state, including
        // Loading, resets the error to None.
        val errorState = when {
            bannerState is ContentState.Empty && !model.isDeviceOffline -> {
                // Online with no fill: tracked with the ad's screen model and shown as a general
                // error.
                model.reportError("Unable to fetch content - banner", adContentItem.screenModel)
                ErrorState.General
            }

            bannerState is ContentState.Empty && model.isDeviceOffline -> {
                // Offline: tracked with no screen model and shown as the offline error.
                model.reportError("Unable to connect to the internet", null)
                ErrorState.Offline
            }

            else -> ErrorState.None
        }

        // The incoming bannerState is stored as given, whichever error branch was taken.
        copy(
            bannerState = bannerState,
            errorState = errorState,
        )
    }
}
