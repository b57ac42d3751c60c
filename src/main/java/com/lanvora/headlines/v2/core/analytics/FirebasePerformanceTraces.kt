package com.lanvora.headlines.v2.core.analytics

interface FirebasePerformanceTraces {
    fun startTrace(id: String, attribute: String?)

    fun stopTrace(id: String, error: Boolean)

    fun startValuationEngineTrace(adSessionId: String, source: String) =
        startTrace(VALUATION_ENGINE_TRACE + adSessionId, source)

    fun stopValuationEngineTrace(adSessionId: String, error: Boolean) =
        stopTrace(VALUATION_ENGINE_TRACE + adSessionId, error)

    companion object {
        private const val VALUATION_ENGINE_TRACE = "valuation_engine_"
    }
}
