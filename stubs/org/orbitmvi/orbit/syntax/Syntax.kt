// Stand-in for orbit-mvi's org.orbitmvi.orbit.syntax.Syntax: the receiver of intents and onCreate.
package org.orbitmvi.orbit.syntax

import org.orbitmvi.orbit.RealContainer

class Syntax<STATE : Any, SIDE_EFFECT> internal constructor(internal val container: RealContainer<STATE, SIDE_EFFECT>) {
    val state: STATE get() = container.state.value
}
