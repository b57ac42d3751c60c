/*
 * Forwards every lifecycle event of an owner to onEvent while the caller stays in composition,
 * using the composition's current owner by default.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ComposableLifecycle(
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (source: LifecycleOwner, event: Lifecycle.Event) -> Unit,
) {
    // The effect is keyed on the owner, so a different owner removes the old observer in onDispose
    // and registers a fresh one.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver(onEvent)
        lifeCycleOwner.lifecycle.addObserver(observer)
        onDispose { lifeCycleOwner.lifecycle.removeObserver(observer) }
    }
}
