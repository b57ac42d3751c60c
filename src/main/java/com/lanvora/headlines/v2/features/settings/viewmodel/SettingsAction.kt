/*
 * Root of the settings actions; sealed, so every subclass lives in this package and module.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

sealed class SettingsAction
