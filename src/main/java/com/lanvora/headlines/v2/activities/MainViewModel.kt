/*
 * Keeps the main activity's state in an Orbit container: the lockscreen layout variant, onboarding
 * status, a pending deep-link intent, the show-when-locked flag and the start destination.
 * Creating the container starts three intents that collect repository flows into that state or
 * into property logging. Public methods post further intents that reduce state or emit the side
 * effects that show or hide the activity over the lock screen.
 */
package com.lanvora.headlines.v2.activities

import com.lanvora.analytics.core.di.DefaultDispatcher

import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainConfigurationRepository,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val notificationEventsTracker: NotificationEventsTracker,
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val configPropertyLogger: ConfigPropertyLogger,
    private val lockScreenVariantModel: LockScreenVariantModel,
    private val permissionUtil: PermissionUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel(), ContainerHost<MainActivityViewState, MainActivitySideEffects> {

    /**
     * isReadWallpaperAllowed is evaluated once, when the initial state is built. It is true only
     * if the permission check passes, the device runs API 34 or higher, and the remote flag is
     * set. No later intent changes it.
     */
    override val container: Container<MainActivityViewState, MainActivitySideEffects> =
        with(OrbitContainerFactory) { createContainer(
            initialState = MainActivityViewState(
                startDestination = null,
                null,
                deepLinkIntent = null,
                lockscreenVariant = null,
                isOnBoardingCompleted = false,
                isSetShowWhenLocked = false,
                isReadWallpaperAllowed = (permissionUtil.hasReadWallpaperInternalPermission() &&
                    Build.VERSION.SDK_INT >= 34 &&
                    remoteConfig.isReadWallpaper
                    ),
            ),
        ) {
            intent(registerIdling = true) {
                repeatOnSubscription {
                    // A null emission falls back to getLockScreenVariantOrDefault. For example, if
                    // the flow emits null and the config fetch fails, the local
                    // lockScreenVariantModel.layoutVariant is stored and logged.
                    lockscreenConfigRepository.lockscreenVariantFlow.collect { layoutVariant ->
                        val lockscreenVariant = layoutVariant ?: getLockScreenVariantOrDefault()
                        reduce {
                            state.copy(
                                lockscreenVariant = lockscreenVariant
                            )
                        }
                        // This runs after the reduce on every emission. The flow has no
                        // distinctUntilChanged, so the same variant may be logged more than once.
                        configPropertyLogger.logLayoutVariant(lockscreenVariant)
                    }
                }
            }

            intent(registerIdling = true) {
                repeatOnSubscription {
                    // distinctUntilChanged skips reduces when the same completion flag is emitted
                    // again.
                    repository.onboardingCompletedFlow
                        .distinctUntilChanged()
                        .collect {
                            reduce {
                                state.copy(
                                    isOnBoardingCompleted = it
                                )
                            }
                        }
                }
            }

            // Unlike the two intents above, this one is not wrapped in repeatOnSubscription, so it
            // collects whether or not anything observes the container.
            intent(registerIdling = true) {
                lockscreenConfigRepository.notificationPermissionGrantedFlow
                    .distinctUntilChanged()
                    .collect { notificationPermissionGranted ->
                        configPropertyLogger.logDynamicNotificationsEnabled(
                            enabled = notificationPermissionGranted
                        )
                    }
            }
        } }

    // Falls back to the local variant when the remote configuration cannot be fetched.
    private suspend fun getLockScreenVariantOrDefault(): LayoutVariantModel =
        when (val lockScreenLayoutVariant = lockscreenConfigRepository.getDomainResult()) {
            is DomainResult.Success -> lockScreenLayoutVariant.value.layoutVariant
            is DomainResult.Failure -> {
                // The fetch error is passed as the throwable of a debug-level log before falling
                // back.
                Timber.d(lockScreenLayoutVariant.failureReason.error, "Lockscreen Variant via Config - Fetch Failed")
                lockScreenVariantModel.layoutVariant
            }
        }

    /**
     * The state is forwarded directly to the util. It bypasses the container, so it does not touch
     * the view state.
     */
    fun reportActivityState(activityState: ActivityState) {
        lockScreenStateUtil.setActivityState(activityState)
    }

    fun notificationEventTracker(
        title: String,
        message: String,
        destination: String,
    ) = intent {
        // Because it runs inside an intent, tracking happens asynchronously on the container
        // rather than on the caller's stack.
        notificationEventsTracker.trackNotificationClick(
            title = title,
            message = message,
            destination = destination,
        )
    }

    /**
     * The intent stays in state until setDeepLinkIntentConsumed sets it back to null, so each deep
     * link is delivered once until it is cleared.
     */
    fun passDeepLinkIntent(
        intent: Intent,
    ) = intent { reduce { state.copy(deepLinkIntent = intent) } }

    fun setDeepLinkIntentConsumed() =
        intent { reduce { state.copy(deepLinkIntent = null) } }

    fun updateDestinationAndActivityState(
        showLockScreen: Boolean,
    ) = intent {
        // Showing is guarded by isSetShowWhenLocked. A second call with true while the flag is set
        // posts no side effect and leaves startDestination unchanged.
        if (showLockScreen) {
            if (!state.isSetShowWhenLocked) {
                postSideEffect(ShowActivityOnLockScreen)
                // These are two separate reduces, so an observer can briefly see the flag set
                // while startDestination still holds its old value.
                reduce { state.copy(isSetShowWhenLocked = true) }
                reduce { state.copy(startDestination = NavRoute.LockScreen.route) }
            }
        } else {
            // Hiding has no guard. Every call with false posts HideActivityOnLockScreen and resets
            // both fields, even when the activity is already hidden.
            postSideEffect(HideActivityOnLockScreen)
            reduce { state.copy(isSetShowWhenLocked = false) }
            reduce { state.copy(startDestination = NavRoute.AppLanding.route) }
        }
    }
}
