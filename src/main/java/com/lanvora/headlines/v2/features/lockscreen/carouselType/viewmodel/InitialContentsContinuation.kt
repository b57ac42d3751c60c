/*
 * Resumes viewModel.getInitialContentsFromCache after a suspension. It stores the resumed value,
 * flags label, and calls the method again with this object as the continuation and a null state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitialContentsContinuation(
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
        // ORing with Int.MIN_VALUE makes label negative while keeping its low bits.
        label = label or Int.MIN_VALUE
        return viewModel.getInitialContentsFromCache(this, state = null)
    }
}
