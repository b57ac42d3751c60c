/*
 * Stateless singleton action whose invocation deliberately does nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

internal object InAppUpdateDialogNoOpAction : () -> Unit {
    override fun invoke() {
        // Nothing to do
    }
}
