/*
 * Resumes CarouselLockScreenViewModel.handleAdEvent after a suspension. invokeSuspend stores the
 * resumed value and flags label, then calls handleAdEvent again with this object as the
 * continuation, passing null value and state and a zero remainingPagesLimit.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AdEventContinuation(
    private val viewModel: CarouselLockScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    internal var `I$0`: Int = 0
    internal var `L$0`: Any? = null
    internal var `L$1`: Any? = null
    internal var `L$2`: Any? = null
    internal var label: Int = 0
    /**
     * Holds the value handed to the latest invokeSuspend call.
     */
    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 2
        // becomes Int.MIN_VALUE + 2, which is negative.
        label = label or Int.MIN_VALUE
        return viewModel.handleAdEvent(value = null, state = null, remainingPagesLimit = 0, this)
    }
}
