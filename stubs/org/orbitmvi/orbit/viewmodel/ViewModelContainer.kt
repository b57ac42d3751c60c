// Stand-in for orbit-mvi's ViewModel support (org.orbitmvi.orbit.viewmodel): container(...) on a ViewModel and the SavedStateHandle decorator.
package org.orbitmvi.orbit.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.RealContainer
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.Syntax

fun <STATE : Any, SIDE_EFFECT> ViewModel.container(
    initialState: STATE,
    buildSettings: SettingsBuilder.() -> Unit = {},
    onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = viewModelScope.container(initialState, buildSettings, onCreate)

/** State saved under "state" in [savedStateHandle] is restored in place of [initialState]. */
fun <STATE : Parcelable, SIDE_EFFECT> ViewModel.container(
    initialState: STATE,
    savedStateHandle: SavedStateHandle,
    buildSettings: SettingsBuilder.() -> Unit = {},
    onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = SavedStateContainerDecorator(
    viewModelScope.container(savedStateHandle.get<STATE>("state") ?: initialState, buildSettings, onCreate),
    savedStateHandle,
)

/** Writes every new state to [savedStateHandle] under "state". */
class SavedStateContainerDecorator<STATE : Any, SIDE_EFFECT>(
    val actual: Container<STATE, SIDE_EFFECT>,
    private val savedStateHandle: SavedStateHandle,
) : Container<STATE, SIDE_EFFECT> by actual {
    init {
        (actual as RealContainer<STATE, SIDE_EFFECT>).onReduce = { savedStateHandle["state"] = it }
    }
}
