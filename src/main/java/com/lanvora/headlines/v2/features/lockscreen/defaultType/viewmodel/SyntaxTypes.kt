package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal typealias SimpleSyntaxType = SimpleSyntax<LockScreenViewState, LockScreenSideEffects>

/** A step run against the screen's Orbit syntax, as an intent body. */
internal typealias SyntaxBlock = suspend SimpleSyntaxType.() -> Unit

/** A reducer of the screen's state. */
internal typealias SimpleReducer = SimpleContext<LockScreenViewState>.() -> LockScreenViewState
