/*
 * Resumes viewModel.getPrivacyString after a suspension. It stores the resumed value, flags label,
 * and calls getPrivacyString again with this object as the continuation and a null state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PrivacyStringContinuation(
    private val viewModel: CarouselLockScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    internal var `L$0`: Any? = null
    internal var label: Int = 0
    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE turns a label of 1 into Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return viewModel.getPrivacyString(this, state = null)
    }
}
