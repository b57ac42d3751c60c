// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served).
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    val attributes = mutableMapOf<String, String>()
    var startTimeMillis = 0L
        private set
    var durationMillis = -1L
        private set

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        durationMillis = System.currentTimeMillis() - startTimeMillis
    }

    override fun toString() = "Trace($name, $attributes)"
}
