package com.lanvora.headlines.v2.features.settings.viewmodel.disable

/** Side effects the disable page view model posts to its screen. */
sealed class DisablePageSideEffects

data object OnCancelAction : DisablePageSideEffects()

data object OnDisableAction : DisablePageSideEffects()

data object SnapToBottomAction : DisablePageSideEffects()
