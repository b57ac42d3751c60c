/*
 * Each invocation builds a RawConstraintSet from the layout scope. If the start or the end state
 * is still empty, both are seeded with that one set; once both hold a value, later sets are passed
 * to the channel instead.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class MainSectionConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val startConstraintSet: MutableState<RawConstraintSet?>,
    private val endConstraintSet: MutableState<RawConstraintSet?>,
    private val constraintSetChannel: Channel<RawConstraintSet>
) :
    Function0<Unit> {

    override fun invoke() {
        val constraintSet = RawConstraintSet(
            scope.d().Y()
        )

        if (startConstraintSet.value != null && endConstraintSet.value != null) {
            constraintSetChannel.l(constraintSet)
        } else {
            startConstraintSet.value = constraintSet
            // End reads start's freshly assigned value, so after the first run both states hold
            // the same object.
            endConstraintSet.value = startConstraintSet.value
        }
    }
}
