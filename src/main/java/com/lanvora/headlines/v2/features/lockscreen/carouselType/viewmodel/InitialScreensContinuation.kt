/*
 * Resumes viewModel.getInitialScreens after a suspension. It keeps the resumed value, flags label,
 * and re-enters getInitialScreens with this object as the continuation and a null state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitialScreensContinuation(
    private val viewModel: CarouselLockScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    internal var `L$0`: Any? = null
    internal var `L$1`: Any? = null
    internal var label: Int = 0
    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit, so a label of 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return viewModel.getInitialScreens(this, state = null)
    }
}
