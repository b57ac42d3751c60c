/*
 * Maps the lock screen view state onto the parameters of another MainContent overload. It builds
 * padding from two inset sources and wraps doAction in one callback object per kind of user event.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

@Composable
internal fun MainContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    // When lockScreenContent is null, both backgroundColor and welcomePhrase are passed as null.
    // The top padding comes from the notification inset, while start, end and bottom come from the
    // general inset.
    MainContent(
        backgroundColor = viewState.lockScreenContent?.backgroundColor?.asColor(),
        paddingValues = PaddingValues(
            start = viewState.inset.startInset,
            top = viewState.notificationInset.topNotificationInset,
            end = viewState.inset.endInset,
            bottom = viewState.inset.bottomInset
        ),
        welcomePhrase = viewState.lockScreenContent?.welcomePhrase,
        onMoreNewsClick = MainContentMoreNewsClick(doAction),
        onAdChoiceLogoClick = MainContentAdChoiceLogoClick(doAction),
        onAdContentEvent = MainContentAdContentEvent(doAction),
        screenInteractionStore = screenInteractionStore
    )
}
