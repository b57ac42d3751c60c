// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): traces
// time themselves and keep their attributes; nothing is sent anywhere.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(traceName: String) = Trace(traceName)

    companion object {
        private val performance by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = performance
    }
}
