/*
 * Starts and stops Firebase Performance traces by string id, keeping each running trace in an
 * in-memory map between the two calls. Both methods return at once while the remote config flag
 * isEnableFirebasePerformance is off. startTrace must run before stopTrace for the same id.
 * stopTrace tags the trace with an error attribute, stops it and drops its id, so the same id can
 * be started again.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

import timber.log.Timber

class FirebasePerformanceTracesImpl(
    private val firebasePerformance: FirebasePerformance,
    private val remoteConfig: HeadlinesRemoteConfig
) : FirebasePerformanceTraces {

    /**
     * Holds one entry per running trace id; entries are added in startTrace and removed in
     * stopTrace.
     */
    private val traces = mutableMapOf<String, Trace>()

    override fun stopTrace(id: String, error: Boolean) {
        if (!remoteConfig.isEnableFirebasePerformance) {
            return
        }
        // An unknown or already stopped id skips this block, and the remove below then does
        // nothing.
        traces[id]?.let { trace ->
            Timber.tag(TRACE_TAG).d("Stop trace [$id]: $trace")
            // Passing true for error writes "yes" and false writes "no".
            trace.putAttribute(
                TRACE_ATTRIBUTE_ERROR,
                if (error) {
                    TRACE_ATTRIBUTE_VALUE_YES
                } else {
                    TRACE_ATTRIBUTE_VALUE_NO
                }
            )
            trace.stop()
        }
        traces.remove(id)
    }

    override fun startTrace(id: String, attribute: String?) {
        if (!remoteConfig.isEnableFirebasePerformance) {
            return
        }
        // A second start for an id that is still running is ignored, so the first trace and its
        // name attribute are kept.
        if (!traces.containsKey(id)) {
            Timber.tag(TRACE_TAG).d("Start trace [$id], attribute: $attribute")
            val trace = firebasePerformance.newTrace(id)
            attribute?.let {
                trace.putAttribute(TRACE_ATTRIBUTE_NAME, it)
            }
            // The trace is stored before it starts so that stopTrace can find it by id.
            traces += id to trace
            trace.start()
        }
    }

    companion object {
        private const val TRACE_ATTRIBUTE_ERROR = "error"
        private const val TRACE_ATTRIBUTE_NAME = "name"
        private const val TRACE_ATTRIBUTE_VALUE_YES = "yes"
        private const val TRACE_ATTRIBUTE_VALUE_NO = "no"
        private const val TRACE_TAG = "firebase_performance"
    }
}
