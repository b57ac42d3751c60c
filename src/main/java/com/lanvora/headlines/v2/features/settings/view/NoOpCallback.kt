/*
 * A shared, stateless click handler that does nothing when invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        // NO OP
    }
}
