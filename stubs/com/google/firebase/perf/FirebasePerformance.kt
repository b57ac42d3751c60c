<<<<<<< HEAD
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
=======
// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry
// serves: traces are timed, their attributes kept, and each finished trace is logged and recorded.
package com.google.firebase.perf

import android.util.Log
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    /** Finished traces, oldest first. */
    val finishedTraces = mutableListOf<Trace>()

    fun newTrace(traceName: String): Trace = Trace(traceName, this)

    internal fun finished(trace: Trace) {
        finishedTraces += trace
        Log.i("FirebasePerformance", "trace ${trace.name}: ${trace.durationMs} ms ${trace.attributes}")
    }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance

        @JvmStatic
        fun startTrace(traceName: String): Trace = instance.newTrace(traceName).also { it.start() }
>>>>>>> analytics
    }
}
