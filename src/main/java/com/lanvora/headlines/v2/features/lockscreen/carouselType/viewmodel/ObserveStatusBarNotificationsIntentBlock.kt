/*
 * Runs the status bar notification subscription on the view model's default dispatcher, and
 * withContext suspends the intent until that subscription loop ends.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ObserveStatusBarNotificationsIntentBlock(
    private val model: CarouselLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        withContext(model.defaultDispatcher) {
            StatusBarNotificationsScopeBlock(model, syntax).invoke(this)
        }
    }
}
