/*
 * A reusable no-argument callback that resets the shared version click counter to zero.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableIntState

private class ResetVersionClickCount(
    private val versionClickCount: MutableIntState
) : () -> Unit {

    override fun invoke() {
        versionClickCount.intValue = 0
    }
}
