/*
 * Adapts a lambda into a LifecycleEventObserver, so every lifecycle event and its source owner are
 * forwarded to onEvent unchanged.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnEventObserver(
    val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent(source, event)
    }
}
