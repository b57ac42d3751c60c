/*
 * A shared no-argument click callback that does nothing when invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

private object EmptySettingsAction : () -> Unit {
    override fun invoke() {
        /* Intentional No-Op */
    }
}
