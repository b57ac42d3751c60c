/*
 * Holds a callback that does nothing when invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

internal val PrivacySettingsScreenViewNoOp: () -> Unit = { }
