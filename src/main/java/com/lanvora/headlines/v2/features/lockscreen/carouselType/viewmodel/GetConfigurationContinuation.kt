/*
 * Resumes viewModel.getConfiguration after a suspension. It saves the resumed value, flags label,
 * and re-enters getConfiguration with this object as the continuation and a null state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetConfigurationContinuation(
    private val viewModel: CarouselLockScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    internal var `I$0`: Int = 0
    internal var `L$0`: Any? = null
    internal var `L$1`: Any? = null
    internal var `L$2`: Any? = null
    internal var label: Int = 0
    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit is ORed in, so a label of 3 becomes Int.MIN_VALUE + 3.
        label = label or Int.MIN_VALUE
        // Here the continuation is the first argument, unlike the call in fetchScreen.
        return viewModel.getConfiguration(this, state = null)
    }
}
