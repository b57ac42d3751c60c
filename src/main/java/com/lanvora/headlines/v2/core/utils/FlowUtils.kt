/*
 * Flow operator that drops a value arriving within the period of the last value it passed, unless
 * the caller exempts that value.
 */
package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(periodMillis: Long, exceptionCaseCondition: (T) -> Boolean = { false }): Flow<T> {
    require(periodMillis > 0) { "period should be positive" }
    return flow {
        // Starting at zero lets the first non-exempt value through, and exempt values never reset
        // the time; for example, with a period of 1000 and values at t, t+400 and t+1100, the
        // first and last pass.
        var lastTime = 0L
        collect { value ->
            // throttle only the value not satisfying exception case condition
            if(!exceptionCaseCondition(value)) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime >= periodMillis) {
                    lastTime = currentTime
                    emit(value)
                }
            } else {
                emit(value)
            }
        }
    }
}
