package com.lanvora.headlines.v2.features.settings.viewmodel

/** Side effects the settings and privacy settings view models post to their screens. */
sealed class SettingsSideEffects

data object NavigateBack : SettingsSideEffects()

data object MoveToPrivacySettings : SettingsSideEffects()

data object MoveToDisableSettings : SettingsSideEffects()

data object MoveToUserCentricsSecondLayer : SettingsSideEffects()

data object ShowAdInspector : SettingsSideEffects()

data object CloseWebView : SettingsSideEffects()
