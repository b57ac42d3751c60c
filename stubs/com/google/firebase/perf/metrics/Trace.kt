<<<<<<< HEAD
// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served).
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    val attributes = mutableMapOf<String, String>()
    var startTimeMillis = 0L
        private set
    var durationMillis = -1L
        private set

=======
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

>>>>>>> analytics
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

<<<<<<< HEAD
    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        durationMillis = System.currentTimeMillis() - startTimeMillis
    }

    override fun toString() = "Trace($name, $attributes)"
=======
    fun getAttribute(attribute: String): String? = attributes[attribute]
>>>>>>> analytics
}
