/*
 * Builds the lock screen view state through an Orbit syntax. It first reduces to a loading state
 * and then applies the cached configuration, if there is one. On that path it copies three flags
 * from the configuration onto the view model and starts the notification permission observer. If
 * there is no cached configuration, or starting that observer returns null, the reducer for the
 * default unlock mechanism is applied.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LockscreenConfigurationLoader(
    private val viewModel: DefaultLockScreenViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // The loading reduction is applied before the suspending repository calls, so the state
        // shows loading while they run.
        syntax.reduce(ScreenModelLoadingReducer(viewModel))

        // fetch configuration
        val clearedCache = viewModel.lockscreenConfigurationRepository.showCustomizeTopicsToolTip()
        val lockscreenConfiguration = viewModel.lockscreenConfigurationRepository.getCachedConfiguration()
        if (lockscreenConfiguration != null) {
            syntax.reduce(viewModel.lockscreenConfigurationReducer(lockscreenConfiguration, clearedCache))
            with(viewModel) { syntax.reduceMoreNewsButton(true) }
            // These flags are written only on the cached path, so the fallback path leaves their
            // earlier values in place.
            viewModel.shouldUseImpressionTrackerUrls = lockscreenConfiguration.useImpressionTrackerUrls
            viewModel.isFastClickWebViewEnabled = lockscreenConfiguration.isFastClickWebViewEnabled
            viewModel.shouldUseWebViewActivity = lockscreenConfiguration.useWebViewActivity
            // A non-null result returns early. A null result falls through, so the fallback
            // reducer runs on top of the cached configuration's reduction.
            if (viewModel.intent(registerIdling = true, transformer = NotificationPermissionStateObserver(viewModel)::invoke) != null) return
        }

        // No cached configuration: fall back to the default unlock mechanism
        val defaultType = viewModel.lockscreenConfigurationRepository.getDefaultUnlockMechanism()
        syntax.reduce(viewModel.fallbackConfigurationReducer(defaultType))
    }
}
