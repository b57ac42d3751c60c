// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf), which no registry serves.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformance

class Trace internal constructor(val name: String, private val owner: FirebasePerformance) {
    val attributes = linkedMapOf<String, String>()
    private var startMs = -1L
    var durationMs = -1L
        private set

    fun start() {
        if (startMs < 0) startMs = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startMs < 0 || durationMs >= 0) return
        durationMs = SystemClock.elapsedRealtime() - startMs
        owner.finished(this)
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]
}
