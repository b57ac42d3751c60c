/*
 * Resumes viewModel.fetchScreen after a suspension. It stores the resumed value, flags label, and
 * calls fetchScreen again with a null state and this object as the continuation.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchScreenContinuation(
    private val viewModel: CarouselLockScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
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
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return viewModel.fetchScreen(state = null, this)
    }
}
