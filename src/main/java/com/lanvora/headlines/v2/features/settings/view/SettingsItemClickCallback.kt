/*
 * Wraps another click lambda and forwards each invocation to it.
 */
package com.lanvora.headlines.v2.features.settings.view

internal class SettingsItemClickCallback(
    private val onItemClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onItemClicked()
    }
}
