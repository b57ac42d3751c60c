/*
 * Inside an Orbit intent, feeds connectivity updates from the view model's network monitor into a
 * ConnectivityCollector that holds the same view model and syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class ObserveConnectivityChangesAction(
    private val viewModel: DefaultLockScreenViewModel,
) {

    suspend operator fun invoke(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        // Collection runs only while the container has subscribers and starts again with a new
        // collector when subscribers return.
        syntax.repeatOnSubscription {
            viewModel.networkMonitor
                .observeConnectivityAsFlow()
                .collect(
                    ConnectivityCollector(
                        viewModel = viewModel,
                        syntax = syntax,
                    ),
                )
        }
    }
}
