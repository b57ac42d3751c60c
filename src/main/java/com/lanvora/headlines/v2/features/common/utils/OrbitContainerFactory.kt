/*
 * Builds Orbit MVI containers for view models, and every container gets the same settings: an
 * exception handler that logs uncaught failures from the container's coroutines. Both builders tie
 * the container to viewModelScope, so it is cancelled when the view model is cleared. The
 * saved-state builder first looks for a stored state under the key "state" and falls back to the
 * initial state. It then wraps the container in Orbit's SavedStateContainerDecorator, which keeps
 * later states in the handle.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.SavedStateContainerDecorator

import timber.log.Timber

object OrbitContainerFactory {

    private val defaultBuildSettings: SettingsBuilder.() -> Unit = {
        exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.d(exception, "Orbit exception: ${exception.message} \n ${exception.stackTrace}")
            }
        }
    }

    /**
     * onCreate is handed straight to Orbit; passing null means the container has no start-up
     * intent.
     */
    fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.createContainer(
        initialState: STATE,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null
    ): Container<STATE, SIDE_EFFECT> =
        viewModelScope.container(
            initialState = initialState,
            buildSettings = defaultBuildSettings,
            onCreate = onCreate
        )

    fun <STATE : Parcelable, SIDE_EFFECT : Any?> ViewModel.createSavedStateContainer(
        initialState: STATE,
        savedStateHandle: SavedStateHandle,
        onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null
    ): SavedStateContainerDecorator<STATE, SIDE_EFFECT> {
        // The state is read before the container is built, so a restored view model starts from
        // its saved state instead of initialState. The key has to be the one that Orbit's
        // decorator writes.
        val state = savedStateHandle.get<STATE>("state") ?: initialState
        val container = viewModelScope.container(
            initialState = state,
            buildSettings = defaultBuildSettings,
            onCreate = onCreate
        )
        return SavedStateContainerDecorator(container, savedStateHandle)
    }
}
