/*
 * Wraps StatusBarNotificationsFlowBlock in repeatOnSubscription, so notifications are collected
 * only while the container has subscribers, cancelled once they go away, and restarted when a new
 * subscriber arrives.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal class StatusBarNotificationsScopeBlock(
    private val model: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        syntax.repeatOnSubscription {
            StatusBarNotificationsFlowBlock(model, syntax).invoke(this)
        }
    }
}
