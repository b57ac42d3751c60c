package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel

/**
 * Updates the MPU (Medium Rectangle) fallback state after a fetch attempt.
 *
 * This reducer is dispatched when a fallback MPU has been requested.
 * It sets the error state to either [ErrorState.General] or [ErrorState.Offline]
 * depending on the network and fill status, and tracks the blank lock screen.
 */
internal class ProcessFallbackMpuReducer(
    private val syntax: SimpleSyntaxType,
    private val model: DefaultLockScreenViewModel,
    private val adContentItem: AdContentItemModel,
) : (ContentState) -> LockScreenViewState {

    override fun invoke(mpuState: ContentState): LockScreenViewState = with(syntax.state) {
        // Offline status matters only when the fetch came back Empty; any other state, including
        // Loading, resets the error to None.
        val errorState = when {
            mpuState is ContentState.Empty && !model.isDeviceOffline -> {
                // Online with no fill: tracked with the ad's screen model and shown as a general
                // error.
                model.reportError("Unable to fetch content - mpu", adContentItem.screenModel)
                ErrorState.General
            }

            mpuState is ContentState.Empty && model.isDeviceOffline -> {
                // Offline: tracked with no screen model and shown as the offline error.
                model.reportError("Unable to connect to the internet", null)
                ErrorState.Offline
            }

            else -> ErrorState.None
        }

        // The incoming mpuState is stored as given, whichever error branch was taken.
        copy(
            mpuState = mpuState,
            errorState = errorState,
        )
    }
}
