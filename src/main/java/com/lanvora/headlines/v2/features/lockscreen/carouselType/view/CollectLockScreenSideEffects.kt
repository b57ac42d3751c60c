/*
 * Suspends the calling coroutine while it collects the view model's side-effect stream and hands
 * each effect that survives throttling to one LockScreenEffectCollector. That collector receives
 * every Compose state holder, the pager state and the navigation and unlock helpers, so all
 * handling of effects happens in one place. The receiver scope is passed on as the collector's
 * scope, so any action given that scope is tied to the coroutine running this collection.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.core.utils.throttleFirst
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in covers the PagerState parameter, which comes from the experimental foundation pager
 * API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun CoroutineScope.collectLockScreenSideEffects(
    viewModel: CarouselLockScreenViewModel,
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    activity: Activity,
    showInstructionDialog: MutableState<Boolean>,
    showWebViewOnLockscreen: MutableState<Boolean>,
    webViewData: MutableState<WebViewData>,
    pagerState: PagerState,
    showKebabMenu: MutableState<Boolean>,
    showInAppUpdateDialog: MutableState<Boolean>,
    showFeedbackDialog: MutableState<Boolean>,
    systemBarsController: SystemBarsController,
) {
    // throttleFirst with 700 ms drops repeated effects arriving within that window, so a double
    // tap cannot trigger two unlocks or navigations; SideEffectFilter's effects are never dropped.
    val flow = viewModel.container.sideEffectFlow
        .throttleFirst(700L, SideEffectFilter())

    // collect suspends until the flow ends or this coroutine is cancelled, so the caller must run
    // this in its own coroutine, and the collector lives only as long as that coroutine.
    flow.collect(
        LockScreenEffectCollector(
            lockScreenNavigation = lockScreenNavigation,
            deviceUnlocker = deviceUnlocker,
            activity = activity,
            showInstructionDialog = showInstructionDialog,
            showWebViewOnLockscreen = showWebViewOnLockscreen,
            webViewData = webViewData,
            viewModel = viewModel,
            pagerState = pagerState,
            showKebabMenu = showKebabMenu,
            showInAppUpdateDialog = showInAppUpdateDialog,
            showFeedbackDialog = showFeedbackDialog,
            scope = this,
            systemBarsController = systemBarsController
        )
    )
}
